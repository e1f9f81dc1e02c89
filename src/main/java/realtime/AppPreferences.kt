package realtime

import android.content.SharedPreferences

/**
 * The app's shared preferences under the accessor names the screens use; all of them hand back
 * the one instance AppSingletons keeps.
 */
object AppPreferences {

    @get:JvmName("preferencesValue")
    val preferences: SharedPreferences
        get() = AppSingletons.getPreferences()

    @JvmStatic
    fun getPreferences(): SharedPreferences = AppSingletons.getPreferences()

    @JvmStatic
    fun prefs(): SharedPreferences = AppSingletons.getPreferences()

    @JvmStatic
    fun preferences(): SharedPreferences = AppSingletons.getPreferences()

    @JvmStatic
    fun getSharedPreferences(): SharedPreferences = AppSingletons.getPreferences()
}
