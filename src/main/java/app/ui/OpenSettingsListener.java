/*
 * Click listener that opens the system app-details settings screen for the host app's package. It
 * starts that screen for a result, so the owning fragment's onActivityResult receives the stored
 * request code when the user comes back.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

public class OpenSettingsListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * The permission fragment passes its 0–2 permission index here, and its onActivityResult uses
     * that index to pick which permission to recheck.
     */
    public final int requestCode;

    public OpenSettingsListener(PermissionFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    /**
     * The temperature tab's manual settings path; its return is handled under 1200.
     */
    public OpenSettingsListener(TemperatureFragment fragment) {
        this.fragment = fragment;
        this.requestCode = 1200;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + fragment.getActivity().getPackageName()));
        fragment.startActivityForResult(intent, requestCode);
    }
}
