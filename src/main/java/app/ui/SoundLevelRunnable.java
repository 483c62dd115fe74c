package app.ui;

import android.annotation.SuppressLint;

import java.util.Locale;

/**
 * Reads the microphone on a background thread and pushes a level to the meter until the fragment
 * clears recording. It owns the recorder's shutdown.
 */
public class SoundLevelRunnable implements Runnable {

    public final SoundMeterFragment soundFragment;

    public SoundLevelRunnable(SoundMeterFragment soundMeterFragment) {
        this.soundFragment = soundMeterFragment;
    }

    @Override
    public void run() {
        soundFragment.recorder.startRecording();
        short[] buffer = new short[SoundMeterFragment.bufferSize];
        while (soundFragment.recording) {
            int size = soundFragment.recorder.read(buffer, 0, SoundMeterFragment.bufferSize);
            long v = 0L;
            for (int i = 0; i < size; i++) {
                v += buffer[i] * buffer[i];
            }
            // level in dB from the mean square of the samples read
            final double db = 10 * Math.log10((double) v / size);
            // Skipped when nothing was read or once the fragment is detached. The value is rounded
            // to two decimals; Locale.US keeps a dot so parseFloat accepts it. A mean square of
            // 1,000,000 gives 60.00.
            if(size > 0 && soundFragment.getActivity()!= null){
                soundFragment.getActivity().runOnUiThread(
                        new Runnable() {
                            @Override
                            @SuppressLint("DefaultLocale")
                            public void run() {
                                soundFragment.binding.meter.setValue(0,150, Float.parseFloat(String.format(Locale.US, "%.2f",db)));
                            }
                        });
            }
            synchronized (soundFragment.lock) {
                try {
                    // Paces reads to roughly one every 100 ms.
                    soundFragment.lock.wait(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Stop, release and clear happen here, after the loop exits, not in onDestroy.
        soundFragment.recorder.stop();
        soundFragment.recorder.release();
        soundFragment.recorder = null;
    }
}
