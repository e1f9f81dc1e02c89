package o

import android.content.Context
import android.content.SharedPreferences

/**
 * A preferences file of the app: subclasses name the file, and read and write it through
 * [preferences], opened on first use.
 */
abstract class BasePreferences(private val context: Context) {
    abstract val preferenceFileName: String

    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /** The file's name under the older accessor; a class naming its file this way overrides it. */
    open fun getPreferencesName(): String = preferenceFileName

    /** Reads and writes of a preferences file, in the static form the preference classes call them. */
    companion object {
        @JvmStatic
        fun getString(prefs: BasePreferences, key: String, defValue: String?): String? =
            prefs.preferences.getString(key, defValue)

        @JvmStatic
        fun putString(prefs: BasePreferences, key: String, value: String?) = prefs.putString(key, value)

        @JvmStatic
        fun getBoolean(prefs: BasePreferences, key: String, defValue: Boolean): Boolean =
            prefs.preferences.getBoolean(key, defValue)

        @JvmStatic
        fun putBoolean(prefs: BasePreferences, key: String, value: Boolean) {
            prefs.preferences.edit().putBoolean(key, value).apply()
        }
    }
}
