/*
 * On click, asks for fine location permission through the fragment when it isn't granted yet; the
 * answer reaches TemperatureFragment.onRequestPermissionsResult.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class GrantPermissionListener implements View.OnClickListener {

    public final TemperatureFragment fragment;

    public GrantPermissionListener(TemperatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        checkPermissions(fragment);
    }

    private static final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    private void checkPermissions(Fragment fragment) {
        // The whole array is requested once, at the first permission not yet granted; if all are
        // granted, no request is made and no result callback follows.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                // 1015 must match the request code checked in
                // TemperatureFragment.onRequestPermissionsResult.
                fragment.requestPermissions(PERMISSIONS, 1015);
                break;
            }
        }
    }
}
