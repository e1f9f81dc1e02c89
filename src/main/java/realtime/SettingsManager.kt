package realtime

import android.content.SharedPreferences

/** The chart settings' store: the app's shared preferences (the chart split count lives here). */
object SettingsManager {
    val preferences: SharedPreferences
        get() = AppPreferences.preferences()

    /** The settings the favourite screens read, as stored now. */
    class Settings(
        /** The share, in percent, a normal group's holding counts with in the average-price calculator. */
        val normalGroupPercent: Float,
    )

    /** The settings as stored now; a normal group counts whole (100) unless a share was stored. */
    fun current(): Settings =
        Settings(normalGroupPercent = preferences.getFloat(KEY_NORMAL_GROUP_PERCENT, 100f))

    private const val KEY_NORMAL_GROUP_PERCENT = "normal_group_percent"
}
