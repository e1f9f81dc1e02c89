package common

import javax.inject.Inject
import realtime.StockApi

/**
 * The stock lookups of the AI chart-analysis screens: a recommended stock's short code resolves to
 * its master record.
 */
class ChartAnalysisRepository @Inject constructor(private val stockApi: StockApi) {

    /** The stock of [shortCode] (its market as the category); null when the master has none. */
    suspend fun fetchStockInfo(shortCode: String): StockInfo? =
        stockApi.getStockInfo(shortCode)?.let { master ->
            ListedStockInfo(master.code, master.shortCode, master.name, master.market.orEmpty())
        }

    private class ListedStockInfo(
        code: String,
        symbol: String,
        name: String,
        override val category: String,
    ) : StockInfo(code, symbol, name)
}
