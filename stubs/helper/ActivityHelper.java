package helper;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's activity helper (interstitial set-up per screen). Not rebuilt: it
 * keeps the last activity handed to it.
 */
public class ActivityHelper {
    public static Activity current;

    public static void init(Activity activity) {
        current = activity;
    }
}
