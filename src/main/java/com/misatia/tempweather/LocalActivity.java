/*
 * Shows one of four tool screens full-size, picked by the "index" int extra of the starting
 * intent. onCreate inflates the layout and checks that the fragment container exists. It then
 * styles the window and status bar for the chosen screen and replaces the container's contents
 * with the matching entry of fragments. Only index 1 also copies the intent's "id" extra into the
 * compass fragment before the transaction is committed.
 */
package com.misatia.tempweather;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.AltitudeFragment;
import app.ui.CameraPreviewFragment;
import app.ui.CompassFragment;
import app.ui.SoundMeterFragment;

import sdk.SdkInitHelper;

import base.BaseActivity;

public class LocalActivity extends BaseActivity {
    /**
     * The four fragments are built with the activity and put into fragments in this order, so each
     * one's array position is the index value that selects it.
     */
    public CameraPreviewFragment cameraFragment = new CameraPreviewFragment();
    public CompassFragment compassFragment=new CompassFragment();
    public SoundMeterFragment soundFragment=new SoundMeterFragment();
    public AltitudeFragment altitudeFragment=new AltitudeFragment();
    public Fragment[] fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInitHelper.setup(this,0,null);
        View view = getLayoutInflater().inflate(R.layout.activity_local,null,false);
        FrameLayout container = view.findViewById(R.id.fl_container);
        // The layout is inflated without a parent, so a missing container is reported here by
        // resource name instead of failing later inside a fragment transaction.
        if (container == null){
            String resourceName = view.getResources().getResourceName(R.id.fl_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        setContentView((LinearLayout)view);
        fragments=new Fragment[]{
                cameraFragment,compassFragment,soundFragment,altitudeFragment
        };
        // A missing extra gives 0, the camera screen; a value outside 0–3 matches no case, so
        // nothing is placed in the container.
        int index = this.getIntent().getIntExtra("index", 0);
        switch (index){
            case 0:
                // Only the camera screen hides the status bar entirely; the other cases restyle it
                // instead.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction1 = supportFragmentManager.beginTransaction();
                transaction1.replace(R.id.fl_container, fragments[index]);
                transaction1.show(fragments[index]);
                // commit() schedules the transaction, so the fragment is attached after onCreate
                // returns rather than on this line.
                transaction1.commit();
                break;
            case 1:
                SdkInitHelper.setLightStatusBar(this, true);
                SdkInitHelper.setDarkStatusIcons(this, true);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                // mode is assigned before commit, so it is in place before the fragment attaches;
                // with no "id" extra it becomes 0.
                compassFragment.mode = this.getIntent().getIntExtra("id",0);
                supportFragmentManager=getSupportFragmentManager();
                transaction1 = supportFragmentManager.beginTransaction();
                transaction1.replace(R.id.fl_container, fragments[index]);
                transaction1.show(fragments[index]);
                transaction1.commit();
                break;
            case 2:
                // Screen 2 uses the translucent window styling that MainActivity also applies, not
                // a light status bar.
                SdkInitHelper.applyTranslucent(this);
                supportFragmentManager=getSupportFragmentManager();
                transaction1 = supportFragmentManager.beginTransaction();
                transaction1.replace(R.id.fl_container, fragments[index]);
                transaction1.show(fragments[index]);
                transaction1.commit();
                break;
            case 3:
                // Same styling as screen 1, but without setting any compass mode.
                SdkInitHelper.setLightStatusBar(this, true);
                SdkInitHelper.setDarkStatusIcons(this, true);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                supportFragmentManager=getSupportFragmentManager();
                transaction1 = supportFragmentManager.beginTransaction();
                transaction1.replace(R.id.fl_container, fragments[index]);
                transaction1.show(fragments[index]);
                transaction1.commit();
                break;
        }

    }
}
