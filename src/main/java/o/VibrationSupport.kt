package o

import android.os.Build

/**
 * Which vibration APIs the running platform offers.
 */
object VibrationSupport {
    /** Predefined effects such as EFFECT_CLICK arrived in API 29. */
    @JvmStatic
    fun isPredefinedSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** VibrationEffect with an amplitude arrived in API 26. */
    @JvmStatic
    fun isAmplitudeSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
