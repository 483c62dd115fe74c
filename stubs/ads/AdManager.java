package ads;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's ad manager. Not rebuilt: showAd shows nothing and only counts the
 * requests, so a test can see whether an ad was asked for.
 */
public class AdManager {
    public static final AdManager instance = new AdManager();
    public int shown;

    public void showAd(Activity activity) {
        shown++;
    }
}
