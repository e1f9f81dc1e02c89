/*
 * Serves lists of ETF stocks keyed by index short code, backed by a store that holds JSON and the
 * time it was saved. Every read first calls refresh, which fetches from the API on the dispatcher
 * when the saved data is not from today, and otherwise parses the stored JSON. A successful fetch
 * is written back with the current time. A failed fetch or parse leaves the in-memory map
 * unchanged. Construction launches one refresh in the given scope.
 */
package o

import com.torlavia.stockplus.core.model.stock.EtfStocksForIndices
import com.torlavia.stockplus.core.model.stock.Stock
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject as InjectConstructor

class EtfStockCache @InjectConstructor constructor(
    private val api: EtfStockApi,
    private val cache: EtfStockCacheStore,
    scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : EtfStockRepository {
    /**
     * Holds the last successful load, which refresh replaces as a whole.
     */
    private val stocksByKey = HashMap<String, List<Stock>>()

    init {
        scope.launch { refresh() }
    }

    override suspend fun getStocks(key: String): List<Stock>? {
        refresh()
        return stocksByKey[key]
    }

    override suspend fun hasStocks(key: String): Boolean {
        refresh()
        // Both an unknown key and an empty list give false.
        return stocksByKey[key]?.isNotEmpty() == true
    }

    private suspend fun refresh() {
        val cachedList = if (isCacheExpired()) {
            val fetched = fetchEtfStocksForIndices()
            if (fetched != null) {
                cache.cachedJson = GsonProvider.gson().toJson(fetched)
                cache.lastUpdatedMillis = System.currentTimeMillis()
            }
            fetched
        } else {
            loadCachedStocks()
        }

        if (cachedList != null) {
            stocksByKey.clear()
            // If two entries share a short code, associate keeps the later one.
            stocksByKey.putAll(cachedList.associate { it.index.shortCode to it.etfStocks })
        }
    }

    private suspend fun fetchEtfStocksForIndices(): List<EtfStocksForIndices>? {
        return withContext(dispatcher) {
            // Any exception from the call becomes null, so the map keeps its old contents.
            runCatching {
                api.fetchEtfStocks(EtfCacheKeys.predefinedCategories)
            }.getOrNull()
                ?.data
                ?.etfStocksForIndices
        }
    }

    // The stored data stays valid only on the day it was saved.
    private fun isCacheExpired(): Boolean {
        val lastUpdated = cache.lastUpdatedMillis
        // A negative timestamp counts as expired, so it forces a fetch.
        val isSameDay = lastUpdated >= 0L &&
            DateUtils.isSameDay(Date(), Date(lastUpdated))
        return !isSameDay
    }

    private fun loadCachedStocks(): List<EtfStocksForIndices>? {
        return try {
            GsonProvider.gson().fromJson<List<EtfStocksForIndices>>(
                cache.cachedJson,
                object : TypeToken<List<EtfStocksForIndices>>() {}.type
            )
        } catch (e: Exception) {
            // Unparseable stored JSON is logged and yields null.
            AppLog.error(e)
            null
        }
    }
}
