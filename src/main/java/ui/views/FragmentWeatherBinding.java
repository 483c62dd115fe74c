/*
 * Final references to the temperature tab's views, passed in by whoever inflated fragment_weather;
 * no lookup happens here.
 */
package ui.views;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.biansemao.widget.ThermometerView;
import com.rainy.weahter_bg_plug.WeatherBg;

/**
 * The views of layout fragment_weather (the temperature tab).
 */
public class FragmentWeatherBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainer;
    /**
     * The tests tap cityButton to open the city picker and locateButton to start locating.
     */
    public final ImageView cityButton;
    public final ImageView locateButton;
    public final TextView locationText;
    /**
     * feelsLikeText carries a ℃ suffix: TemperatureFragmentTest expects -1 ℃ here beside a
     * temperature of 3 ℃.
     */
    public final TextView feelsLikeText;
    public final TextView temperatureText;
    /**
     * In that test, the thermometer's left value carries the feels-like reading and its right
     * value the temperature.
     */
    public final ThermometerView thermometer;
    public final LinearLayout weatherInfo;
    public final WeatherBg weatherBg;

    public FragmentWeatherBinding(RelativeLayout root, FrameLayout adContainer, ImageView cityButton,
                                  ImageView locateButton, TextView locationText, TextView feelsLikeText,
                                  TextView temperatureText, ThermometerView thermometer, LinearLayout weatherInfo,
                                  WeatherBg weatherBg) {
        this.root = root;
        this.adContainer = adContainer;
        this.cityButton = cityButton;
        this.locateButton = locateButton;
        this.locationText = locationText;
        this.feelsLikeText = feelsLikeText;
        this.temperatureText = temperatureText;
        this.thermometer = thermometer;
        this.weatherInfo = weatherInfo;
        this.weatherBg = weatherBg;
    }
}
