/*
 * Robolectric tests that drive the tools tab and the four tool pages of LocalActivity with fake
 * sensors, locations, camera, microphone and permission answers. Tab tests host a
 * PermissionFragment in a bare FragmentActivity, tap its tiles, and then read either the next
 * started intent or the rationale and settings dialogs. Page tests build LocalActivity with an
 * "index" extra and feed it events through the shadow SensorManager and LocationManager. The
 * MainApp permission flags are static, so clearFlags resets them before each test, and any test
 * that needs a flag sets it itself before building the screen.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.misatia.tempweather.LocalActivity;
import com.misatia.tempweather.MainActivity;
import com.misatia.tempweather.MainApp;
import com.misatia.tempweather.R;
import com.misatia.tempweather.widget.CycleRulerView;
import com.misatia.tempweather.widget.GradienterView;
import com.misatia.tempweather.widget.MeterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.views.AltitudeBinding;
import ui.views.CompassBinding;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * JUnit makes a new instance for each test, so these fields pick up the application of that
     * test's Robolectric environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager holds the sensors added by addSensor and the listeners that
     * send() reaches.
     */
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    /**
     * simulateLocation on this manager's shadow delivers fixes to whatever registered for location
     * updates.
     */
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    /**
     * Set only by openTools; the page tests leave both null.
     */
    private FragmentActivity host;
    private PermissionFragment tools;

    @Before
    public void clearFlags() {
        // Resetting the static flags keeps a grant made in one test from letting another test skip
        // its permission dialog.
        MainApp.permission_camear = MainApp.permission_recaudio = MainApp.permission_location = false;
    }

    // ---- tools tab ----

    private void openTools() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // gets a view straight away.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tools = new PermissionFragment();
        // commitNow attaches the fragment synchronously, because tap() needs its view at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
    }

    private Intent tap(int id) {
        // A tile either starts an activity or shows a dialog, so a null result means the tap
        // stopped to ask for permission.
        tools.getView().findViewById(id).performClick();
        // getNextStartedActivity consumes the intent, so each started intent can be read only
        // once.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Taps a tile whose flag is unset, accepts the rationale dialog and answers the request. */
    private void askAndAnswer(int tile, String permission, int answer) {
        // A null intent shows that the unset flag blocked the page and a rationale dialog came up
        // instead.
        assertNull(tap(tile));
        // Accepting the dialog is what makes the runtime request that is read on the next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The grant is made in the shadow before the result is delivered, so a later
            // permission check by the fragment sees it as allowed.
            shadowOf(app).grantPermissions(permission);
        }
        // The result goes to the host activity, which passes it on to the fragment that made the
        // request.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
    }

    @Test
    public void tilesOpenPages() {
        openTools();
        // The compass and level tiles need no permission: both open page 1 and are told apart by
        // the id extra, 0 for compass and 1 for level.
        Intent compass = tap(R.id.Shadow_top);
        assertEquals(LocalActivity.class.getName(), compass.getComponent().getClassName());
        assertEquals(1, compass.getIntExtra("index", -1));
        assertEquals(0, compass.getIntExtra("id", -1));
        Intent level = tap(R.id.Shadow_right);
        assertEquals(1, level.getIntExtra("index", -1));
        assertEquals(1, level.getIntExtra("id", -1));
        // With the microphone flag already set, the noise tile opens page 2 without a dialog.
        MainApp.permission_recaudio = true;
        assertEquals(2, tap(R.id.Shadow_left).getIntExtra("index", -1));
    }

    @Test
    public void microphoneGrantedBeforeStartOpensNoisePage() {
        // Nothing here sets MainApp.permission_recaudio, so the direct start depends on the grant
        // already being present when MainActivity starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tools tab is page 2 of the navigation pager, and idling lets the pager create its
        // fragment.
        main.binding.navigationBar.getViewPager().setCurrentItem(2);
        idle();
        main.toolsFragment.getView().findViewById(R.id.Shadow_left).performClick();
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("index", -1));
    }

    @Test
    public void grantedPermissionOpensPage() {
        openTools();
        askAndAnswer(R.id.Shadow_center, Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        assertTrue(MainApp.permission_camear);
        // The fragment starts page 0 only after the result arrives, so the intent is read here
        // rather than from tap().
        assertEquals(0, shadowOf(host).getNextStartedActivity().getIntExtra("index", -1));
    }

    @Test
    public void grantedOutsideTheAppOpensPageWithoutAsking() {
        openTools();
        // The permission is granted in the package manager while the flag stays false, so the tap
        // still shows the rationale dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertNull(tap(R.id.Shadow_center));
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        // No request is made: on accept the fragment finds the permission already held and sets
        // the flag directly.
        assertNull(shadowOf(host).getLastRequestedPermission());
        assertTrue(MainApp.permission_camear);
        assertEquals(0, shadowOf(host).getNextStartedActivity().getIntExtra("index", -1));
    }

    @Test
    public void cancelledRequestChangesNothing() {
        openTools();
        // An interrupted request delivers empty arrays, and they must leave the microphone flag,
        // activity starts and toasts untouched.
        tools.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(MainApp.permission_recaudio);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deniedAskableShowsToast() {
        openTools();
        // While a rationale may still be shown, the denial counts as askable again, so only a
        // toast follows.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        askAndAnswer(R.id.Shadow_left, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);
        assertEquals("噪音测量需要录音权限才能使用", ShadowToast.getTextOfLatestToast());
        assertFalse(MainApp.permission_recaudio);
    }

    @Test
    public void deniedNotAskableOffersSettingsAndRechecks() {
        openTools();
        // No rationale flag is set, so after the denial the fragment treats location as not
        // askable and offers the settings dialog.
        askAndAnswer(R.id.Shadow_bottom, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
        Dialog manual = ShadowDialog.getLatestDialog();
        assertEquals("手动授权", ((TextView) manual.findViewById(R.id.alert_title)).getText().toString());
        manual.findViewById(R.id.alert_positive).performClick();
        // Settings is started for result, so that its return can trigger a recheck.
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The URI points at this app's own details page by its package name.
        assertEquals("package:com.misatia.tempweather", settings.getDataString());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant happens while the user is in settings, and the result code is RESULT_CANCELED,
        // so the recheck has to rely on the permission check and not on the code.
        shadowOf(host).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(MainApp.permission_location);
    }

    // ---- pages in LocalActivity ----

    private static Intent page(int index) {
        // The index picks the tool that LocalActivity shows; the tests below use 0 for angle, 1
        // for compass and level, 2 for noise and 3 for altitude.
        return new Intent(RuntimeEnvironment.getApplication(), LocalActivity.class).putExtra("index", index);
    }

    private static void idle() {
        // Runs the tasks posted to the main thread, such as location callbacks and pager fragment
        // creation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean lightStatusBar(Activity activity) {
        // True when the window asks for dark status bar icons.
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    private Sensor addSensor(int type) {
        // A sensor exists only once it has been added here, so pages built without it take their
        // no-sensor path.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        // Each event is stamped with the current elapsed time.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    private void fix(double altitude) {
        // These coordinates round to the 116.41 and 39.90 expected in the labels.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(116.4074);
        location.setLatitude(39.9042);
        location.setAltitude(altitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(location);
        // Idling delivers the posted location callback before the caller asserts.
        idle();
    }

    @Test
    public void anglePagePreviewsAndMeasures() {
        // The flag is set directly so that the page opens the camera without asking.
        MainApp.permission_camear = true;
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A back camera mounted at 90 degrees; the preview is expected to take over this display
        // orientation.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class, page(0)).setup().get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        CameraPreviewFragment fragment = activity.cameraFragment;
        SurfaceView surface = fragment.getView().findViewById(R.id.surfaceView);
        // The fake surface is never created on its own, so its callbacks are fired by hand to open
        // the camera and start the preview.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Camera camera = fragment.camera;
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        assertTrue(shadowOf(camera).isPreviewing());
        // The photo button toggles the preview: the first click stops it and the second click
        // starts it again.
        fragment.getView().findViewById(R.id.take_photo).performClick();
        assertFalse(shadowOf(camera).isPreviewing());
        fragment.getView().findViewById(R.id.take_photo).performClick();
        assertTrue(shadowOf(camera).isPreviewing());

        // a finger up and right of the ruler's centre at 45 degrees reads 135
        CycleRulerView ruler = fragment.getView().findViewById(R.id.ruler);
        // Drawing first lets the ruler work out width, height and centerOffset from its size.
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)));
        // The ruler's centre sits centerOffset above its bottom edge.
        float centreY = ruler.height - ruler.centerOffset;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, ruler.width / 2f + 50, centreY - 50, 0));
        assertEquals(135, ruler.angle);

        // Destroying the surface must also release the camera.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(surface.getHolder());
        }
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void photoButtonWithoutCameraDoesNothing() {
        // No camera info was added and the flag is false, so the fragment has no camera and the
        // click must not start a preview.
        CameraPreviewFragment fragment = Robolectric.buildActivity(LocalActivity.class, page(0)).setup().get().cameraFragment;
        fragment.getView().findViewById(R.id.take_photo).performClick();
        assertFalse(fragment.previewing);
    }

    @Test
    public void compassShowsDirectionLevelAndCoordinates() {
        // A heading needs both sensors; directionSectorEdges gets by with the magnetometer alone
        // by presetting gravity.
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        MainApp.permission_location = true;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // An id of 0 opens the compass panel and an id of 1 opens the level panel.
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class, page(1).putExtra("id", 0)).setup().get();
        assertTrue(lightStatusBar(activity));
        CompassBinding binding = activity.compassFragment.binding;
        assertEquals(View.VISIBLE, binding.leftPanel.getVisibility());
        assertEquals(View.GONE, binding.rightPanel.getVisibility());

        // lying flat, magnetic north along -x: the top of the phone points east
        for (int i = 0; i < 5; i++) { // the low-pass filter needs a few readings to leave free fall
            send(accelerometer, 0, 0, 9.8f);
        }
        // A field of (-30, 0, -40) with gravity along +z puts north along -x, so east lies along
        // +y, which gives a heading of 90 degrees.
        send(magnetometer, -30, 0, -40);
        assertEquals("东", binding.directionText.getText().toString());
        // the dial stays turned once its animation has ended
        View decor = activity.getWindow().getDecorView();
        // Drawing on both sides of a one-second idle lets the dial's rotation animation start and
        // run to its end.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        assertNotNull(binding.compassImage.getAnimation());
        // Lying flat gives a roll of 0 and leaves the bubble exactly at the centre.
        assertEquals("0°", binding.rollText.getText().toString());
        GradienterView level = binding.gradienterView;
        assertEquals(level.center, level.bubblePosition);

        // tipped onto its side: the bubble stops at the ring's inner edge
        for (int i = 0; i < 40; i++) {
            // Gravity along +x; forty readings let the filtered value settle near the new
            // direction.
            send(accelerometer, 9.8f, 0, 0);
        }
        PointF bubble = level.bubblePosition;
        // The bubble's centre may move at most outerRadius - bubbleRadius from the centre, which
        // keeps the whole bubble inside the ring.
        float maxOffset = level.outerRadius - level.bubbleRadius;
        assertTrue(bubble.x > level.center.x);
        assertEquals(maxOffset, Math.hypot(bubble.x - level.center.x, bubble.y - level.center.y), 0.01);

        // The switch hides the compass panel and shows the level panel.
        binding.modeSwitch.performClick();
        assertEquals(View.GONE, binding.leftPanel.getVisibility());
        assertEquals(View.VISIBLE, binding.rightPanel.getVisibility());

        // A fix at 50 m fills in the coordinates and shows the location panel.
        fix(50);
        assertEquals("东经 116.41°", binding.longitudeText.getText().toString());
        assertEquals("北纬 39.90°", binding.latitudeText.getText().toString());
        assertEquals(View.VISIBLE, binding.locationPanel.getVisibility());

        // the sensors stop with the view and start again with a new one
        CompassFragment compass = activity.compassFragment;
        // Detaching destroys the fragment's view, so the fragment must unregister its sensor
        // listener then and register again when attach makes a new view.
        activity.getSupportFragmentManager().beginTransaction().detach(compass).commitNow();
        assertFalse(shadowOf(sensors).hasListener(compass));
        activity.getSupportFragmentManager().beginTransaction().attach(compass).commitNow();
        assertTrue(shadowOf(sensors).hasListener(compass));
    }

    @Test
    public void levelPageWithoutSensorsWarns() {
        // With no sensors added, the level panel still opens.
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class, page(1).putExtra("id", 1)).setup().get();
        assertEquals(View.VISIBLE, activity.compassFragment.binding.rightPanel.getVisibility());
        // Two toasts appear, and the accelerometer warning is the latest of them.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("您的设备不支持加速度传感器，水平仪无法正常使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void directionSectorEdges() {
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        CompassFragment compass = Robolectric.buildActivity(LocalActivity.class, page(1)).setup().get().compassFragment;
        // Gravity is preset so that one magnetometer event is enough for a heading.
        compass.gravity = new float[]{0, 0, 9.8f};
        // Each pair sits on either side of an edge at 15, 75, 105, 165, 195, 255, 285 or 345
        // degrees, so each cardinal sector spans 30 degrees and each diagonal sector 60.
        String[] expected = {"北", "东北", "东北", "东", "东", "东南", "东南", "南", "南", "西南", "西南", "西",
                "西", "西北", "西北", "北"};
        double[] headings = {14.5, 15.5, 74.5, 75.5, 104.5, 105.5, 164.5, 165.5, 194.5, 195.5, 254.5, 255.5,
                284.5, 285.5, 344.5, 345.5};
        String[] shown = new String[headings.length];
        for (int i = 0; i < headings.length; i++) {
            double a = Math.toRadians(headings[i]);
            // The horizontal field (-30 sin a, 30 cos a) puts north at heading a: a = 0 gives (0,
            // 30) along the phone's top, and a = 90 gives (-30, 0), the east case above.
            float[] field = {(float) (-30 * Math.sin(a)), (float) (30 * Math.cos(a)), -40};
            compass.geomagnetic = field.clone(); // the filter has settled on this field
            send(magnetometer, field);
            shown[i] = compass.binding.directionText.getText().toString();
        }
        assertArrayEquals(expected, shown);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noisePageShowsLevelAndReleasesMicrophone() throws InterruptedException {
        // Every read fills the whole block with 1000, so each block gives the same level.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                Arrays.fill(audioData, offset, offset + size, (short) 1000);
                return size;
            }
        });
        // native graphics: MeterView.onMeasure draws its needle bitmap into itself at x 170, past its
        // 20 px width, which Robolectric's legacy Bitmap shadow cannot clip
        ActivityController<LocalActivity> controller = Robolectric.buildActivity(LocalActivity.class, page(2))
                .setup();
        LocalActivity activity = controller.get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        SoundMeterFragment fragment = activity.soundFragment;
        // samples of 1000 have a mean square of 10^6: 60 dB
        for (int i = 0; i < 300 && fragment.binding.meter.value != 60f; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(60f, fragment.binding.meter.value, 0.001f);
        // The close button finishes the activity.
        fragment.getView().findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Waits up to about 3 s after destroy for the recorder to be released and the field
        // cleared.
        for (int i = 0; i < 300 && fragment.recorder != null; i++) {
            Thread.sleep(10);
        }
        assertNull(fragment.recorder);

        // the gauge fits the shorter side and its labels run from the minimum to the maximum
        MeterView meter = fragment.binding.meter;
        // At 400 by 300 the gauge takes the smaller side, 300.
        meter.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(300, meter.size);
        // A range of 50 to 150 gives eleven labels in steps of 10.
        meter.setValue(50, 150, 100);
        List<String> labels = new ArrayList<>();
        // The canvas subclass records each label drawn along a path instead of drawing it.
        meter.onDraw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawTextOnPath(String text, Path path, float hOffset, float vOffset, Paint paint) {
                labels.add(text);
            }
        });
        assertEquals(Arrays.asList("50", "60", "70", "80", "90", "100", "110", "120", "130", "140", "150"), labels);
    }

    @Test
    public void altitudeFromPressure() {
        // With a barometer present, the page takes altitude from pressure and shows the
        // barometer-used icon.
        Sensor barometer = addSensor(Sensor.TYPE_PRESSURE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class, page(3)).setup().get();
        assertTrue(lightStatusBar(activity));
        AltitudeBinding binding = activity.altitudeFragment.binding;
        assertEquals(R.drawable.ic_barometric_used, shadowOf(binding.sensorIcon.getDrawable()).getCreatedFromResId());
        // The barometric formula h = 44330 × (1 − (p / 1013.25)^(1/5.255)) gives 44330 × 0.0025 ≈
        // 110.9 m for 1000 hPa, and the check allows 0.5 m either way.
        send(barometer, 1000f);
        assertEquals("1000.0 hPa", binding.pressureText.getText().toString());
        // the standard atmosphere puts 1000 hPa at about 111 m
        String altitude = binding.altitudeText.getText().toString();
        assertTrue(altitude.endsWith(" m"));
        assertEquals(110.9, Double.parseDouble(altitude.replace(" m", "")), 0.5);
        fix(43.5);
        // A GPS fix updates only the coordinates and leaves the pressure-based altitude text as it
        // was.
        assertEquals(altitude, binding.altitudeText.getText().toString());
        assertEquals("东经 116.41°", binding.longitudeText.getText().toString());
        assertEquals("北纬 39.90°", binding.latitudeText.getText().toString());

        // the barometer stops with the view
        activity.getSupportFragmentManager().beginTransaction().detach(activity.altitudeFragment).commitNow();
        // Detaching the page must remove its barometer listener.
        assertFalse(shadowOf(sensors).hasListener(activity.altitudeFragment));
    }

    @Test
    public void altitudeWithoutBarometerAsksForGpsAndUsesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With GPS off and no barometer, the page shows a dialog that asks for location to be
        // turned on.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class, page(3)).setup().get();
        AltitudeBinding binding = activity.altitudeFragment.binding;
        assertEquals("设备不支持", binding.pressureText.getText().toString());
        assertEquals(R.drawable.ic_barometric_none, shadowOf(binding.sensorIcon.getDrawable()).getCreatedFromResId());
        // Accepting opens the location settings for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is on when settings returns, so the page starts location updates and shows the
        // waiting text until the first fix.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("正在获取", binding.altitudeText.getText().toString());
        fix(43.5);
        // Without a barometer, the altitude comes from the GPS fix and is shown with one decimal.
        assertEquals("43.5 m", binding.altitudeText.getText().toString());
        assertEquals("东经 116.41°", binding.longitudeText.getText().toString());
    }
}
