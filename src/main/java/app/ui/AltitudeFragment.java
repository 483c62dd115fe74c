/*
 * Builds the altitude screen from fragment_altitude and picks the altitude source. With a pressure
 * sensor, onSensorChanged shows pressure and an altitude computed from it. Fixes from the GPS and
 * network providers feed onLocationChanged, which updates the coordinates and writes the GPS
 * altitude only when there is no pressure sensor. If GPS is off at creation, a dialog is shown:
 * its confirm button opens location settings with request code 1099, and onActivityResult starts
 * the location requests once GPS is on. The flag, both managers and binding are filled in
 * onCreateView and used by every callback until onDestroyView releases both listeners.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.misatia.tempweather.R;

import container.ContainerHelper;
import coords.CoordinateFormatter;
import dialog.AlertDialogBuilder;
import helper.ActivityHelper;
import ui.views.AltitudeBinding;

/**
 * Shows pressure, altitude and coordinates. With a pressure sensor, altitude is computed from
 * pressure. Without one, it comes from GPS fixes. Both listeners are released in onDestroyView.
 */
public class AltitudeFragment extends Fragment implements SensorEventListener, LocationListener {

    /**
     * Decided once per onCreateView; onLocationChanged reads it so a GPS altitude never overwrites
     * the pressure-derived one on devices with a barometer.
     */
    public boolean hasPressureSensor;// 是否支持气压传感器
    /**
     * Both managers are fetched in onCreateView and used again in onDestroyView, so onDestroyView
     * depends on onCreateView having filled them.
     */
    public SensorManager sensorManager;
    public LocationManager locationManager;
    /**
     * Assigned before any sensor or location listener is registered, so every callback that
     * arrives afterwards can write to its views.
     */
    public AltitudeBinding binding;

    /**
     * Registers this fragment for GPS fixes every 3000 ms and network fixes every 5000 ms, both
     * with a 0 m minimum distance, after putting placeholders in the altitude and longitude views.
     * Both callers check only that GPS is enabled, so the network request is made whatever that
     * provider's state.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        binding.altitudeText.setText("正在获取");
        binding.longitudeText.setText("正在获取");

        // frequency:毫秒 ， distance:米
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, this);
        // The same listener is registered for two providers. The single removeUpdates call in
        // onDestroyView stops both.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, this);
    }

    // 因为调过去设置看完要回来，这里需要回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1099 is handled, the code LocationSettingsClickListener uses to open
        // location settings. If the user comes back with GPS still off, no updates are requested
        // and the views keep what onCreateView put there.
        switch (requestCode) {
            case 1099:
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    requestLocation();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_altitude, container, false);

        // id is moved to each view before its lookup, so when a lookup returns null the exception
        // below names that view; e.g. a layout lacking TV_altitude_la fails with the resource name
        // of R.id.TV_altitude_la, and IV_alt_hn is never looked up.
        int id = R.id.FL_alt;
        FrameLayout FL_alt = contentView.findViewById(R.id.FL_alt);
        if (FL_alt != null) {
            id = R.id.IV_alt;
            ImageView IV_alt = contentView.findViewById(R.id.IV_alt);
            if (IV_alt != null) {
                id = R.id.TV_altitude;
                TextView TV_altitude = contentView.findViewById(R.id.TV_altitude);
                if (TV_altitude != null) {
                    id = R.id.TV_altitude_hn;
                    TextView TV_altitude_hn = contentView.findViewById(R.id.TV_altitude_hn);
                    if (TV_altitude_hn != null) {
                        id = R.id.TV_altitude_lo;
                        TextView TV_altitude_lo = contentView.findViewById(R.id.TV_altitude_lo);
                        if (TV_altitude_lo != null) {
                            id = R.id.TV_altitude_la;
                            TextView TV_altitude_la = contentView.findViewById(R.id.TV_altitude_la);
                            if (TV_altitude_la != null) {
                                id = R.id.IV_alt_hn;
                                ImageView IV_alt_hn = contentView.findViewById(R.id.IV_alt_hn);
                                if (IV_alt_hn != null) {
                                    // The layout's root view is cast to LinearLayout, so
                                    // fragment_altitude must have one as its root or this line
                                    // throws ClassCastException.
                                    this.binding = new AltitudeBinding((LinearLayout) contentView, FL_alt, IV_alt, TV_altitude, TV_altitude_hn, TV_altitude_lo, TV_altitude_la, IV_alt_hn);
                                    // 初始化
                                    locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                                    sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
                                    // getDefaultSensor returns null when the device has no
                                    // barometer, and that null alone selects the GPS altitude path
                                    // until the next onCreateView.
                                    Sensor slt = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

                                    if (slt == null) {// 气压为空，不支持气压传感器
                                        hasPressureSensor = false;
                                        binding.sensorIcon.setImageResource(R.drawable.ic_barometric_none);
                                        binding.pressureText.setText("设备不支持");
                                    } else {
                                        hasPressureSensor = true;
                                        binding.sensorIcon.setImageResource(R.drawable.ic_barometric_used);
                                        binding.pressureText.setText("正在获取");
                                        binding.altitudeText.setText("正在获取");
                                        sensorManager.registerListener(this, slt, SensorManager.SENSOR_DELAY_NORMAL);
                                    }
                                    // Only the GPS provider's state decides here: with GPS off the
                                    // dialog is shown and no location updates are requested, even
                                    // if the network provider is on.
                                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                        requestLocation();
                                    } else {
                                        // 位置未开启
                                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
                                        alertDialogBuilder.setup();
                                        alertDialogBuilder.setTitle("位置服务未开启");
                                        alertDialogBuilder.setMessage(true, "应用使用该功能需要获取定位权限，\n定位权限使用说明\n通过位置定位提供更准确的当前温度及其他信息\n是否授予应用定位权限?");
                                        alertDialogBuilder.setPositiveButton("好的", new LocationSettingsClickListener(this));
                                        alertDialogBuilder.setNegativeButton("取消", new CancelClickListener(this));
                                        alertDialogBuilder.show();
                                    }

                                    ContainerHelper.instance.attach(getActivity(), "hight", 90, "containerid", "FL_alt");
                                    ActivityHelper.init(getActivity());
                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id of the last lookup into its full resource name for the
        // message, so the fragment never continues with a half-filled binding.
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        locationManager.removeUpdates(this);
        // Called even when no pressure sensor was registered. Unregistering a listener that has no
        // sensors does nothing. onCreateView registers both again for a new view.
        sensorManager.unregisterListener(this);
        super.onDestroyView();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onSensorChanged(SensorEvent event) {
        // Events arriving while getActivity() returns null are dropped without touching the views.
        if (event.sensor.getType() == Sensor.TYPE_PRESSURE && getActivity() != null) {
            binding.pressureText.setText(String.format("%.1f", event.values[0]) + " hPa");// 拿值，hPa（百帕）
            // values[0] is pressure in hPa. At 1013.25 hPa the ratio is 1, pow gives 1 and the
            // altitude prints as 0.00 m; any lower pressure gives a ratio below 1 and a positive
            // altitude, any higher one a negative altitude.
            binding.altitudeText.setText(String.format("%.2f", 4.433E07 * (1 - Math.pow(event.values[0] / 1013.25, 0.00019029495718363463))) + " m");// 算海拔
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onLocationChanged(Location location) {
        Log.e("onLocationChanged", location.getProvider());
        Log.e("onLocationChanged", location.getLatitude() + "," + location.getLongitude() + "," + location.getAltitude());
        if (getActivity() != null) {
            // 没有气压传感器时才用GPS给出的海拔
            if (!hasPressureSensor && location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
                binding.altitudeText.setText(String.format("%.1f", location.getAltitude()) + " m");
            }


            // CoordinateFormatter is called with the tags "lo" and "la"; fixes from both providers
            // update these two views.
            binding.longitudeText.setText(CoordinateFormatter.format("lo", location.getLongitude()));

            binding.latitudeText.setText(CoordinateFormatter.format("la", location.getLatitude()));


        }


    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * Provider changes are ignored, so the last coordinates stay on screen after a provider is
     * turned off.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }
}
