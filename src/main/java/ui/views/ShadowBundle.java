/*
 * Groups the root LinearLayout of a shadowed layout with its five ShadowLayout views as final
 * fields.
 */
package ui.views;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ShadowBundle {
    public final LinearLayout root;
    public final com.lihang.ShadowLayout shadowTop;
    public final com.lihang.ShadowLayout shadowBottom;
    public final com.lihang.ShadowLayout shadowLeft;
    public final com.lihang.ShadowLayout shadowRight;
    public final com.lihang.ShadowLayout shadowCenter;

    /**
     * Assignment is purely positional: the third to seventh arguments become top, bottom, left,
     * right and centre, so a call site that swaps two of them swaps the fields without any error.
     */
    public ShadowBundle(LinearLayout root, FrameLayout centerContent,
                        com.lihang.ShadowLayout shadowTop, com.lihang.ShadowLayout shadowBottom,
                        com.lihang.ShadowLayout shadowLeft, com.lihang.ShadowLayout shadowRight,
                        com.lihang.ShadowLayout shadowCenter, android.widget.TextView label1, android.widget.TextView label2) {
        this.root = root;
        this.shadowTop = shadowTop;
        this.shadowBottom = shadowBottom;
        this.shadowLeft = shadowLeft;
        this.shadowRight = shadowRight;
        this.shadowCenter = shadowCenter;
    }
}
