package coords;

import java.util.Locale;

/**
 * Formats a coordinate for display: "lo" gives 东经/西经, "la" gives 北纬/南纬, two decimals.
 */
public final class CoordinateFormatter {
    public static String format(String type, double value) {
        String side;
        if ("lo".equals(type)) {
            side = value < 0 ? "西经 " : "东经 ";
        } else {
            side = value < 0 ? "南纬 " : "北纬 ";
        }
        return side + String.format(Locale.US, "%.2f°", Math.abs(value));
    }
}
