package o

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the realtime quotation token across launches, in the app's own preferences.
 */
class TokenStorage(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The stored token; null when none was ever stored, empty after a clear. */
    fun loadToken(): String? = prefs.getString(KEY_TOKEN, null)

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    private companion object {
        const val PREFS_NAME = "realtime_token"
        const val KEY_TOKEN = "quotation_token"
    }
}
