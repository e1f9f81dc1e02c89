package common

import android.content.Context
import javax.inject.Inject
import o.ContextProvider
import o.SettingPreferences

/**
 * The favourite page's display settings (profit, holding info, realtime sync), kept in the app's
 * preferences. Profit, holding info and the lock screen's profit are the toggles the settings
 * screen writes to [SettingPreferences].
 */
class FavoriteSettings @Inject constructor() {
    private val prefs by lazy { ContextProvider.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }
    private val settingStore by lazy { SettingPreferences(ContextProvider.get()) }

    fun isShowProfit(): Boolean = settingStore.isDisplayFavoriteEarning()

    fun isShowHoldingInfo(): Boolean = settingStore.isDisplayPriceVolume()

    fun isShowRealtimeSync(): Boolean = prefs.getBoolean(KEY_SHOW_REALTIME_SYNC, true)

    /** The lock screen shows the holding group's profit. */
    fun isLockscreenProfitEnabled(): Boolean = settingStore.isLockscreenProfitEnabled()

    /** The linked account's holdings are used on the lock screen. */
    fun isAccountEnabled(): Boolean = prefs.getBoolean(KEY_ACCOUNT_ENABLED, true)

    private companion object {
        const val KEY_ACCOUNT_ENABLED = "account_enabled"
        const val PREFS_NAME = "favorite_settings"
        const val KEY_SHOW_REALTIME_SYNC = "show_realtime_sync"
    }
}
