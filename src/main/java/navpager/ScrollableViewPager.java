/*
 * All touch handling is gated by one flag, which starts as true.
 */
package navpager;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off; pages still change through setCurrentItem. */
public class ScrollableViewPager extends ViewPager {

    private boolean canScroll = true;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is off, && returns false before super runs, so the pager neither
        // intercepts nor consumes touches and its children receive them.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
