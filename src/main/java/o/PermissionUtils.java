/*
 * Two permission checks: whether the app's manifest requests a given permission, and whether every
 * listed permission is currently granted.
 */
package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    public static boolean isPermissionDeclared(Context context, String permission) {
        String packageName = context.getPackageName();
        try {
            // Flag 4096 is PackageManager.GET_PERMISSIONS, which makes requestedPermissions
            // available. Any exception falls through to false.
            String[] requestedPermissions = context.getPackageManager().getPackageInfo(packageName, 4096).requestedPermissions;
            if (requestedPermissions != null && requestedPermissions.length > 0) {
                for (String requested : requestedPermissions) {
                    if (requested.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (Exception unused) {
            // package info not available: treated as not declared
        }
        return false;
    }

    PermissionUtils() {
    }

    static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            // A null context or a null array counts as granted, so the caller gets true without
            // any check.
            return true;
        }
        for (String permission : permissions) {
            // Zero is PERMISSION_GRANTED. The first permission that is not granted ends the loop
            // with false, and an empty array returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
