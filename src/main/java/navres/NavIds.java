package navres;

import com.misatia.tempweather.R;

/** Ids of the views the navigation bar creates. */
public class NavIds {
    public static final int vp_layout = R.id.vp_layout;
}
