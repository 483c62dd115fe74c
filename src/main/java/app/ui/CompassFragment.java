/*
 * Runs a compass and a bubble level on one screen, with a two-state switch choosing which panel is
 * visible. onCreateView finds every view, applies the stored mode, registers this fragment for the
 * magnetometer and accelerometer at game rate, and asks for GPS fixes when location permission is
 * flagged and GPS is on, stopping after the first fix. Each sensor event smooths its reading into
 * gravity or geomagnetic, derives orientation from both, rotates the dial, labels the heading,
 * moves the level bubble and prints the tilt angles. The smoothed readings, lastAzimuth and mode
 * are fields that outlast the view; onDestroyView releases both listeners.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.polyak.iconswitch.IconSwitch;
import com.misatia.tempweather.MainApp;
import com.misatia.tempweather.R;
import com.misatia.tempweather.widget.GradienterView;

import container.ContainerHelper;
import coords.CoordinateFormatter;
import helper.ActivityHelper;
import ui.views.CompassBinding;

public class CompassFragment extends Fragment implements SensorEventListener, IconSwitch.CheckedChangeListener, LocationListener {

    public SensorManager sensorManager;

    public CompassBinding binding;

    public LocationManager locationManager;

    /**
     * 0 shows the left panel and 1 the right. It stays 0 until the switch is moved and keeps its
     * value across view recreation while the fragment instance lives, so onCreateView restores the
     * last choice.
     */
    public int mode;

    /**
     * Sets the switch position and swaps panel visibility for mode 0 or 1; any other value leaves
     * the switch and panels unchanged.
     */
    public final void applyMode(int value){
        switch(value){
            case 0:
                binding.modeSwitch.setChecked(IconSwitch.Checked.LEFT);
                binding.rightPanel.setVisibility(View.GONE);
                binding.leftPanel.setVisibility(View.VISIBLE);
                break;
            case 1:binding.modeSwitch.setChecked(IconSwitch.Checked.RIGHT);
                binding.leftPanel.setVisibility(View.GONE);
                binding.rightPanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View contentView = inflater.inflate(R.layout.fragment_compass, container, false);

        // id follows each lookup, so the NullPointerException at the end names the first view this
        // layout lacks; e.g. a missing IS_isb1 reports R.id.IS_isb1, and TV_as_s1 is never tried.
        int id = R.id.FL_cpsa;
        FrameLayout FL_cpsa = contentView.findViewById(R.id.FL_cpsa);
        if (FL_cpsa != null) {
           id = R.id.FL_cpsb;
            FrameLayout FL_cpsb = contentView.findViewById(R.id.FL_cpsb);
            if (FL_cpsb != null) {
                id = R.id.LL_cpsg;
                LinearLayout LL_cpsg = contentView.findViewById(R.id.LL_cpsg);
                if (LL_cpsg != null) {
                    id = R.id.IV_as2;
                    ImageView IV_as2 = contentView.findViewById(R.id.IV_as2);
                    if (IV_as2 != null) {
                        id = R.id.RL_cpsA;
                        RelativeLayout RL_cpsA = contentView.findViewById(R.id.RL_cpsA);
                        if (RL_cpsA != null) {
                            id = R.id.IV_as1;
                            ImageView IV_as1 = contentView.findViewById(R.id.IV_as1);
                            if (IV_as1 != null) {
                                id = R.id.IV_cpsg;
                                GradienterView IV_cpsg = contentView.findViewById(R.id.IV_cpsg);
                                if (IV_cpsg != null) {
                                    id = R.id.RL_cpsa;
                                    RelativeLayout RL_cpsa = contentView.findViewById(R.id.RL_cpsa);
                                    if (RL_cpsa != null) {
                                       id = R.id.TV_cps_lv;
                                      TextView TV_cps_lv = contentView.findViewById(R.id.TV_cps_lv);
                                        if (TV_cps_lv != null) {
                                           id = R.id.TV_cps_lh;
                                           TextView TV_cps_lh = contentView.findViewById(R.id.TV_cps_lh);
                                            if (TV_cps_lh != null) {
                                               id = R.id.LL_cpsa;
                                               LinearLayout LL_cpsa = contentView.findViewById(R.id.LL_cpsa);
                                                if (LL_cpsa != null) {
                                                    id = R.id.TV_cps2;
                                                    TextView TV_cps2 = contentView.findViewById(R.id.TV_cps2);
                                                    if (TV_cps2 != null) {
                                                        id = R.id.IS_isb1;
                                                        IconSwitch IS_isb1 = contentView.findViewById(R.id.IS_isb1);
                                                        if (IS_isb1 != null) {
                                                            id = R.id.TV_as_s1;
                                                            TextView TV_as_s1 = contentView.findViewById(R.id.TV_as_s1);
                                                            if (TV_as_s1 != null) {
                                                                id = R.id.TV_as_s2;
                                                                TextView TV_as_s2 = contentView.findViewById(R.id.TV_as_s2);
                                                                if (TV_as_s2 != null) {
                                                                   // The root view is cast to LinearLayout, so
                                                                   // fragment_compass must use one as its root.
                                                                   this.binding = new CompassBinding((LinearLayout) contentView, FL_cpsa, FL_cpsb, LL_cpsg, IV_as2, RL_cpsA, IV_as1, IV_cpsg, RL_cpsa, TV_cps_lv, TV_cps_lh, LL_cpsa, TV_cps2, IS_isb1, TV_as_s1, TV_as_s2);

                                                                    // 初始化view
                                                                    IS_isb1.setCheckedChangeListener(this);// 拨动开关
                                                                    // Runs after binding exists because applyMode writes
                                                                    // to its views; it reads the field, so a recreated
                                                                    // view comes back in the last chosen mode.
                                                                    applyMode(mode);
                                                                    // 初始化
                                                                    sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
                                                                    Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);// 获取电子罗盘传感器
                                                                    Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// 获取加速度传感器
                                                                    // A missing sensor gets a short toast and no
                                                                    // registration. The other sensor still registers,
                                                                    // and the smoothed array of the missing one keeps
                                                                    // its initial zeros.
                                                                    if (magneticSensor == null) {
                                                                        Toast.makeText(getActivity(), "您的设备不支持电子罗盘，指南针无法正常使用", Toast.LENGTH_SHORT).show();
                                                                    } else sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
                                                                    if (accelerometerSensor == null)
                                                                        Toast.makeText(getActivity(), "您的设备不支持加速度传感器，水平仪无法正常使用", Toast.LENGTH_SHORT).show();
                                                                    else sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);

                                                                    locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                                                                    // Location is requested only when
                                                                    // MainApp.permission_location is set and GPS is on;
                                                                    // otherwise onLocationChanged never runs and the
                                                                    // coordinate views stay as the layout has them.
                                                                    if (MainApp.permission_location && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                                                                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, this);

                                                                    // Both frames get the same attach call, differing
                                                                    // only in the container name.
                                                                    ContainerHelper.instance.attach(getActivity(), "hight", 90, "containerid", "FL_cpsa");
                                                                    ContainerHelper.instance.attach(getActivity(), "hight", 90, "containerid", "FL_cpsb");

                                                                    ActivityHelper.init(getActivity());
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
                            }
                        }
                    }
                }
            }
        }
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onDestroyView() {
        // Also called when updates were never requested or were already removed after the first
        // fix. onCreateView registers both again for a new view.
        locationManager.removeUpdates(this);
        // With no sensor argument this removes the fragment from every sensor it was registered
        // for, here the magnetometer and the accelerometer.
        sensorManager.unregisterListener(this);// 注销传感器
        super.onDestroyView();
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.e("onLocationChanged", location.getLatitude() + "," + location.getLongitude() + "," + location.getAltitude());
        // Fixes arriving while getActivity() is null are ignored and updates stay registered. The
        // first fix with an activity shows the panel and unregisters, so the coordinates are set
        // once per view.
        if (getActivity() != null) {
            binding.longitudeText.setText(CoordinateFormatter.format("lo", location.getLongitude()));
            binding.latitudeText.setText(CoordinateFormatter.format("la", location.getLatitude()));
            binding.locationPanel.setVisibility(View.VISIBLE);
            locationManager.removeUpdates(this);// 注销定位器
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        // The provider and status callbacks only log; they don't touch the views.
        Log.e("onProviderEnabled", provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.e("onProviderDisabled", provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.e("onStatusChanged", provider + ",status=" + status + ",extras=" + extras);
    }


    /**
     * Smoothed accelerometer readings, kept across events and across view recreation; all three
     * start at zero.
     */
    public float[] gravity = new float[3]; // 加速度传感器数据
    /**
     * Smoothed magnetometer readings, kept the same way.
     */
    public float[] geomagnetic = new float[3]; // 磁力传感器数据
    public float[] orientation = new float[3]; // 方位角、俯仰角、横滚角
    /**
     * Heading in degrees, 0 to under 360, from the previous event; the next dial animation starts
     * there, and it is 0 before the first event.
     */
    public float lastAzimuth = 0f; // 上一次的方位角

    @Override
    @SuppressLint("SetTextI18n")
    public void onSensorChanged(SensorEvent event) {
        // Low-pass filter: each new reading adds 3% and the old value keeps 97%. Starting from 0,
        // a steady 9.8 m/s² gives 0.294 after one event and 9.8*(1-0.97^n) after n events, about
        // 9.33 after 100.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            //上一次数据 * 低通滤波系数 + 本次数据 * (1-低通滤波系数)
            gravity[0] = 0.97f * gravity[0] + (1 - 0.97f) * event.values.clone()[0];
            gravity[1] = 0.97f * gravity[1] + (1 - 0.97f) * event.values.clone()[1];
            gravity[2] = 0.97f * gravity[2] + (1 - 0.97f) * event.values.clone()[2];
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic[0] = 0.97f * geomagnetic[0] + (1 - 0.97f) * event.values.clone()[0];
            geomagnetic[1] = 0.97f * geomagnetic[1] + (1 - 0.97f) * event.values.clone()[1];
            geomagnetic[2] = 0.97f * geomagnetic[2] + (1 - 0.97f) * event.values.clone()[2];
        }

        // Built from both smoothed vectors on every event, whichever sensor sent it, so an update
        // from one sensor redraws everything with the other sensor's latest value.
        float[] rotationMatrix = new float[9]; // 旋转矩阵
        // 利用上面数据计算旋转矩阵
        SensorManager.getRotationMatrix(rotationMatrix, new float[9], gravity, geomagnetic);


        // 利用旋转矩阵计算方向角
        SensorManager.getOrientation(rotationMatrix, orientation);
        // getOrientation fills azimuth, pitch and roll in radians; roll is negated here, and that
        // sign is used for both the bubble and its label.
        float heading = orientation[0]; // 方位角
        float pitch = orientation[1]; // 俯仰角
        float roll = -orientation[2]; // 横滚角（取反）


        // 罗盘旋转
        float[] values = new float[3];
        // 赋值
        SensorManager.getOrientation(rotationMatrix, values);
        // 弧度转换成角度
        float azimuth = (float) Math.toDegrees(values[0]);
        // toDegrees gives -180 to 180; adding 360 and taking % 360 maps it into [0, 360), e.g. -90
        // becomes 270 and 45 stays 45.
        azimuth = (azimuth + 360) % 360;// 将角度转换为0到360度之间的值
        // Both angles are negated so the dial turns against the heading, pivoting on its own
        // centre; e.g. going from 30° to 40° animates the image from -30° to -40°.
        RotateAnimation ra = new RotateAnimation(-lastAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The dial turns over 200 ms and stays at the new heading afterwards.
        ra.setDuration(200);
        ra.setFillAfter(true);
        // 保存记录
        lastAzimuth = azimuth;
        // 确定当前角度实际指向的方向
        String currentDirection = "";
        // Cardinal labels own closed 30° ranges, diagonal labels the open 60° ranges between them,
        // and north wraps both ends; e.g. 75 and 105 read east, 74.9 north-east and 350 north.
        // Every value from 0 to under 360 matches one branch.
        if (15 < azimuth && azimuth < 75) currentDirection = "东北";
        else if (75 <= azimuth && azimuth <= 105) currentDirection = "东";
        else if (105 < azimuth && azimuth < 165) currentDirection = "东南";
        else if (165 <= azimuth && azimuth <= 195) currentDirection = "南";
        else if (195 < azimuth && azimuth < 255) currentDirection = "西南";
        else if (255 <= azimuth && azimuth <= 285) currentDirection = "西";
        else if (285 < azimuth && azimuth < 345) currentDirection = "西北";
        else if ((azimuth <= 15) || (azimuth >= 345)) currentDirection = "北";
        // 旋转罗盘并更新文本视图

        binding.directionText.setText(currentDirection);
        binding.compassImage.startAnimation(ra);

        // 水平仪：按倾角移动气泡，超出范围时贴到边界上
        GradienterView gradienterView = binding.gradienterView;
        double rollValue = roll;
        double pitchValue = pitch;
        gradienterView.pitchAngle = pitchValue;
        gradienterView.rollAngle = rollValue;
        float outerRadius = gradienterView.outerRadius;
        float maxOffset = outerRadius - gradienterView.bubbleRadius;
        // scale maps radians to pixels so that a 90° tilt moves the bubble outerRadius from the
        // centre; e.g. outerRadius 100 gives scale 63.66, and a 30° roll (0.5236 rad) shifts x by
        // 33.3. maxOffset is outerRadius less bubbleRadius.
        double scale = outerRadius / Math.toRadians(90.0);
        PointF center = gradienterView.center;
        // Subtracting a negation adds the offset, so positive roll moves the bubble right and
        // positive pitch moves it down in screen coordinates.
        double bubbleX = center.x - -(rollValue * scale);
        double bubbleY = center.y - -(scale * pitchValue);
        // The assignment inside the argument stores the unclamped position on the view.
        gradienterView.isOutOfRange(gradienterView.bubblePosition = new PointF((float) bubbleX, (float) bubbleY), maxOffset);
        if (gradienterView.isOutOfRange(gradienterView.bubblePosition, maxOffset)) {
            PointF bubble = gradienterView.bubblePosition;
            // When out of range, the bubble is pulled back along its own direction to distance
            // maxOffset; e.g. an offset of (60, 80) with maxOffset 50 has angle 0.927 rad and
            // lands at (30, 40) from the centre.
            double angle = Math.atan2(bubble.y - gradienterView.center.y, bubble.x - gradienterView.center.x);
            // atan2 returns -π to π; this maps negative angles into 0 to 2π.
            if (angle < 0.0) {
                angle += 2 * Math.PI;
            }
            double x = Math.cos(angle) * maxOffset + gradienterView.center.x;
            double y = Math.sin(angle) * maxOffset + gradienterView.center.y;
            bubble.set((float) x, (float) y);
        }
        // Requests a redraw so the view draws the new angles and bubble position.
        gradienterView.invalidate();

        // The int cast truncates toward zero, e.g. 12.9° shows as 12° and -12.9° as -12°.
        binding.rollText.setText((int) Math.toDegrees(roll) + "°");
        binding.pitchText.setText((int) Math.toDegrees(pitch) + "°");
    }

    @Override
    public void onCheckChanged(IconSwitch.Checked checked) {
        // RIGHT selects mode 1 and any other state selects mode 0.
        setMode(checked == IconSwitch.Checked.RIGHT ? 1:0);
    }
    /**
     * Updates the views first and then records the mode, which onCreateView reapplies to a new
     * view.
     */
    private void setMode(int mode){
        applyMode(mode);
        this.mode = mode;
    }
}
