/*
 * Click listener whose constructor ignores the fragment and whose onClick does nothing.
 */
package app.ui;

import android.view.View;

public class DenyPermissionListener implements View.OnClickListener {

    public DenyPermissionListener(TemperatureFragment fragment) {
    }

    @Override
    public void onClick(View v) {

    }
}
