package app

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The settings the screens apply while they show, read from the app's settings file (the one
 * o.SettingPreferences writes) and kept current while it changes.
 */
object SettingsProvider {
    private const val KEY_DISABLE_SCREEN_OFF = "desable_screen_off_in_executing"

    private val state = MutableStateFlow(Settings(keepScreenOn = false))
    val settings: StateFlow<Settings> = state.asStateFlow()

    private var preferences: SharedPreferences? = null

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ -> read(prefs) }

    /** Starts reading the settings file; later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun load(context: Context) {
        if (preferences != null) return
        val prefs = context.applicationContext
            .getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        preferences = prefs
        prefs.registerOnSharedPreferenceChangeListener(listener)
        read(prefs)
    }

    private fun read(prefs: SharedPreferences) {
        state.value = Settings(keepScreenOn = prefs.getBoolean(KEY_DISABLE_SCREEN_OFF, false))
    }

    class Settings(private val keepScreenOn: Boolean) {
        /** Whether the screen stays on while the app runs. */
        fun isKeepScreenOn(): Boolean = keepScreenOn
    }
}
