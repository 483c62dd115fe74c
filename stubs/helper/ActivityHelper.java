package helper;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's activity helper (interstitial set-up per screen). Not rebuilt: it
 * keeps the last activity handed to it, and mode stays 0 (no ads configured).
 */
public class ActivityHelper {
    public static int mode;
    public static Activity current;

    public static void init(Activity activity) {
        current = activity;
    }
}
