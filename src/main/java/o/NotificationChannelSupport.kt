package o

import android.os.Build

/** Whether the system has notification channels (Android 8.0 and later), whose settings screen then replaces the app's own. */
object NotificationChannelSupport {
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
