package o

import android.content.Context

/**
 * The local account state o.UserRepositoryImpl clears when the server says auto-push on follow is
 * off: [isSupported]/[isEnabled] say whether it still holds anything, [clearCache]/[clearLocalData]
 * drop it, so the auto-push-off result is reported once.
 */
interface AccountCache {
    fun isSupported(): Boolean

    fun isEnabled(): Boolean

    fun clearCache()

    fun clearLocalData()
}

/** [AccountCache] kept as one flag in its own preference file: set until it is cleared. */
class PreferenceAccountCache(context: Context) : AccountCache {
    private val prefs = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override fun isSupported(): Boolean = !prefs.getBoolean(KEY_CLEARED, false)

    override fun isEnabled(): Boolean = isSupported()

    override fun clearCache() {
        prefs.edit().putBoolean(KEY_CLEARED, true).apply()
    }

    override fun clearLocalData() = clearCache()

    private companion object {
        const val PREF_NAME = "account_cache"
        const val KEY_CLEARED = "auto_push_off_cleared"
    }
}
