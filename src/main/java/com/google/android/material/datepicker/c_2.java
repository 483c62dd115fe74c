package com.google.android.material.datepicker;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The altitude page's binding (an own class under this package name): a root, b ad container,
 * c sensor icon, d altitude, e pressure, f latitude, g longitude, h pressure icon.
 */
public final class c_2 {
    public final LinearLayout a;
    public final FrameLayout b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final ImageView h;

    public c_2(LinearLayout root, FrameLayout adContainer, ImageView sensorIcon, TextView altitude,
               TextView pressure, TextView longitude, TextView latitude, ImageView pressureIcon) {
        a = root;
        b = adContainer;
        c = sensorIcon;
        d = altitude;
        e = pressure;
        f = latitude;
        g = longitude;
        h = pressureIcon;
    }
}
