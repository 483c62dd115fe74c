/*
 * Shows a live camera preview on a SurfaceView, and a button stops and restarts it. onCreateView
 * finds four required views and throws if one is missing. It then registers the fragment as the
 * surface holder's callback, so the camera's lifetime follows the surface: surfaceCreated opens,
 * rotates and starts it, and surfaceDestroyed stops and releases it. The camera field and the
 * previewing flag are shared by these callbacks and onClick; previewing is true only between a
 * startPreview and the next stopPreview.
 */
package app.ui;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lihang.ShadowLayout;
import com.misatia.tempweather.MainApp;
import com.misatia.tempweather.R;

import java.io.IOException;

import container.ContainerHelper;
import helper.ActivityHelper;
import ui.views.ViewBundle;

public class CameraPreviewFragment extends Fragment implements View.OnClickListener, SurfaceHolder.Callback {

    public ViewBundle binding;
    public Camera camera;
    public SurfaceHolder holder;
    public boolean previewing = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_camamera_preview, container, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first one that is missing; each lookup runs only if the one before it found its view.
        int id = R.id.FL_pro;
        FrameLayout adContainer = rootView.findViewById(id);
        if (adContainer != null) {
            id = R.id.photo_info;
            LinearLayout photoInfo = rootView.findViewById(id);
            if (photoInfo != null) {
                id = R.id.take_photo;
                ShadowLayout photoButton = rootView.findViewById(id);
                if (photoButton != null) {
                    id = R.id.surfaceView;
                    SurfaceView surfaceView = rootView.findViewById(id);
                    if (surfaceView != null) {
                        this.binding = new ViewBundle((RelativeLayout) rootView,
                                adContainer, photoInfo, photoButton, surfaceView);
                        photoButton.setOnClickListener(this);
                        // footer is cast to SurfaceView here and header to RelativeLayout on
                        // return, so the bundle must keep the surface view and the root in those
                        // places.
                        this.holder = ((SurfaceView) this.binding.footer).getHolder();
                        // The surface gets a transparent pixel format, and the screen stays on
                        // while the surface is shown.
                        this.holder.setFormat(PixelFormat.TRANSPARENT);
                        this.holder.setKeepScreenOn(true);
                        // The callback is added only after holder is set, because surfaceCreated
                        // hands this.holder to the camera.
                        this.holder.addCallback(this);
                        ContainerHelper.instance.attach(this.getActivity(), "hight", 90, "containerid", "FL_pro");
                        ActivityHelper.init(this.getActivity());
                        return (RelativeLayout) this.binding.header;
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries that view's resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.take_photo && this.camera != null) {
            // Toggles the preview. Without a surface or camera permission there is no camera, and
            // the tap does nothing.
            if (this.previewing) {
                this.camera.stopPreview();
                this.previewing = false;
            } else {
                this.camera.startPreview();
                this.previewing = true;
            }
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Without camera permission the surface stays empty and camera stays null.
        if (MainApp.permission_camear) {
            // Camera.open() with no argument opens the first back-facing camera.
            this.camera = Camera.open();
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Facing and sensor orientation are read for camera index 0.
            Camera.getCameraInfo(0, info);
            int degrees = 0;
            int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
            // Rotation values 0 to 3 are quarter turns; any other value leaves degrees at 0.
            switch (rotation) {
                case 0:
                    degrees = 0;
                    break;
                case 1:
                    degrees = 90;
                    break;
                case 2:
                    degrees = 180;
                    break;
                case 3:
                    degrees = 270;
                    break;
            }
            // turn the preview to match the display rotation
            int result;
            // A front camera's image is mirrored, so its angle is added and then reversed. Front,
            // orientation 270, rotation 90: (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0. Back,
            // orientation 90, rotation 0: (90 - 0 + 360) % 360 = 90.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;
            } else {
                result = (info.orientation - degrees + 360) % 360;
            }
            this.camera.setDisplayOrientation(result);
            // Parameters are copied out, changed and written back; the focus mode takes effect
            // only through setParameters.
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            this.camera.setParameters(parameters);
            try {
                // previewing becomes true only if startPreview returns; on IOException it stays
                // false, the camera stays open, and surfaceDestroyed still releases it.
                this.camera.setPreviewDisplay(this.holder);
                this.camera.startPreview();
                this.previewing = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Size and format changes don't restart the preview.
     */
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The preview is stopped before release, and camera is then nulled so onClick ignores taps
        // until the next surfaceCreated opens a new one.
        if (this.previewing) {
            this.camera.stopPreview();
            this.previewing = false;
        }
        if (this.camera != null) {
            this.camera.release();
            this.camera = null;
        }
    }
}
