/*
 * Keeps string values in a SharedPreferences file named after the package plus ".web_data", opened
 * with mode 0 (private).
 */
package app

import android.content.Context
import android.content.SharedPreferences

class WebDataPreferences(context: Context) : KeyValueStore {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + ".web_data", 0)

    override fun read(key: String): String? = prefs.getString(key, null)

    /**
     * Writing null removes the key, and apply saves to disk asynchronously.
     */
    override fun write(key: String, value: String?) {
        prefs.edit().apply {
            putString(key, value)
            apply()
        }
    }
}
