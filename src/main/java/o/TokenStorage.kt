package o

import android.content.Context
import javax.inject.Inject

/**
 * Keeps the realtime quote token between starts (RealtimeTokenManager loads it when created and
 * saves each new one; a cleared token is saved as an empty string).
 */
class TokenStorage @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)

    /** The saved token, or null when none was saved or it was cleared. */
    fun loadToken(): String? = prefs.getString(KEY_TOKEN, null)?.takeIf { it.isNotEmpty() }

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    private companion object {
        const val PREFERENCE_FILE_NAME = "com.torlavia.stockplus.realtime_token"
        const val KEY_TOKEN = "realtime_token"
    }
}
