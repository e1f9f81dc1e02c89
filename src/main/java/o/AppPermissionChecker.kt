/*
 * Reports whether the app currently holds a given permission. Runtime permissions go to
 * RuntimePermissionHelper and overlay to OverlayPermissionHelper, while battery-optimization
 * exemption is read from PowerManager for this package.
 */
package o

import android.content.Context
import android.os.PowerManager

import androidx.core.content.ContextCompat

import com.torlavia.stockplus.core.model.permission.AppPermission
import common.Injected

class AppPermissionChecker @Injected constructor(
    private val context: Context
): PermissionChecker {
    override operator fun invoke(permission: AppPermission): Boolean {
        // Any permission type other than Runtime or Normal yields false.
        return when (permission) {
            is AppPermission.Runtime -> {
                RuntimePermissionHelper.isGranted(context, permission)
            }
            is AppPermission.Normal -> {
                when (permission) {
                    AppPermission.Normal.CanOverlay -> {
                        OverlayPermissionHelper.isGranted(context)
                    }
                    AppPermission.Normal.IgnoringBatteryOptimizations -> {
                        // If the PowerManager service is unavailable, the result is false rather
                        // than null.
                        ContextCompat.getSystemService(
                            context,
                            PowerManager::class.java
                        )?.isIgnoringBatteryOptimizations(context.packageName) ?: false
                    } }
            }
            else -> false
        }
    }
}
