/*
 * Shows the microphone's sound level on a meter. onCreateView finds three required views, sets the
 * meter to 0 on a 0 to 150 scale, creates an AudioRecord on the microphone at 8000 Hz with 16-bit
 * PCM, and starts a SoundLevelRunnable thread that reads from it and updates the meter. The lock,
 * recorder and recording fields are shared with that thread, which also stops and releases the
 * recorder. onDestroy clears recording, and the loop then ends after its current pass, which waits
 * on lock for up to 100 ms.
 */
package app.ui;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.misatia.tempweather.R;
import com.misatia.tempweather.widget.MeterView;

import binding.FragmentSoundBinding;
import container.ContainerHelper;
import helper.ActivityHelper;

public class SoundMeterFragment extends Fragment implements View.OnClickListener {

    public FragmentSoundBinding binding;
    /**
     * Created before the reader thread starts, because that thread waits on it between reads.
     */
    public Object lock;
    public AudioRecord recorder;
    /**
     * Starts true so the thread's loop runs at once; it is set false only in onDestroy.
     */
    public boolean recording = true;
    /**
     * Computed once, when the class loads, for the same rate, channel and encoding the recorder
     * uses.
     */
    public static final int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) {
            // Finishes the whole hosting activity, not just this fragment.
            getActivity().finish();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sound, container, false);
        // Each lookup runs only if the previous view was found, and id always names the view the
        // exception reports.
        int id = R.id.FL_dec;
        FrameLayout adContainer = rootView.findViewById(id);
        if (adContainer != null) {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton != null) {
                id = R.id.meter;
                MeterView meter = rootView.findViewById(id);
                if (meter != null) {
                    binding = new FragmentSoundBinding((RelativeLayout) rootView,
                            adContainer, closeButton, meter);
                    meter.setValue(0,150,0);
                    closeButton.setOnClickListener(this);
                    lock = new Object();
                    recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                    Thread t = new Thread(new SoundLevelRunnable(this));
                    t.start();
                    ContainerHelper.instance.attach(getActivity(), "hight", 90, "containerid", "FL_dec");
                    ActivityHelper.init(getActivity());
                    return binding.root;
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        // The thread sees this at its next loop check, then stops and releases the recorder
        // itself.
        recording = false;
        super.onDestroy();
    }

}
