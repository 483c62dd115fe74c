/*
 * Cancel handler for AltitudeFragment's location dialog; it keeps no reference to the fragment and
 * does nothing when clicked.
 */
package app.ui;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public CancelClickListener(AltitudeFragment altitudeFragment) {
    }

    @Override
    public void onClick(View v) {
        // 什么都不用做
    }
}
