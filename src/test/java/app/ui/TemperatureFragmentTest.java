/*
 * Drives MainActivity's temperature tab under Robolectric against a local WeatherServer, covering
 * locating, city picking, error texts and permission flows. setUp starts the server, points
 * okgo.base.url at it and clears MainApp's static location fields, and open builds the activity
 * after setting the permission and GPS state. The helpers turn asynchronous work into steps: idle
 * runs posted main-thread work, await polls with short sleeps, alert finds a shown dialog by its
 * title and pick drives the city picker. Each test checks the texts, thermometer, background and
 * saved preferences that the fragment leaves behind.
 */
package app.ui;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.misatia.tempweather.MainActivity;
import com.misatia.tempweather.MainApp;
import com.misatia.tempweather.R;
import com.rainy.weahter_bg_plug.WeatherBg;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class TemperatureFragmentTest {
    private HttpServer server;
    private Application app;
    private MainActivity activity;
    private TemperatureFragment fragment;

    /**
     * Port 0 picks a free port; the MainApp statics are reset so each test starts with no
     * permission flag, location name or weather code.
     */
    @Before
    public void setUp() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("okgo.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
        MainApp.permission_location = false;
        MainApp.location_name = null;
        MainApp.weathwr_code = null;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("okgo.base.url");
    }

    private void open(boolean granted, boolean gps) {
        // Granting before the activity is built means the fragment already finds the permission
        // when it is created.
        if (granted) {
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        }
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(GPS_PROVIDER, gps);
        // setup runs create, start and resume; the idle that follows runs the work the fragment
        // posted during them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        fragment = activity.temperatureFragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs posted work until the condition holds, while the HTTP answers arrive in the background. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The wait gives up after 10 s without failing; the assertions that follow then report the
        // miss.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The shown alert dialog with this title. */
    private static Dialog alert(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(R.id.alert_title);
            // contentEquals compares the shown CharSequence, so a styled title still matches;
            // dialogs that are already closed are skipped.
            if (dialog.isShowing() && view != null && title.contentEquals(view.getText())) {
                return dialog;
            }
        }
        return null;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private void locate(double latitude, double longitude) {
        Location fix = new Location(GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // simulateLocation hands the fix to the listeners registered on the fragment's own
        // LocationManager.
        shadowOf(fragment.locationManager).simulateLocation(fix);
        idle();
    }

    /** Answers the permission request as the system does, through the activity. */
    private void answerPermission(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request's own code and permission list are passed back, so the result carries the
        // code the fragment asked with.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        idle();
    }

    /** Opens the city picker, moves the district wheel and confirms. */
    private void pick(int district) {
        fragment.binding.cityButton.performClick();
        fragment.cityPicker.districtWheel.setValue(district);
        ArrayList<View> buttons = new ArrayList<>();
        // The confirm button is found by its label 确定 in the picker dialog's window, and the first
        // match is tapped.
        fragment.cityPicker.dialog.getWindow().getDecorView().findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        idle();
    }

    @Test
    public void locationFixShowsCityWeatherOnBothTabs() throws Exception {
        open(false, true);
        // Without the permission, the locate button shows the 应用未授权 alert, whose positive button
        // leads to the permission request.
        fragment.binding.locateButton.performClick();
        idle();
        click(alert("应用未授权"), R.id.alert_positive);
        // The grant comes before the answer, so the fragment's own permission check after the
        // result also passes.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertTrue(fragment.loadingDialog.isShowing());
        // For this fix the stub answers 东城区 with 3 ℃, feeling like -1 ℃; the code and the name are
        // then saved to the two preference files.
        locate(39.90, 116.41);
        await(() -> "3 ℃".equals(text(fragment.binding.temperatureText)));
        assertEquals("东城区", text(fragment.binding.locationText));
        assertEquals("-1 ℃", text(fragment.binding.feelsLikeText));
        assertEquals(-1f, fragment.binding.thermometer.leftValue, 0f);
        assertEquals(3f, fragment.binding.thermometer.rightValue, 0f);
        assertEquals(WeatherBg.SUNNY, fragment.binding.weatherBg.weather);
        assertEquals("101010100", app.getSharedPreferences("WeatherCode", Context.MODE_PRIVATE).getString("code", null));
        assertEquals("东城区", app.getSharedPreferences("LocationName", Context.MODE_PRIVATE).getString("name", null));
        // MainActivity.loadWeather() passed the result to the weather tab
        assertEquals("东城区", text(activity.weatherFragment.binding.locationText));
        assertEquals("3", text(activity.weatherFragment.binding.temperatureText));
        assertTrue(!fragment.loadingDialog.isShowing());
    }

    @Test
    public void pickedDistrictAsksItsCode() throws Exception {
        open(false, true);
        fragment.binding.cityButton.performClick();
        // The province wheel wraps past its ends; the city wheel does not.
        assertTrue(fragment.cityPicker.provinceWheel.getWrapSelectorWheel());
        assertTrue(!fragment.cityPicker.cityWheel.getWrapSelectorWheel());
        fragment.cityPicker.dialog.dismiss();
        // District 1 is 海淀区: its code 101010200 is stored in MainApp at once, before its weather
        // (2 ℃, cloudy) arrives.
        pick(1);
        assertEquals("海淀区", text(fragment.binding.locationText));
        assertEquals("101010200", MainApp.weathwr_code);
        await(() -> "2 ℃".equals(text(fragment.binding.temperatureText)));
        assertEquals(WeatherBg.CLOUDY, fragment.binding.weatherBg.weather);
    }

    @Test
    public void notFoundAndMissingKeyEndInError() throws Exception {
        // granted and GPS on: locating starts when the tab is created
        open(true, true);
        assertTrue(fragment.loadingDialog.isShowing());
        // The stub answers 404 for 0, 0; the dialog shows Error： with a full-width colon, followed
        // by the code.
        locate(0, 0);
        await(() -> "Error：404".equals(text(fragment.loadingDialog.textView)));
        assertEquals("Error：404", text(fragment.loadingDialog.textView));
        // With no key, the next request is expected to fail with 401; pick(0) sends it for the
        // first district.
        MainApp.weather_key = null;
        pick(0);
        await(() -> "Error：401".equals(text(fragment.loadingDialog.textView)));
        assertEquals("Error：401", text(fragment.loadingDialog.textView));
    }

    @Test
    public void unreachableServerEndsInError() throws Exception {
        // Nothing listens on port 1, so the connection fails and both the location path and the
        // picker path end in 未知错误.
        System.setProperty("okgo.base.url", "http://127.0.0.1:1");
        open(true, true);
        locate(39.90, 116.41);
        await(() -> "未知错误".equals(text(fragment.loadingDialog.textView)));
        assertEquals("未知错误", text(fragment.loadingDialog.textView));
        pick(1);
        await(() -> "未知错误".equals(text(fragment.loadingDialog.textView)));
        assertEquals("未知错误", text(fragment.loadingDialog.textView));
    }

    @Test
    public void districtWithoutCodeKeepsCurrentCity() {
        ((MainApp) app).cityDbHelper.getWritableDatabase().delete("ChinaCityList", "Adcode=?", new String[]{"110108"});
        open(false, true);
        pick(1);
        assertEquals("暂无该地区的天气信息", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(fragment.binding.locationText));
        assertNull(MainApp.weathwr_code);
    }

    @Test
    public void gpsOffCancelUsesSavedCity() throws Exception {
        // commit writes synchronously, so the saved city is in place before the activity reads it.
        app.getSharedPreferences("WeatherCode", Context.MODE_PRIVATE).edit().putString("code", "101020100").commit();
        app.getSharedPreferences("LocationName", Context.MODE_PRIVATE).edit().putString("name", "黄浦区").commit();
        open(true, false);
        // With GPS off, the 位置服务未开启 alert appears; cancelling it falls back to the saved 黄浦区,
        // whose code gives 9 ℃ feeling like 7 ℃.
        click(alert("位置服务未开启"), R.id.alert_negative);
        assertEquals("黄浦区", text(fragment.binding.locationText));
        await(() -> "9 ℃".equals(text(fragment.binding.temperatureText)));
        assertEquals("7 ℃", text(fragment.binding.feelsLikeText));
    }

    @Test
    public void deniedForGoodOffersAppSettingsAndRechecks() throws Exception {
        open(false, false);
        fragment.binding.locateButton.performClick();
        idle();
        click(alert("应用未授权"), R.id.alert_positive);
        // a cancelled request has no results and changes nothing
        fragment.onRequestPermissionsResult(1015, new String[0], new int[0]);
        assertNull(alert("手动授权"));
        // A real denial brings up the 手动授权 alert, whose positive button opens this app's settings
        // page for a result.
        answerPermission(PackageManager.PERMISSION_DENIED);
        click(alert("手动授权"), R.id.alert_positive);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        // The permission is granted while the settings page is open, and the result is then
        // delivered to the activity as on return.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        idle();
        // request 1200 found the permission granted and GPS off
        assertNotNull(alert("位置服务未开启"));
        assertTrue(MainApp.permission_location);
    }
}
