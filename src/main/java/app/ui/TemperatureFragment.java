/*
 * Shows the current temperature and weather for a place chosen by a location fix, by a city
 * picker, or from saved preferences. All three routes end in requestWeather with a weather code. A
 * fix goes through a city lookup whose CityCodeCallback calls it, a picked district is matched in
 * a local city table, and declining location settings reads the saved code. requestWeather fills
 * the thermometer, texts and background, stores a DayForecast and calls MainActivity.loadWeather.
 * loadingDialog is shared: each route shows a new one before its request, and the handlers dismiss
 * it or show a result. Permission and settings screens answer through request codes 1015, 1099 and
 * 1200.
 */
package app.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.biansemao.widget.ThermometerView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rainy.weahter_bg_plug.WeatherBg;
import com.misatia.tempweather.MainActivity;
import com.misatia.tempweather.MainApp;
import com.misatia.tempweather.R;

import java.util.Locale;

import org.json.JSONObject;

import dialog.AlertDialogBuilder;
import callback.MainActivityHolder;
import container.ContainerHelper;
import dialog.LoadingDialog;
import model.DayForecast;
import text.StringJoiner;
import util.LocationCodeResolver;
import util.WeatherIconMapper;
import ui.views.FragmentWeatherBinding;

public class TemperatureFragment extends Fragment implements View.OnClickListener, LocationListener {

    /**
     * Set in onCreateView; the city picker listener reads its city database through it.
     */
    public MainApp app;
    // Loading dialog
    public LoadingDialog loadingDialog;

    // City picker
    public CityPickerView cityPicker;

    // Location manager
    public LocationManager locationManager;

    public FragmentWeatherBinding binding;

    /**
     * Null until the first successful weather answer, then replaced by each one.
     */
    public DayForecast weatherInfo;
    public static final int placeholderCode = 0;
    /**
     * The weather success handler casts this to MainActivity, so it must hold one before an answer
     * arrives.
     */
    public MainActivityHolder mainActivityRef;



    /**
     * Checks only the GPS provider, though updates are also requested from the network provider;
     * returns false when detached.
     */
    public final boolean isGpsEnabled() {
        if (getActivity() != null) {
            return ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            return false;
        }
    }

    /**
     * The HTTP reply arrives off the UI thread, so views are updated inside runOnUiThread and only
     * while attached; a detached fragment drops the reply.
     */
    public final void requestWeather(String weatherCode) {
        Log.d("getWeatherInfo", weatherCode);
        OkGo.<String>get("https://api.qweather.com/v7/weather/now")
                .params("key", MainApp.weather_key)
                .params("location", weatherCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        String code = jsonObject.getString("code");
                                        // code is compared as a string; any other value is shown
                                        // in the dialog.
                                        if (code.equals("200")) {
                                            JSONObject now = new JSONObject(jsonObject.getString("now"));
                                            String temp = now.getString("temp");
                                            String feelsLike = now.getString("feelsLike");
                                            String windScale = now.getString("windScale");
                                            String windDir = now.getString("windDir");
                                            String text = now.getString("text");
                                            String icon = now.getString("icon");
                                            // The icon code is turned into a background type by
                                            // WeatherIconMapper.
                                            binding.weatherBg.setWeather(WeatherIconMapper.map(icon));
                                            // The left column gets the felt temperature and the
                                            // right the measured one; both parse as floats, so
                                            // "21" and "21.5" both work.
                                            binding.thermometer.setLeftAndStartAnim(Float.parseFloat(feelsLike));
                                            binding.thermometer.setRightAndStartAnim(Float.parseFloat(temp));
                                            binding.feelsLikeText.setText(feelsLike + " ℃");
                                            binding.temperatureText.setText(temp + " ℃");

                                            // temp must be a whole number here: a reply of "21.5"
                                            // throws, the views above are already updated, and the
                                            // catch shows the generic error instead of dismissing.
                                            weatherInfo = new DayForecast(Integer.parseInt(temp), windScale, windDir, text);
                                            ((MainActivity)mainActivityRef).loadWeather();
                                            loadingDialog.dismiss();
                                        } else {
                                            loadingDialog.showResult(false, "Error：" + jsonObject.getString("code"));
                                        }
                                    } catch (Exception e) {
                                        loadingDialog.showResult(false, "未知错误");
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        showRequestError();
                    }
                });
    }

    /**
     * For a request with no answer or an HTTP error status: the loading dialog says so, on the UI
     * thread, while the fragment is attached.
     */
    public final void showRequestError() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.showResult(false, "未知错误");
                }
            });
        }
    }

    /**
     * Permission isn't checked here; every route into this method follows a set location flag or a
     * granted permission.
     */
    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        // Each call makes a new dialog and replaces the field; the handlers of the later request
        // end that one.
        loadingDialog = new LoadingDialog(getActivity(), "正在加载", R.drawable.loading);
        loadingDialog.show();
        //会调用到 public void onLocationChanged(Location location){}

        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                3000, 0, this
        );
        // Both providers feed the same listener, every 3000 ms with no minimum distance. The first
        // fix from either removes both, in onLocationChanged, or else onDestroyView does.
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                3000, 0, this
        );
    }

    public final void showLocationSettingsDialog() {
        // Offers two ways forward: open the system location settings, which return to
        // onActivityResult with 1099, or skip location and load weather for the saved place.
        final AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
        dialog.setup();
        dialog.setTitle("位置服务未开启");
        dialog.setMessage(true, "\n使用定位功能需要打开位置服务\n");
        dialog.setPositiveButton("好的", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1099);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog = new LoadingDialog(getActivity(), "正在加载", R.drawable.loading);
                loadingDialog.show();
                // Shows the saved name, or an empty string if none was ever saved, and loads the
                // code from LocationCodeResolver instead of a fix.
                binding.locationText.setText(getActivity().getSharedPreferences("LocationName", Context.MODE_PRIVATE).getString("name", ""));
                requestWeather(LocationCodeResolver.resolve(getActivity()));
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("PermissionsResult", String.valueOf(requestCode));
        // Only the request from GrantPermissionListener is handled. Its array has one entry, so
        // only index 0 is checked; 0 is PERMISSION_GRANTED. A cancelled request has no entry and
        // changes nothing.
        if (requestCode == 1015 && grantResults.length > 0) {
            if (grantResults[0] == 0) {
                Log.e("PermissionsResult", "ok");
                MainApp.permission_location = true;
                // After a grant, the choice matches the locate button: a fix now if GPS is on,
                // otherwise a prompt for location settings.
                if (isGpsEnabled()) {
                    startLocationUpdates();
                } else {
                    showLocationSettingsDialog();
                }
            } else {
                // After a denial, no rationale means the user chose not to be asked again, so the
                // system request can't return and the user is pointed to app settings. Otherwise a
                // short toast explains the need.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    final AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
                    dialog.setup();
                    dialog.setTitle("手动授权");
                    dialog.setMessage(true, "\n您已拒绝位置权限且不再询问，请前往应用设置手动开启。\n");
                    dialog.setPositiveButton("前往开启", new OpenSettingsListener(this));
                    dialog.setNegativeButton("取消", new CancelSettingsListener(this));
                    dialog.show();
                } else {
                    Toast.makeText(getActivity(), "定位功能需要位置权限才能使用", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //实际启动定位请求后，得到位置更新回调
    @SuppressLint("DefaultLocale")
    @Override
    public void onLocationChanged(Location location) {
        // Two decimals with Locale.US keep a dot separator: a latitude of 31.2304 becomes "31.23".
        String lat = String.format(Locale.US, "%.2f", location.getLatitude());
        String lng = String.format(Locale.US, "%.2f", location.getLongitude());
        // The lookup gets longitude first, then latitude, and CityCodeCallback carries on. Updates
        // are then removed for both providers, so later fixes don't start more lookups.
        OkGo.<String>get("https://geoapi.qweather.com/v2/city/lookup")
                .params("key", MainApp.weather_key)
                .params("location", StringJoiner.join(lng, ",", lat))
                .execute(new CityCodeCallback(this));
        //停止
        locationManager.removeUpdates(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings screen; if GPS is still off, nothing is requested and no
        // dialog appears.
        if (requestCode == 1099) {
            if (isGpsEnabled()) {
                startLocationUpdates();
            }
        } else if (requestCode == 1200) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                MainApp.permission_location = true;
                if (isGpsEnabled()) {
                    startLocationUpdates();
                } else {
                    showLocationSettingsDialog();
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.locate_button:
                // The flag is set once a grant is seen. Without it, a dialog explains the need and
                // offers the system request through GrantPermissionListener.
                if (MainApp.permission_location) {
                    if (isGpsEnabled()) {
                        startLocationUpdates();
                    } else {
                        showLocationSettingsDialog();
                    }
                } else {
                    final AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
                    dialog.setup();
                    dialog.setTitle("应用未授权");
                    dialog.setMessage(true, "应用使用该功能需要获取定位权限，\n定位权限使用说明\n通过位置定位提供更准确的当前温度及其他信息\n是否授予应用定位权限?");
                    dialog.setPositiveButton("立即授权", new GrantPermissionListener(TemperatureFragment.this));
                    dialog.setNegativeButton("暂不授权", new DenyPermissionListener(TemperatureFragment.this));
                    dialog.show();
                }
                break;
            case R.id.city_button:
                // Provinces wrap around in the wheel, but cities and districts don't; the pick
                // goes to CityPickListener.
                CityConfig cityConfig = new CityConfig.Builder().provinceCyclic(true).cityCyclic(false).districtCyclic(false).build();
                cityPicker.setConfig(cityConfig);
                cityPicker.showCityPicker();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs an attached activity whose application is a MainApp.
        app = (MainApp)getActivity().getApplicationContext();
        View rootView = inflater.inflate(R.layout.fragment_weather, container, false);
        // Each lookup runs only if the previous view was found, and id always names the view the
        // exception reports.
        int id = R.id.FL_temp;
        FrameLayout adContainer = rootView.findViewById(id);
        if (adContainer != null) {
            id = R.id.city_button;
            ImageView cityButton = rootView.findViewById(id);
            if (cityButton != null) {
                id = R.id.locate_button;
                ImageView locateButton = rootView.findViewById(id);
                if (locateButton != null) {
                    id = R.id.location_text;
                    TextView locationText = rootView.findViewById(id);
                    if (locationText != null) {
                        id = R.id.feelsLikeText;
                        TextView feelsLikeText = rootView.findViewById(id);
                        if (feelsLikeText != null) {
                            id = R.id.temperatureText;
                            TextView temperatureText = rootView.findViewById(id);
                            if (temperatureText != null) {
                                id = R.id.thermometer;
                                ThermometerView thermometer = rootView.findViewById(id);
                                if (thermometer != null) {
                                    id = R.id.weather_info;
                                    LinearLayout weatherInfo = rootView.findViewById(id);
                                    if (weatherInfo != null) {
                                        id = R.id.weather_bg;
                                        WeatherBg weatherBg = rootView.findViewById(id);
                                        if (weatherBg != null) {
                                            binding = new FragmentWeatherBinding((RelativeLayout) rootView,
                                                    adContainer, cityButton, locateButton, locationText,
                                                    feelsLikeText, temperatureText, thermometer, weatherInfo, weatherBg);
                                            //建立实例
                                            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                                            // The picker is given the activity before its listener
                                            // is set; its choices go to CityPickListener.
                                            cityPicker = new CityPickerView();
                                            cityPicker.init(getActivity());
                                            cityPicker.setOnCityItemClickListener(new CityPickListener());
                                            binding.cityButton.setOnClickListener(this);
                                            binding.locateButton.setOnClickListener(this);
                                            // Location starts by itself only when permission is
                                            // already known; otherwise it waits for the locate
                                            // button.
                                            if (MainApp.permission_location) {
                                                if (isGpsEnabled()) {
                                                    startLocationUpdates();
                                                } else {
                                                    showLocationSettingsDialog();
                                                }
                                            }
                                            ContainerHelper.instance.attach(getActivity(), "hight", 90, "containerid", "FL_temp");
                                            return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // Updates otherwise stop only at the first fix; a new view starts them again if needed.
        locationManager.removeUpdates(this);
        super.onDestroyView();
    }

    /**
     * An inner class, so it uses the fragment's app, binding and loadingDialog.
     */
    public class CityPickListener extends OnCityItemClickListener {
        @Override
        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
            //返回结果

            if (province != null) {
                Log.e("province", province.getName());
            }

            if (city != null) {
                Log.e("city", city.getName());
            }
            // Province and city picks are only logged; a district is needed to load weather.
            if (district != null) {
                Log.e("district", district.getName() + "  " + district.getId());
                SQLiteDatabase sqLiteDatabase = app.cityDbHelper.getWritableDatabase();
                // Column 0 of the matching row is taken as the weather code. With several matches
                // the last wins; with none, a toast says so and the current city stays.
                Cursor cursor = sqLiteDatabase.query("ChinaCityList", null, "Adcode=?", new String[]{district.getId()}, null, null, null);
                // Stays null when the table has no row for this district's id.
                String weatherCode = null;
                while (cursor.moveToNext()) {
                    weatherCode = cursor.getString(0);
                }
                cursor.close();
                if (weatherCode == null) {
                    Toast.makeText(getActivity(), "暂无该地区的天气信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Unlike a lookup from a location fix, a picked city is held only in MainApp and
                // is not saved to preferences.
                MainApp.location_name = district.getName();
                MainApp.weathwr_code = weatherCode;
                binding.locationText.setText(district.getName());
                // A new dialog is shown before the request, and requestWeather's handlers end it.
                loadingDialog = new LoadingDialog(getActivity(), "正在加载", R.drawable.loading);
                loadingDialog.show();
                requestWeather(weatherCode);
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
