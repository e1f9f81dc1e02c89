package common

import android.content.Context
import android.content.SharedPreferences

/**
 * The account link's remembered state for the holdings sync: whether the user cancelled the link,
 * whether the link's token expired, and whether the expiry notice was already shown (the last two
 * where SettingPreferences keeps them, in the app's settings file).
 */
class UpbitSyncPreferences(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun setLinkCanceled(canceled: Boolean) {
        prefs.edit().putBoolean(KEY_LINK_CANCELED, canceled).apply()
    }

    fun isTokenExpired(): Boolean = prefs.getBoolean(KEY_TOKEN_EXPIRED, false)

    fun setTokenExpired(expired: Boolean) {
        prefs.edit().putBoolean(KEY_TOKEN_EXPIRED, expired).apply()
    }

    fun isTokenExpiredNoticeShown(): Boolean = prefs.getBoolean(KEY_TOKEN_EXPIRED_NOTICE_SHOWN, false)

    fun setTokenExpiredNoticeShown(shown: Boolean) {
        prefs.edit().putBoolean(KEY_TOKEN_EXPIRED_NOTICE_SHOWN, shown).apply()
    }

    private companion object {
        const val KEY_LINK_CANCELED = "link_canceled"
        const val KEY_TOKEN_EXPIRED = "KEY_UPBIT_TOKEN_EXPIRED"
        const val KEY_TOKEN_EXPIRED_NOTICE_SHOWN = "KEY_SHOWN_UPBIT_SYNC_TOKEN_EXPIRED_POPUP"
    }
}
