package o

import android.os.Build

/** The device's Android version, as the alarm and notification code checks it. */
object DeviceVersion {
    /** Whether the device has notification channels (Android O and later). */
    @JvmStatic
    fun isChannelSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/** The device's SDK level, as the alarm settings' summary reads it. */
fun DeviceInfo.sdkInt(): Int = Build.VERSION.SDK_INT
