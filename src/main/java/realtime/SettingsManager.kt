package realtime

import android.content.SharedPreferences

/** The chart settings' store: the app's shared preferences (the chart split count lives here). */
object SettingsManager {
    val preferences: SharedPreferences
        get() = AppPreferences.preferences()
}
