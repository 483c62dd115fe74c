package viewutil;

import android.view.View;

/**
 * Looks up a view below root by id; null when there is none.
 */
public final class ViewFinder {
    public static View findById(View root, int id) {
        return root.findViewById(id);
    }
}
