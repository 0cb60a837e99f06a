// Stand-in for PermissionsDispatcher's PermissionUtils: whether every given permission is granted.
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            // Unlike PermissionsDispatcher, permissions newer than the device's API level aren't
            // skipped here.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
