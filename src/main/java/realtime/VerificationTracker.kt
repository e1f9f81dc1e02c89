package realtime

import android.content.Context

/**
 * When the identity-verification sheet was last shown (realtime.IdentityVerificationManagerImpl
 * spaces the sheet by it): [track] keeps the time text it is given, [lastShownTime] reads it back.
 */
class VerificationTracker(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun lastShownTime(): String? = prefs.getString(KEY_LAST_SHOWN, null)

    fun track(time: String) {
        prefs.edit().putString(KEY_LAST_SHOWN, time).apply()
    }

    private companion object {
        const val PREF_NAME = "identity_verification"
        const val KEY_LAST_SHOWN = "last_shown_time"
    }
}
