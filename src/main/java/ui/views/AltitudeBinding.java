/*
 * Holds views that were found elsewhere as final references; it does no lookup or logic itself.
 */
package ui.views;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of fragment_altitude: the ad container, the sensor icon, the altitude, pressure, latitude
 * and longitude texts and the pressure icon.
 */
public final class AltitudeBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final ImageView sensorIcon;
    public final TextView altitudeText;
    public final TextView pressureText;
    public final TextView latitudeText;
    public final TextView longitudeText;
    public final ImageView pressureIcon;

    /**
     * The constructor takes longitude before latitude, while the fields list latitude first;
     * assignment is by name, so callers must pass longitude as the sixth argument.
     */
    public AltitudeBinding(LinearLayout root, FrameLayout adContainer, ImageView sensorIcon, TextView altitude,
                           TextView pressure, TextView longitude, TextView latitude, ImageView pressureIcon) {
        this.root = root;
        this.adContainer = adContainer;
        this.sensorIcon = sensorIcon;
        this.altitudeText = altitude;
        this.pressureText = pressure;
        this.latitudeText = latitude;
        this.longitudeText = longitude;
        this.pressureIcon = pressureIcon;
    }
}
