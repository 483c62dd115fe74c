/*
 * Holds the root layout and navigation bar of the main activity's layout, both fixed at
 * construction.
 */
package databinding;

import android.widget.LinearLayout;

import com.next.easynavigation.view.EasyNavigationBar;

/** Views of activity_main. */
public class MainActivityBinding {
    public final LinearLayout root;
    public final EasyNavigationBar navigationBar;

    public MainActivityBinding(LinearLayout root, EasyNavigationBar navigationBar) {
        this.root = root;
        this.navigationBar = navigationBar;
    }
}
