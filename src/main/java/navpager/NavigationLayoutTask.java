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
        for (int index = 0; index < bar.b; index++) {
            final int position = index;
            LinearLayout tab = new LinearLayout(bar.getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(bar.getContext());
            if (bar.f0 != 2 && index < bar.n.length) {
                icon.setImageResource(bar.n[index]);
                tab.addView(icon, new LinearLayout.LayoutParams((int) bar.r, (int) bar.r));
            }
            TextView title = new TextView(bar.getContext());
            if (bar.f0 != 1 && index < bar.m.length) {
                title.setText(bar.m[index]);
                title.setTextColor(bar.G);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, bar.F);
                tab.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bar.getViewPager() != null) {
                        bar.getViewPager().setCurrentItem(position, false);
                    }
                    select(bar, position);
                }
            });
            bar.c.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            bar.f.add(tab);
            bar.g.add(icon);
            bar.h.add(title);
        }
        select(bar, 0);
    }

    /** Marks tab {@code position} with its selected icon and text colour, the others as normal. */
    static void select(EasyNavigationBar bar, int position) {
        for (int index = 0; index < bar.f.size(); index++) {
            boolean selected = index == position;
            int[] icons = selected ? bar.o : bar.n;
            if (index < icons.length) {
                bar.g.get(index).setImageResource(icons[index]);
            }
            bar.h.get(index).setTextColor(selected ? bar.H : bar.G);
        }
    }
}
