/*
 * Reads an installed package's version code from PackageInfo, choosing the accessor the running
 * Android API level offers.
 */
package o;

import android.content.pm.PackageInfo;
import android.os.Build;

public final class PackageVersionUtils {
    public static final Number getVersionCode(PackageInfo packageInfo) {
        // API 28 added getLongVersionCode, which returns a boxed long; older levels return the
        // boxed int field.
        if (Build.VERSION.SDK_INT >= 28) {
            return packageInfo.getLongVersionCode();
        }
        return packageInfo.versionCode;
    }
}
