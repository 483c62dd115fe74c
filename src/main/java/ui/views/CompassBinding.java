/*
 * Pure holder: the constructor receives the views in layout order and keeps the ones the compass
 * screen works with under role names.
 */
package ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misatia.tempweather.widget.GradienterView;
import com.polyak.iconswitch.IconSwitch;

/**
 * Views of fragment_compass: the compass panel (left), the level panel (right), the switch between
 * them and the location panel under both.
 */
public final class CompassBinding {
    public final LinearLayout root;
    public final IconSwitch modeSwitch;
    public final View leftPanel;
    public final View rightPanel;
    public final TextView directionText;
    public final ImageView compassImage;
    public final GradienterView gradienterView;
    public final TextView rollText;
    public final TextView pitchText;
    public final TextView longitudeText;
    public final TextView latitudeText;
    public final LinearLayout locationPanel;

    public CompassBinding(LinearLayout root, FrameLayout adTop, FrameLayout adBottom, LinearLayout levelPanel,
                          ImageView pointer, RelativeLayout compassPanel, ImageView dial, GradienterView gradienter,
                          RelativeLayout levelFrame, TextView pitch, TextView roll, LinearLayout locationPanel,
                          TextView direction, IconSwitch modeSwitch, TextView longitude, TextView latitude) {
        this.root = root;
        this.modeSwitch = modeSwitch;
        // The left panel is the compass panel and the right panel is the level panel, so switch
        // code that shows one side shows that view.
        this.leftPanel = compassPanel;
        this.rightPanel = levelPanel;
        this.directionText = direction;
        // compassImage holds the dial argument, not the pointer.
        this.compassImage = dial;
        this.gradienterView = gradienter;
        // The constructor receives pitch before roll; since fields are set by name, callers must
        // keep that argument order.
        this.rollText = roll;
        this.pitchText = pitch;
        this.longitudeText = longitude;
        this.latitudeText = latitude;
        this.locationPanel = locationPanel;
    }
}
