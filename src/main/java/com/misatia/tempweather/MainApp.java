/*
 * Application class that, on start, reads the weather API key from string resources and creates
 * the city database helper. The static fields hold process-wide location, weather-code and
 * permission state that screens read and write directly.
 */
package com.misatia.tempweather;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the app-wide location, weather code, API key and permission flags.
 */
public class MainApp extends Application {
    public static String location_name;
    public static String weathwr_code;
    public static String weather_key;
    public static boolean permission_location;
    public static boolean permission_camear;
    public static boolean permission_recaudio;
    public SQLiteOpenHelper cityDbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        weather_key = getString(R.string.weather_key);
        cityDbHelper = new CityDbHelper(this);
    }
}
