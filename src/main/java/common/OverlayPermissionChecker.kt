package common

import android.os.Build

/** Whether drawing over other apps needs the user's grant (Android 6.0 and later). */
object OverlayPermissionChecker {
    @JvmStatic
    fun isRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
