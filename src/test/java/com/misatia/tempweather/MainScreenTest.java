/*
 * Robolectric tests of MainActivity that check three things: a tap on the second bottom tab
 * switches the page and its marking, the ad is asked for only on the first start of a day, and the
 * back key opens an exit dialog. AdManager.instance is a static counter that lives across tests
 * and activity starts, so each test reads a baseline first and asserts on the difference rather
 * than on an absolute count.
 */
package com.misatia.tempweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.next.easynavigation.view.EasyNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import ads.AdManager;
import helper.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup() drives the activity through create, start and resume. Idling the main looper
     * afterwards runs the work that start-up posted, so tests see the settled screen.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tapOnWeatherTabShowsItsPageAndMarksIt() {
        EasyNavigationBar bar = start().binding.navigationBar;
        TextView weather = bar.titleViews.get(1);
        // Tab 1 is the weather tab, and tab 0 starts out selected. This gives the before-state
        // that the click must change.
        assertEquals("天气", weather.getText().toString());
        assertEquals(bar.selectTextColor, bar.titleViews.get(0).getCurrentTextColor());

        ((android.view.View) weather.getParent()).performClick();

        // The click goes to the title's parent, the tab item view, because that is where the test
        // expects the tap to be handled.
        assertEquals(1, bar.getViewPager().getCurrentItem());
        assertEquals(bar.selectTextColor, weather.getCurrentTextColor());
        assertEquals(bar.normalTextColor, bar.titleViews.get(0).getCurrentTextColor());
        // getCreatedFromResId tells which drawable resource each icon was set from. The tapped tab
        // should show its selected icon and tab 0 its normal one.
        assertEquals(R.drawable.tab_operate_selected, shadowOf(bar.iconViews.get(1).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.tab_home, shadowOf(bar.iconViews.get(0).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void adIsAskedOnTheFirstStartOfADayOnly() {
        // The baseline is taken before start(), because start() itself is expected to ask for the
        // ad once.
        int before = AdManager.instance.shown;
        MainActivity activity = start();
        assertEquals(before + 1, AdManager.instance.shown);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The day flag is stored under today's date in yyyy-MM-dd form, read with a default of
        // false.
        assertEquals(true, PrefsUtil.get(activity, today, false));

        // A second start on the same date finds the flag set, so the count must stay at before +
        // 1.
        start();
        assertEquals(before + 1, AdManager.instance.shown);
    }

    @Test
    public void backKeyShowsExitDialogWhoseOkStaysAndExitFinishes() {
        MainActivity activity = start();
        // This baseline is taken after start(), so only the request caused by the back key is
        // counted.
        int before = AdManager.instance.shown;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(before + 1, AdManager.instance.shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // The dialog width should be 90 percent of the display width, truncated by the int cast.
        // For example, a width of 320 gives 288.
        assertEquals((int) (width * 0.9), dialog.getWindow().getAttributes().width);
        TextView ok = dialog.findViewById(R.id.dialog_ok);
        assertFalse(ok.isEnabled());
        // OK starts disabled. Advancing the looper clock by 1500 ms must enable it, so its
        // enabling is expected within that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertFalse(dialog.isShowing());
        // OK only dismisses the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());

        // Each back press is expected to show a fresh dialog, so the latest one is taken again.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.dialog_exit).performClick();
        assertFalse(second.isShowing());
        assertTrue(activity.isFinishing());
    }
}
