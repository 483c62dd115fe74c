package container;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's banner container helper: the real one fills the named FrameLayout
 * with a banner. Not rebuilt here; it only records which slots were asked for, and shows nothing.
 */
public class ContainerHelper {
    public static final ContainerHelper instance = new ContainerHelper();
    public final List<String> attached = new ArrayList<>();

    public void attach(Activity activity, String sizeKey, int size, String idKey, String containerName) {
        attached.add(containerName);
    }
}
