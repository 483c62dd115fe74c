/*
 * Plain mutable holder filled by one of two constructors; fields the chosen constructor does not
 * set keep their Java defaults, 0 or null.
 */
package model;

/**
 * One day of weather: the current conditions (temp, windScale, windDir, text) or one day of the
 * 7-day forecast.
 */
public class DayForecast {
    public int temp;
    public String windScale;
    public String windDir;
    public String text;
    public int tempMax;
    public int tempMin;
    public String textDay;
    public String textNight;
    public String date;
    public String week;
    public int type;
    public String sunrise;
    public String sunset;

    /**
     * Current-conditions form: tempMax, tempMin, date, sunrise and the other daily fields stay 0
     * or null.
     */
    public DayForecast(int temp, String windScale, String windDir, String text) {
        this.temp = temp;
        this.windScale = windScale;
        this.windDir = windDir;
        this.text = text;
    }

    /**
     * Daily form: windDir comes before windScale here, the reverse of the other constructor, so
     * callers must follow this order.
     */
    public DayForecast(int tempMax, int tempMin, String textDay, String textNight, String date, String week,
                       String windDir, String windScale, int type, String sunrise, String sunset) {
        this.tempMax = tempMax;
        this.tempMin = tempMin;
        this.textDay = textDay;
        this.textNight = textNight;
        this.date = date;
        this.week = week;
        this.windDir = windDir;
        this.windScale = windScale;
        this.type = type;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }
}
