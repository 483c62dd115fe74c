package util;

import android.content.Context;

/**
 * The weather code last saved by the city lookup; empty when none was saved.
 */
public final class LocationCodeResolver {
    public static String resolve(Context context) {
        return context.getSharedPreferences("WeatherCode", Context.MODE_PRIVATE).getString("code", "");
    }
}
