package util;

import com.misatia.tempweather.R;
import com.rainy.weahter_bg_plug.WeatherBg;

/** Weather text and QWeather icon codes to this app's icons and background kinds. */
public final class WeatherIconMapper {

    /** The icon for a weather text such as 晴, 多云, 阴, 小雨, 大雪 or 雾. */
    public static int getIcon(String text) {
        if (text == null) {
            return R.drawable.weather_unknown;
        } else if (text.contains("雪")) {
            return R.drawable.weather_snow;
        } else if (text.contains("雨")) {
            return R.drawable.weather_rain;
        } else if (text.contains("雾") || text.contains("霾") || text.contains("沙") || text.contains("尘")) {
            return R.drawable.weather_fog;
        } else if (text.contains("阴")) {
            return R.drawable.weather_overcast;
        } else if (text.contains("云")) {
            return R.drawable.weather_cloudy;
        } else if (text.contains("晴")) {
            return R.drawable.weather_sunny;
        }
        return R.drawable.weather_unknown;
    }

    /**
     * The background kind for a QWeather icon code: 1xx clear/cloudy, 3xx rain (302-304 thunder),
     * 4xx snow, 5xx fog and haze. */
    public static String map(String icon) {
        int code;
        try {
            code = Integer.parseInt(icon);
        } catch (NumberFormatException e) {
            return WeatherBg.SUNNY;
        }
        if (code == 104 || code == 154) {
            return WeatherBg.OVERCAST;
        } else if (code >= 101 && code <= 153) {
            return code == 150 ? WeatherBg.SUNNY : WeatherBg.CLOUDY;
        } else if (code >= 300 && code < 400) {
            return code >= 302 && code <= 304 ? WeatherBg.THUNDER : WeatherBg.RAINY;
        } else if (code >= 400 && code < 500) {
            return WeatherBg.SNOW;
        } else if (code == 500 || code == 501 || code == 509 || code == 510 || code == 514 || code == 515) {
            return WeatherBg.FOG;
        } else if (code >= 502 && code < 600) {
            return WeatherBg.HAZY;
        }
        return WeatherBg.SUNNY;
    }

    /** "yyyy-MM-dd" to the short "MM/dd". */
    public static String formatDate(String fxDate) {
        return fxDate.substring(5).replace('-', '/');
    }
}
