/*
 * Pulls a server settings snapshot into the local preferences and pushes the local preferences
 * back to the server, with both directions sharing the stored last-sync time. pullSettings runs on
 * the injected dispatcher and applies remote values only when they are newer, then may override
 * the detail screen default. refreshFavorites sends the current preferences from the injected
 * scope and records the timestamp the server returns.
 */
package realtime

import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType
import com.torlavia.stockplus.core.model.sync.SettingSync
import com.torlavia.stockplus.core.model.sync.SettingSyncConfig
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.IdentityVerificationManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import o.SettingPreferences
import common.Injected as InjectConstructor

/**
 * Syncs the app settings with the server: pulls the remote copy into the local
 * preferences and pushes the local preferences back.
 */
class SettingSyncHandler @InjectConstructor constructor(
    private val remote: SettingSyncRepository,
    private val settings: SettingPreferences,
    private val identity: IdentityVerificationManager,
    private val key: SettingEventLogger,
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope
) : SettingSyncRunner {

    /**
     * Suspends until the fetch, the apply and the override step finish; a failed fetch is treated
     * like an empty response.
     */
    override suspend fun pullSettings() {
        withContext(dispatcher) {
            // Any exception from the call becomes null, so network errors skip the apply block but
            // the override below still runs.
            val response = runCatching { remote.getSettingSync() }.getOrNull()
            val sync = response?.data

            if (sync != null) {
                // Apply the server copy only when it is newer than the last local sync
                if (settings.getLastSyncTime() < sync.lastUpdated) {
                    // The comparison is strict: with a stored time of 100, a remote lastUpdated of
                    // 150 is applied and 100 is skipped.
                    settings.setLastSyncTime(sync.lastUpdated)

                    sync.config.let { config ->
                        settings.setFavoriteAssetDisplayExtraInfo(config.favoriteAssetDisplayExtraInfo)
                        settings.setDisplayKosdaqSymbol(config.displayKosdaqSymbol)
                        // valueOf throws on an unknown name, which runCatching turns into the
                        // NAME_PLUS_TICKER fallback.
                        settings.setUsaStockTickerType(
                            runCatching { UsaStockTickerType.valueOf(config.displayUsaFormat) }
                                .getOrDefault(UsaStockTickerType.NAME_PLUS_TICKER)
                        )
                        settings.setDisplayHoldings(config.displayHoldings)
                        settings.setDisplayHoldingsAvg(config.displayHoldingsAvg)
                        settings.setDisplayHoldingsRatio(config.displayHoldingsRatio)
                        settings.setHideSmallUnsupportedCrypto(config.hideSmallUnsupportedCrpyto)
                        // A null commission is stored as 0f.
                        settings.setPortfolioCommission(
                            config.portfolioCommission?.toFloat() ?: 0f
                        )
                        // An unrecognised detailViewDefault falls back to ORDERBOOK.
                        settings.setDetailViewDefault(
                            runCatching { DetailFirstScreenType.valueOf(config.detailViewDefault) }
                                .getOrDefault(DetailFirstScreenType.ORDERBOOK)
                        )
                        settings.setHideEasyOrderButton(config.hideEasyOrderButton)
                        settings.setWakeLock(config.wakeLock)
                    }
                }
            }

            // Users who are not verified get the chart as the default detail screen
            if (settings.hasDpAccess() && !identity.isVerified()) {
                settings.hasFeature()
                // Runs after the sync, so it replaces any detail default the server copy just set.
                settings.setDetailViewDefault(DetailFirstScreenType.CHART)
                key.updateDetailDefault(
                    "앱진입시_종목상세디폴트설정_강제변경",
                    "",
                    settings.getSelectedTab().title
                )
            }
        }
    }

    /**
     * Returns at once; the upload runs later in the injected scope.
     */
    override fun refreshFavorites(notify: Boolean) {
        scope.launch(dispatcher) {
            // Arguments are positional, so their order must match the SettingSyncConfig
            // constructor.
            val config = SettingSyncConfig(
                settings.isDisplayKosdaqSymbol(),
                settings.isFavoriteAssetDisplayExtraInfo(),
                settings.getMarketType().name,
                settings.isDisplayHoldings(),
                settings.isDisplayHoldingsAvg(),
                settings.isDisplayHoldingsRatio(),
                settings.isSyncEnabled(),
                settings.getPortfolioCommission(),
                settings.getSelectedTab().name,
                settings.isHideEasyOrderButton(),
                settings.isWakeLockEnabled()
            )

            // A failed upload yields null and leaves the stored sync time unchanged.
            val response = runCatching {
                remote.putSettingSync(
                    SettingSync(config = config)
                )
            }.getOrNull()

            response?.data?.let {
                // Storing the server's timestamp makes a later pull skip the same snapshot under
                // the strict comparison.
                settings.setLastSyncTime(it.lastUpdated)
            }

            // The event is posted whether or not the upload succeeded.
            if (notify) {
                EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(-1L))
            }
        }
    }
}
