package app

import android.content.Context
import android.content.SharedPreferences

/**
 * A preference file of its own: the subclass names the file ([getPreferenceFileName]) and reads and
 * writes it through [preferences], opened on first use.
 */
abstract class PreferenceHost(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    abstract fun getPreferenceFileName(): String

    val preferences: SharedPreferences by lazy {
        appContext.getSharedPreferences(getPreferenceFileName(), Context.MODE_PRIVATE)
    }

    /** Removes every value of the file. */
    open fun clear() {
        preferences.edit().clear().apply()
    }
}
