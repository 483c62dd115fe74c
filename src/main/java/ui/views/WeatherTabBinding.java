/*
 * Looks every view up once, in the constructor, from an already inflated root and keeps it final;
 * findViewById returns null for an id that is not under that root, so the root must come from
 * fragment_weather_tab.
 */
package ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatia.tempweather.R;
import com.misatia.tempweather.widget.DailyForecastView;
import com.misatia.tempweather.widget.SunArcView;

/** The weather tab's views, looked up in fragment_weather_tab. */
public final class WeatherTabBinding {
    public final View root;
    public final TextView locationText;
    public final TextView temperatureText;
    public final TextView windText;
    public final ImageView weatherIcon;
    public final TextView weatherText;
    /**
     * The next two days come in fixed triples: tomorrow and the day after each have a temperature,
     * a weather text and an icon.
     */
    public final TextView tomorrowTemp;
    public final TextView tomorrowWeather;
    public final ImageView tomorrowIcon;
    public final TextView afterTomorrowTemp;
    public final TextView afterTomorrowWeather;
    public final ImageView afterTomorrowIcon;
    public final DailyForecastView dailyForecast;
    public final SunArcView sunView;

    public WeatherTabBinding(View root) {
        this.root = root;
        locationText = root.findViewById(R.id.location_text);
        // TemperatureFragmentTest expects just 3 here, with no unit, while the temperature tab
        // shows 3 ℃.
        temperatureText = root.findViewById(R.id.temperature_text);
        windText = root.findViewById(R.id.wind_text);
        weatherIcon = root.findViewById(R.id.weather_icon);
        weatherText = root.findViewById(R.id.weather_text);
        tomorrowTemp = root.findViewById(R.id.tomorrow_temp);
        tomorrowWeather = root.findViewById(R.id.tomorrow_weather);
        tomorrowIcon = root.findViewById(R.id.tomorrow_icon);
        afterTomorrowTemp = root.findViewById(R.id.after_tomorrow_temp);
        afterTomorrowWeather = root.findViewById(R.id.after_tomorrow_weather);
        afterTomorrowIcon = root.findViewById(R.id.after_tomorrow_icon);
        // The view types for these two fields are inferred from the field types by the generic
        // findViewById.
        dailyForecast = root.findViewById(R.id.daily_forecast);
        sunView = root.findViewById(R.id.sun_view);
    }
}
