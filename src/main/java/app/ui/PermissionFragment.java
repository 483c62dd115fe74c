/*
 * Builds a page of five shadow tiles and routes taps on them: two tiles start LocalActivity
 * directly, and three go through a permission gate for camera, audio recording or fine location.
 * Each gated tile uses one index, 0 to 2, throughout: it selects the MainApp flag, the rationale
 * text, the permissions entry and the request code. requestPermission opens the page when the flag
 * is already set; otherwise a rationale dialog leads to the system request. A granted result sets
 * the flag and opens the page, while a denial with further prompts blocked offers the settings
 * screen instead. Returning from settings rechecks the permission in onActivityResult, which only
 * sets the flag.
 */
package app.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lihang.ShadowLayout;
import com.misatia.tempweather.LocalActivity;
import com.misatia.tempweather.MainApp;
import com.misatia.tempweather.R;

import dialog.AlertDialogBuilder;
import container.ContainerHelper;
import ui.views.ShadowBundle;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public ShadowBundle binding;
    /**
     * Indexed by the same 0–2 index that serves as the request code: 0 is camera, 1 is record
     * audio, 2 is fine location. It is filled in onCreateView, so the result callbacks rely on the
     * view having been created first.
     */
    public String[] permissions;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The top and right tiles skip the permission gate and open LocalActivity with index 1,
        // told apart by an "id" extra of 0 or 1. The bottom, left and center tiles map to
        // permission indices 2, 1 and 0.
        switch (view.getId()) {
            case R.id.Shadow_top:
                startActivity(new Intent(getActivity(), LocalActivity.class).putExtra("index", 1).putExtra("id", 0));
                break;
            case R.id.Shadow_right:
                startActivity(new Intent(getActivity(), LocalActivity.class).putExtra("index", 1).putExtra("id", 1));
                break;
            case R.id.Shadow_bottom:
                requestPermission(2);
                break;
            case R.id.Shadow_left:
                requestPermission(1);
                break;
            case R.id.Shadow_center:
                requestPermission(0);
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool, container, false);
        // id reported if a required child view is missing
        int missingId = R.id.FL_tool;
        FrameLayout toolContainer = view.findViewById(R.id.FL_tool);
        // Each level records the id it is about to look up before looking it up, so the first view
        // that comes back null is the one named in the thrown message.
        if (toolContainer != null) {
            missingId = R.id.Shadow_top;
            ShadowLayout shadowTop = view.findViewById(R.id.Shadow_top);
            if (shadowTop != null) {
                missingId = R.id.Shadow_right;
                ShadowLayout shadowRight = view.findViewById(R.id.Shadow_right);
                if (shadowRight != null) {
                    missingId = R.id.Shadow_bottom;
                    ShadowLayout shadowBottom = view.findViewById(R.id.Shadow_bottom);
                    if (shadowBottom != null) {
                        missingId = R.id.Shadow_left;
                        ShadowLayout shadowLeft = view.findViewById(R.id.Shadow_left);
                        if (shadowLeft != null) {
                            missingId = R.id.Shadow_center;
                            ShadowLayout shadowCenter = view.findViewById(R.id.Shadow_center);
                            if (shadowCenter != null) {
                                missingId = R.id.firstText;
                                TextView firstText = view.findViewById(R.id.firstText);
                                if (firstText != null) {
                                    missingId = R.id.secondText;
                                    TextView secondText = view.findViewById(R.id.secondText);
                                    if (secondText != null) {
                                        // The inflated root must be a LinearLayout for this cast
                                        // to hold.
                                        binding = new ShadowBundle((LinearLayout) view, toolContainer, shadowTop, shadowRight,
                                                shadowBottom, shadowLeft, shadowCenter, firstText, secondText);
                                        permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION};
                                        /******点击事件*******/
                                        binding.shadowCenter.setOnClickListener(this);
                                        binding.shadowBottom.setOnClickListener(this);
                                        binding.shadowRight.setOnClickListener(this);
                                        binding.shadowTop.setOnClickListener(this);
                                        binding.shadowLeft.setOnClickListener(this);
                                        // Called only once all five tiles are wired, right before
                                        // the root is returned.
                                        ContainerHelper.instance.attach(getActivity(),"hight",90,"containerid","FL_tool");
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 请求权限
     */
    public final void requestPermission(int index) {
        // The permission index and the page index differ: camera 0 opens page 0, recording 1 opens
        // page 2, location 2 opens page 3. Any other index does nothing.
        switch (index) {
            case 0: {
                // Only the MainApp flag is consulted here, not the system permission state; the
                // result callbacks below are what set it to true.
                if (MainApp.permission_camear) {
                    openLocalPage(0);
                } else {
                    showRationaleDialog(index);
                }
                break;
            }
            case 1: {
                if (MainApp.permission_recaudio) {
                    openLocalPage(2);
                } else {
                    showRationaleDialog(index);
                }
                break;
            }
            case 2: {
                if (MainApp.permission_location) {
                    openLocalPage(3);
                } else {
                    showRationaleDialog(index);
                }
                break;
            }
        }

    }

    public final void showRationaleDialog(int index) {
        // The message array, the permission list and the permissions field share the same index
        // order, so index must be 0, 1 or 2.
        String[] message = {
                "\n角度测量需要授予相机权限才能使用，是否立即授权？\n",
                "\n噪音测量需要授予录音权限才能使用，是否立即授权？\n",
                "\n位置信息需要授予位置权限才能使用，是否立即授权？\n"
        };
        final AlertDialogBuilder msg = new AlertDialogBuilder(getActivity());
        msg.setup();
        msg.setTitle("应用未授权");
        msg.setMessage(true, message[index]);
        msg.setPositiveButton("立即授权", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each entry holds a single permission, so the loop below runs once and either
                // sends one request or reports one grant.
                List<String[]> permission = new ArrayList<>();
                permission.add(new String[]{Manifest.permission.CAMERA});
                permission.add(new String[]{Manifest.permission.RECORD_AUDIO});
                permission.add(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                // The request goes out only if the check result is not PERMISSION_GRANTED;
                // otherwise the grant is handled at once. The index doubles as the request code
                // so the result maps back to the right flag.
                for (String permis : permission.get(index)) {
                    if (ContextCompat.checkSelfPermission(getActivity(), permis) !=PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(permission.get(index), index);
                        break;
                    }
                    // Already granted, so no request goes out: take the grant as its result.
                    onRequestPermissionsResult(index, permission.get(index), new int[]{PackageManager.PERMISSION_GRANTED});
                }
            }
        });
        msg.setNegativeButton("暂不授权", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        msg.show();
    }

    /**
     * This index is the page index passed as the "index" extra, not the permission index.
     */
    public final void openLocalPage(int index) {
        startActivity(new Intent(getActivity(), LocalActivity.class).putExtra("index", index));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Rechecks the live system state for the permission that matches requestCode, so only
        // codes 0–2 are valid here. For example, code 2 checks ACCESS_FINE_LOCATION after the user
        // returns from the settings screen.
        if (ContextCompat.checkSelfPermission(getActivity(), permissions[requestCode]) ==PackageManager.PERMISSION_GRANTED) {
            Log.e("PermissionsResult", "ok");
            // Unlike the permission-result path, a grant found here only sets the flag and does
            // not open the page.
            switch (requestCode) {
                case 0:
                    MainApp.permission_camear = true;
                    break;
                case 1:
                    MainApp.permission_recaudio = true;
                    break;
                case 2:
                    MainApp.permission_location = true;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also reached directly from the rationale dialog when the permission is already held,
        // with a one-element granted result.
        Log.e("PermissionsResult", String.valueOf(requestCode));
        String[] deniedMessages = {"角度测量需要相机权限才能使用", "噪音测量需要录音权限才能使用", "位置信息需要位置权限才能使用"};

        // A cancelled request delivers no results and changes nothing.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, which matches the single-permission requests made by
        // showRationaleDialog.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e("PermissionsResult", "ok");
            switch (requestCode) {
                case 0:
                    MainApp.permission_camear = true;
                    openLocalPage(0);
                    break;
                case 1:
                    MainApp.permission_recaudio = true;
                    openLocalPage(2);
                    break;
                case 2:
                    MainApp.permission_location = true;
                    openLocalPage(3);
            }
        } else {
            //如果拒绝且不允许下次询问
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), this.permissions[requestCode])) {
                String[] str = {"相机", "录音", "位置"};
                final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
                alertDialogBuilder.setup();
                alertDialogBuilder.setTitle("手动授权");
                alertDialogBuilder.setMessage(true, "\n您已拒绝" + str[requestCode] + "权限且不再询问，是否前往应用设置手动开启？\n");
                /******立即前往*******/
                alertDialogBuilder.setPositiveButton("前往开启", new OpenSettingsListener(this, requestCode));
                /******暂不授权*******/
                alertDialogBuilder.setNegativeButton("取消", new NoOpClickListener(this));
                alertDialogBuilder.show();
            } else {
                // In this branch the user can still be asked again, so a short toast only names
                // the feature that needs the permission.
                Toast.makeText(getActivity(), deniedMessages[requestCode], Toast.LENGTH_SHORT).show();
            }
        }
    }
}
