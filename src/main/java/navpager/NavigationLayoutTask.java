/*
 * Reads the bar's settings (tab count, tab mode, icon and title arrays, colours, sizes) and fills
 * its tab row and three parallel view lists, which select then reads by index for taps and,
 * through NavigationPageListener, for page changes. A second run appends a second set of tabs and
 * list entries.
 */
package navpager;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.next.easynavigation.view.EasyNavigationBar;

/**
 * Builds the bar's tabs in its tab row (one per title and icon), keeps them in the bar's lists
 * and selects tab 0. A tap on a tab moves the pager to that page and marks the tab.
 */
public class NavigationLayoutTask implements Runnable {

    private final EasyNavigationBar bar;

    public NavigationLayoutTask(EasyNavigationBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        for (int index = 0; index < bar.tabCount; index++) {
            final int position = index;
            LinearLayout tab = new LinearLayout(bar.getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(bar.getContext());
            // Tab mode 2 leaves icons out and mode 1 leaves titles out; the length checks let the
            // icon or title arrays be shorter than tabCount.
            if (bar.tabMode != 2 && index < bar.normalIconItems.length) {
                icon.setImageResource(bar.normalIconItems[index]);
                tab.addView(icon, new LinearLayout.LayoutParams((int) bar.iconSize, (int) bar.iconSize));
            }
            TextView title = new TextView(bar.getContext());
            if (bar.tabMode != 1 && index < bar.titleItems.length) {
                title.setText(bar.titleItems[index]);
                title.setTextColor(bar.normalTextColor);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, bar.textSize);
                tab.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a pager, a tap only changes the marking.
                    if (bar.getViewPager() != null) {
                        bar.getViewPager().setCurrentItem(position, false);
                    }
                    select(bar, position);
                }
            });
            // Width 0 with weight 1 splits the row evenly: with four tabs, each takes a quarter.
            bar.tabRow.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            // The icon and title views are added to the lists even when they are not shown, so all
            // three lists keep equal length and index i always means tab i.
            bar.tabViews.add(tab);
            bar.iconViews.add(icon);
            bar.titleViews.add(title);
        }
        // Tab 0 is marked only after every tab exists, since select walks the lists.
        select(bar, 0);
    }

    /** Marks tab {@code position} with its selected icon and text colour, the others as normal. */
    static void select(EasyNavigationBar bar, int position) {
        for (int index = 0; index < bar.tabViews.size(); index++) {
            boolean selected = index == position;
            int[] icons = selected ? bar.selectIconItems : bar.normalIconItems;
            // A shorter icon array leaves the remaining tabs' icons untouched: with three selected
            // icons, selecting index 3 keeps its normal icon.
            if (index < icons.length) {
                bar.iconViews.get(index).setImageResource(icons[index]);
            }
            bar.titleViews.get(index).setTextColor(selected ? bar.selectTextColor : bar.normalTextColor);
        }
    }
}
