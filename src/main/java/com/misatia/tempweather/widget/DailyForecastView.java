/*
 * Vertical list that rebuilds one horizontal row per DayForecast each time setList is called. Each
 * row holds the week label, an icon chosen from textDay, the text itself and a "min/max℃" cell.
 * For example, tempMin 3 and tempMax 12 show as "3/12℃".
 */
package com.misatia.tempweather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import model.DayForecast;
import util.WeatherIconMapper;

/**
 * The daily forecast list: one row per day with the week label, the day's icon and text, and
 * min/max temperature.
 */
public class DailyForecastView extends LinearLayout {

    public DailyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<DayForecast> days) {
        // Clears the old rows first, so a repeated call replaces the list instead of appending to
        // it. An empty list leaves the view blank.
        removeAllViews();
        for (DayForecast day : days) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Width 0 with weight 1 makes the three text cells share the width left after the icon
            // equally.
            row.addView(cell(day.week), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(WeatherIconMapper.getIcon(day.textDay));
            // The icon is a fixed 64 by 64 in raw pixels, not scaled by density.
            row.addView(icon, new LayoutParams(64, 64));
            row.addView(cell(day.textDay), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(cell(day.tempMin + "/" + day.tempMax + "℃"), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(row);
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
