package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misatia.tempweather.widget.MeterView;

/**
 * Views of fragment_sound that the noise page reads: the root and the meter.
 */
public final class FragmentSoundBinding {
    public final RelativeLayout root;
    public final MeterView meter;

    public FragmentSoundBinding(RelativeLayout root, FrameLayout adContainer, ImageView closeButton, MeterView meter) {
        this.root = root;
        this.meter = meter;
    }
}
