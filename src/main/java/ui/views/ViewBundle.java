/*
 * Holds a root LinearLayout plus three views as Object fields, so callers cast header, content and
 * footer to the types of the constructor they used.
 */
package ui.views;

import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ViewBundle {
    public final LinearLayout root;
    public final Object header;
    public final Object content;
    public final Object footer;

    public ViewBundle(LinearLayout root, FrameLayout frame, LinearLayout header, LinearLayout content, LinearLayout footer) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.footer = footer;
    }

    /**
     * In this form root is the content layout, content holds the ShadowLayout and footer the
     * SurfaceView.
     */
    public ViewBundle(RelativeLayout header, FrameLayout frame, LinearLayout content,
                      com.lihang.ShadowLayout footer, SurfaceView footerDecor) {
        this.header = header;
        this.root = content;
        this.content = footer;
        this.footer = footerDecor;
    }
}
