/*
 * Downloads reference data sets from a remote API and writes them into local stores, with one
 * suspend entry point per data set. Most entry points compare a server version with a saved one
 * and skip the work unless forced or changed. When they do run, they save the data, record the new
 * version and post a MasterDataUpdateEvent on the default EventBus. Stock data runs one async task
 * per changed market and then saves each result, with two counters shared across those tasks
 * deciding the result. Korea is special-cased with perf tracing and a main-thread error dialog
 * when its list comes back empty.
 */
package o

import o.Logger as AppLogger

import androidx.appcompat.app.AppCompatActivity
import com.torlavia.assetmaster.util.MasterDataUpdateEvent
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.perf.TraceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject as InjectConstructor
import javax.inject.Singleton as SingletonScope

@SingletonScope
class MasterDataUpdater @InjectConstructor constructor(
    private val api: MasterDataApi,
    private val dao: MasterDataDao,
    private val forexStore: ForexStore,
    private val unlistedStore: UnlistedStore,
    private val crixStore: CrixStore,
    private val futureStore: FutureStore,
    private val futureMasterStore: FutureMasterStore,
    private val indexStore: IndexStore,
    private val marketInfoStore: MarketInfoStore,
    private val dispatcher: CoroutineDispatcher,
    private val versionStore: VersionStore,
    private val koreaDialogConfig: KoreaDialogConfig,
    private val perfTracer: PerfTracer,
    private val activityProvider: ActivityProvider,
) : MasterDataJobs {
    /**
     * stockCount counts successful market downloads, and koreaFailCount counts Korea error dialogs
     * shown; both are read by downloadStock to form its result.
     */
    private var stockCount = 0
    private var koreaFailCount = 0

    override suspend fun downloadStock(force: Boolean): Boolean = withContext(dispatcher) {
        AppLogger.info("downloadStockWithMarketState")

        // Reset at the start of each call so the result reflects only this run, since the async
        // tasks below write to both fields.
        stockCount = 0
        koreaFailCount = 0
        try {
            val markets = api.fetchMarketEntries()
            // With force every market is kept; otherwise only markets whose stored entry is
            // missing or differs are downloaded.
            val changedMarkets = markets.filter { force || isMarketChanged(it) }
            AppLogger.info("updateStockWithMarketStates")

            withContext(dispatcher) {
                changedMarkets.map {
                    async(dispatcher) {
                        downloadMarket(it)
                    }
                }.awaitAll().forEach { (entry, changedItems) ->
                    val country = ExchangeCountry.valueOf(entry.code)
                    withContext(dispatcher) {
                        AppLogger.info("updateMasterAndState ==> ${entry.code}")
                        // An empty list from a market that reports rows is skipped, and its entry
                        // is not stored, so the next non-forced call treats it as changed again;
                        // for example rowCount 500 with no items skips, while rowCount 0 with no
                        // items still saves.
                        if (changedItems.isEmpty() && entry.rowCount > 0) return@withContext

                        if (country == ExchangeCountry.KOREA) {
                            perfTracer.begin(TraceType.KoreaMasterDatabase)
                        }
                        dao.saveMaster(country, changedItems)

                        perfTracer.end(TraceType.KoreaMasterDatabase)
                        // The entry is stored only after its master rows, so isMarketChanged
                        // reports the market as current only once its data is saved.
                        marketInfoStore.saveAdapter(entry)
                        if (country == ExchangeCountry.KOREA) {
                            // A successful Korea save clears the failure count so the call can
                            // still return true.
                            koreaFailCount = 0
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            AppLogger.exception(ex)
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.FAIL))
            return@withContext false
        }

        (koreaFailCount == 0) && (stockCount > 0)
    }

    override suspend fun downloadUnlistedStock(force: Boolean) = withContext(dispatcher) {
        AppLogger.info("downloadUnlistedStock")
        try {
            val newVersion = api.fetchUnlistedVersion().toLong()
            val currentVersion = versionStore.getUnlistedVersion()

            // A stored version of 0 always triggers a download, and equal versions skip unless
            // forced; the same rule is used for forex, index and futures.
            if (!force && currentVersion != 0L && newVersion == currentVersion) {
                return@withContext false
            }
            api.fetchUnlisted().also { entities ->
                unlistedStore.saveUnlisted(entities)
            }
            versionStore.saveUnlistedVersion(newVersion)
            true
        } catch (e: Exception) {
            AppLogger.exception(e)
            false
        }
    }

    override suspend fun downloadForex(force: Boolean) = withContext(dispatcher) {
        AppLogger.info("downloadForex")
        // The version fetch sits outside the try, so an exception here reaches the caller instead
        // of posting FAIL.
        val newVersion = api.fetchForexVersion().toLong()
        val currentVersion = versionStore.getForexVersion()
        try {
            if (!force && currentVersion != 0L && newVersion == currentVersion) {
                return@withContext false
            }

            api.fetchForex().also {
                // An empty response returns false before saving or recording the version, so the
                // next call tries again.
                if (it.isEmpty()) return@withContext false
            }.also { responses ->
                forexStore.saveForex(responses)
            }
            versionStore.saveForexVersion(newVersion)
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.FOREX))
            true
        } catch (ex: Exception) {
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.FAIL))
            false
        }
    }

    override suspend fun downloadIndexInfo(force: Boolean) = withContext(dispatcher) {
        AppLogger.info("downloadIndexInfo")
        val newVersion = api.fetchIndexVersion().toLong()
        val currentVersion = versionStore.getIndexVersion()
        try {
            if (!force && currentVersion != 0L && newVersion == currentVersion) {
                return@withContext false
            }
            api.fetchIndexes().also {
                if (it.isEmpty()) return@withContext false
            }.also {
                indexStore.saveIndexes(it)
            }
            versionStore.saveIndexVersion(newVersion)
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.IndexInfo))
            true
        } catch (ex: Exception) {
            AppLogger.exception(ex)
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.FAIL))
            false
        }
    }

    override suspend fun fetchKoreaMasterCount() = withContext(Dispatchers.IO) {
        dao.countMarket(ExchangeCountry.KOREA.name)
    }

    override suspend fun downloadCrixMaster(force: Boolean) = withContext(dispatcher) {
        AppLogger.info("downloadCrixMaster")
        // The store supplies both whether the Crix data changed and the version to record after a
        // successful save.
        val (changed, version) = marketInfoStore.getCrixVersion()
        if (!force && !changed) return@withContext false

        // The fetch runs outside either try, so its exceptions go to the caller.
        val entities = api.fetchCrix()
        if (entities.isEmpty()) return@withContext false

        try {
            crixStore.saveCrix(entities)
        } catch (e: Exception) {
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.FAIL))
            return@withContext false
        }

        // The Crix event is posted before the version is saved, so if saving the version throws,
        // both the Crix and FAIL events are posted.
        try {
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.Crix))
            marketInfoStore.saveCrixVersion(version)
        } catch (e: Exception) {
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.FAIL))
            return@withContext false
        }
        true
    }

    override suspend fun downloadFutures(force: Boolean) = withContext(dispatcher) {
        AppLogger.info("downloadFutures")
        val newVersion = api.fetchFuturesVersion().toLong()
        val currentVersion = versionStore.getFuturesVersion()
        try {
            if (!force && currentVersion != 0L && newVersion == currentVersion) return@withContext false
            // The futures master is saved before the futures list, only when it is non-empty; if
            // the list below is empty, the master stays saved but the version is not recorded.
            api.fetchFuturesMaster().also {
                if (it.isNotEmpty()) {
                    futureMasterStore.saveFuturesMaster(it)
                }
            }

            api.fetchFutures().also {
                if (it.isEmpty()) return@withContext false
            }.also { responses ->
                futureStore.saveFutures(responses)
            }
            versionStore.saveFuturesVersion(newVersion)
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.Future))
            true
        } catch (ex: Exception) {
            AppLogger.exception(ex)
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.FAIL))
            false
        }
    }

    private suspend fun isMarketChanged(adapter: MarketEntry): Boolean {
        val country = ExchangeCountry.valueOf(adapter.code)
        val localVersion = marketInfoStore.getAdapter(country.name)
        // Compares the whole stored entry with the server entry by equality, and a null means the
        // market was never stored.
        return localVersion == null || localVersion != adapter
    }

    private suspend fun downloadMarket(adapter: MarketEntry): Pair<MarketEntry, List<MasterItem>> {
        AppLogger.info("startDownloadTask ==> %s", adapter.code)
        val country = ExchangeCountry.valueOf(adapter.code)

        if (country == ExchangeCountry.KOREA) {
            perfTracer.begin(TraceType.KoreaMasterDownload)
        }

        val items = api.fetchMarket(country)
        perfTracer.end(TraceType.KoreaMasterDownload)

        // Only an empty Korea result counts as a failure; an empty list from any other market
        // still posts STOCK and increments stockCount.
        if (items.isEmpty() && country == ExchangeCountry.KOREA) {
            // The dialog is shown on the main thread, and the download continues afterward either
            // way.
            withContext(Dispatchers.Main) {
                // The block returns early when the dialog is disabled or no activity is
                // current.
                if (!koreaDialogConfig.isKoreaDialogEnabled() || activityProvider.getCurrentActivity() == null) {
                    return@withContext
                }
                val activity = activityProvider.getCurrentActivity()
                activity?.run {
                    if (this is AppCompatActivity) {
                        // While koreaFailCount is 0 or 1 the regular dialog is shown, and from 2
                        // onward the final one is used.
                        val dialog = if (koreaFailCount < 2) {
                            KoreaMasterErrorDialog()
                        } else {
                            KoreaMasterErrorDialogFinal()
                        }
                        dialog.show(this.supportFragmentManager, "")
                        // Any nonzero count makes downloadStock return false unless a later Korea
                        // save resets it.
                        koreaFailCount++

                        EventBus.getDefault().post(
                            MasterDataUpdateEvent(
                                MasterDataUpdateEvent.Type.FAIL_KOREA
                            )
                        )
                    }
                }
            }
        } else {
            EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.Type.STOCK, country))
            stockCount++
        }

        // Items are returned even when empty, so the save step in downloadStock decides whether to
        // store them.
        return Pair(adapter, items)
    }
}
