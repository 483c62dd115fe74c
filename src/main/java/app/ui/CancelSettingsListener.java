/*
 * Click listener whose constructor ignores the fragment and whose onClick does nothing.
 */
package app.ui;

import android.view.View;

public class CancelSettingsListener implements View.OnClickListener {

    public CancelSettingsListener(TemperatureFragment fragment) {
    }

    @Override
    public void onClick(View v) {

    }
}
