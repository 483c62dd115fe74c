package compat;

import android.view.View;

public final class ViewHelper {
    public static final int OVER_SCROLL_ALWAYS = View.OVER_SCROLL_ALWAYS;

    public static class Impl {
        public static void setAccessibilityImportance(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}
