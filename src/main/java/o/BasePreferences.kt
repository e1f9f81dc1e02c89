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
}
