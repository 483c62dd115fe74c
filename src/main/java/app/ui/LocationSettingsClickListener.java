/*
 * Confirm handler for AltitudeFragment's location dialog: it opens the system location-source
 * settings through the fragment with request code 1099, so the fragment's onActivityResult can
 * start updates once GPS is on.
 */
package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class LocationSettingsClickListener implements View.OnClickListener {
    public final AltitudeFragment fragment;

    public LocationSettingsClickListener(AltitudeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 跳转设置页面
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 通过Fragment启动Activity，返回时在onActivityResult中处理
        fragment.startActivityForResult(intent, 1099);
    }
}
