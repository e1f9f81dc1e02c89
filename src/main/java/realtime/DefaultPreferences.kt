package realtime

import com.torlavia.stockplus.core.model.setting.UsaStockTickerType
import common.Injected

/**
 * The app's default preferences (the shared preferences AppSingletons keeps) under the setters
 * the screens call.
 */
class DefaultPreferences @Injected constructor() {

    /** Remembers the favourite group the main screen opens on (the key SettingPreferences keeps it under). */
    fun setLastAssetGroupId(groupId: Long) {
        AppPreferences.getPreferences().edit().putLong(KEY_LAST_ASSET_GROUP_ID, groupId).apply()
    }

    /** Whether assets picked in search are added at the top of the favourite group (else the bottom): SettingPreferences' add position. */
    fun isAddToTop(): Boolean = AppPreferences.getPreferences().getBoolean(KEY_ADD_TO_TOP, true)

    fun setAddToTop(addToTop: Boolean) {
        AppPreferences.getPreferences().edit().putBoolean(KEY_ADD_TO_TOP, addToTop).apply()
    }

    /** How US stock names are shown (the key SettingPreferences keeps the ticker view type under). */
    fun setUsaStockTickerType(type: UsaStockTickerType) {
        AppPreferences.getPreferences().edit().putString(KEY_USA_STOCK_TICKER_VIEW_TYPE, type.key).apply()
    }

    /** Whether realtime quotes are taken (on unless the user turned them off). */
    fun isRealTimeEnabled(): Boolean = AppPreferences.getPreferences().getBoolean(KEY_REALTIME_ENABLED, true)

    /** Whether profit figures follow the realtime quotes (on unless the user turned it off). */
    fun isProfitRefreshEnabled(): Boolean = AppPreferences.getPreferences().getBoolean(KEY_PROFIT_REFRESH_ENABLED, true)

    private companion object {
        const val KEY_REALTIME_ENABLED = "realtime_enabled"
        const val KEY_PROFIT_REFRESH_ENABLED = "profit_refresh_enabled"
        const val KEY_LAST_ASSET_GROUP_ID = "FAVORITE_STOCK_LAST_VIEW_PAGE_GROUP_ID"
        const val KEY_ADD_TO_TOP = "SETTING_ADD_FAVORITE_POSITION_TO_TOP"
        const val KEY_USA_STOCK_TICKER_VIEW_TYPE = "key_usa_stock_ticker_view_type"
    }
}
