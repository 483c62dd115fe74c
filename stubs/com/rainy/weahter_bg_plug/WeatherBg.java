/*
 * Any kind other than the listed constants, SUNNY included, takes the default colour. A null kind
 * throws, because a switch on a String dereferences it.
 */
package com.rainy.weahter_bg_plug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the animated weather background library: a plain background colour per weather
 * kind. The kinds are the names util.WeatherIconMapper.map returns.
 */
public class WeatherBg extends View {
    public static final String SUNNY = "sunny";
    public static final String CLOUDY = "cloudy";
    public static final String OVERCAST = "overcast";
    public static final String RAINY = "rainy";
    public static final String THUNDER = "thunder";
    public static final String SNOW = "snow";
    public static final String FOG = "foggy";
    public static final String HAZY = "hazy";
    public String weather;

    public WeatherBg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWeather(String kind) {
        weather = kind;
        int color;
        switch (kind) {
            case CLOUDY: color = 0xFF6F9FCC; break;
            case OVERCAST: color = 0xFF8A959E; break;
            case RAINY: color = 0xFF4E6275; break;
            case THUNDER: color = 0xFF363C4C; break;
            case SNOW: color = 0xFFC5D5E4; break;
            case FOG: color = 0xFFA7ADB0; break;
            case HAZY: color = 0xFFB09C74; break;
            default: color = 0xFF3D9BE9; break;
        }
        setBackgroundColor(color);
    }
}
