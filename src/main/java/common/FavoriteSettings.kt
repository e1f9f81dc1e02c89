package common

import android.content.Context
import javax.inject.Inject
import o.ContextProvider

/** The favourite page's display settings (profit, holding info, realtime sync), kept in the app's preferences. */
class FavoriteSettings @Inject constructor() {
    private val prefs by lazy { ContextProvider.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    fun isShowProfit(): Boolean = prefs.getBoolean(KEY_SHOW_PROFIT, true)

    fun isShowHoldingInfo(): Boolean = prefs.getBoolean(KEY_SHOW_HOLDING_INFO, true)

    fun isShowRealtimeSync(): Boolean = prefs.getBoolean(KEY_SHOW_REALTIME_SYNC, true)

    /** The lock screen shows the holding group's profit. */
    fun isLockscreenProfitEnabled(): Boolean = prefs.getBoolean(KEY_LOCKSCREEN_PROFIT, true)

    /** The linked account's holdings are used on the lock screen. */
    fun isAccountEnabled(): Boolean = prefs.getBoolean(KEY_ACCOUNT_ENABLED, true)

    private companion object {
        const val KEY_LOCKSCREEN_PROFIT = "lockscreen_profit"
        const val KEY_ACCOUNT_ENABLED = "account_enabled"
        const val PREFS_NAME = "favorite_settings"
        const val KEY_SHOW_PROFIT = "show_profit"
        const val KEY_SHOW_HOLDING_INFO = "show_holding_info"
        const val KEY_SHOW_REALTIME_SYNC = "show_realtime_sync"
    }
}
