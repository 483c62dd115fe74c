package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
     */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
