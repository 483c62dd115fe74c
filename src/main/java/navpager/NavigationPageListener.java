/*
 * Keeps the tab marking in step with swipes and programmatic page changes by calling the same
 * select routine that tab taps use.
 */
package navpager;

import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.view.EasyNavigationBar;

/** Marks the bar's tab when the pager's page changes. */
public class NavigationPageListener extends ViewPager.SimpleOnPageChangeListener {

    private final EasyNavigationBar bar;

    public NavigationPageListener(EasyNavigationBar bar) {
        this.bar = bar;
    }

    @Override
    public void onPageSelected(int position) {
        NavigationLayoutTask.select(bar, position);
    }
}
