package o

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Tells whether the app may draw over other apps (always allowed before API 23).
 */
object OverlayPermissionHelper {
    @JvmStatic
    fun isGranted(context: Context): Boolean {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)
    }
}
