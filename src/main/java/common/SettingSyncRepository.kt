package common

import com.torlavia.stockplus.core.model.sync.SettingSync
import com.torlavia.stockplus.core.model.sync.SettingSyncConfig
import com.torlavia.stockplus.manager.FavoriteAssetManager
import o.SettingPreferences
import o.StockPlusApi
import org.greenrobot.eventbus.EventBus

/**
 * Pushes the local display settings to the server's client config (the push that the listed
 * realtime/SettingSyncHandler.kt makes, over [StockPlusApi.updateClientConfigs]), read from the
 * settings that the settings screen writes.
 */
class SettingSyncRepository @Injected constructor(
    private val api: StockPlusApi,
    private val settings: SettingPreferences,
) {
    /**
     * Sends the settings; the server's timestamp is kept as the settings' last change, so the
     * next pull does not apply the same copy again. A failed push is swallowed and keeps the
     * old time. With [notify], the favourite lists are told to redraw, whether or not it worked.
     */
    suspend fun syncSettings(notify: Boolean) {
        val config = SettingSyncConfig(
            favoriteAssetDisplayExtraInfo = settings.isFavoriteAssetExtraInfoVisible(),
            displayKosdaqSymbol = settings.isDisplayKosdaqDivisionMark(),
            displayUsaFormat = settings.getUsaStockTickerViewType().name,
            displayHoldings = settings.isDisplayFavoriteEarning(),
            displayHoldingsAvg = settings.isDisplayPriceVolume(),
            displayHoldingsRatio = settings.isUseEvaluatedRateValue(),
            hideSmallUnsupportedCrpyto = settings.isHideUnlistedAndSmallCoin(),
            portfolioCommission = settings.getSettingFirmCharge().toDouble(),
            detailViewDefault = settings.getStockDetailFirstScreen().name,
            hideEasyOrderButton = settings.isSettingSimpleTradeHide(),
            wakeLock = settings.isDisableScreenOffInExecuting(),
        )
        val response = runCatching { api.updateClientConfigs(SettingSync(config = config)) }.getOrNull()
        response?.data?.let { settings.setSettingLastModifiedAt(it.lastUpdated) }
        if (notify) {
            EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(-1L))
        }
    }
}
