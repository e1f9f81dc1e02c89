package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import o.StockRepository
import realtime.IndexDetail

/**
 * The details of the stock with [shortCode], from its master: an index's, an item of a market
 * outside the listed countries (an exchange), or a listed stock's (no ranking known from the
 * master). Null when the master is not found.
 */
suspend fun fetchStockDetail(repository: StockRepository, shortCode: String): StockDetail? {
    val master = repository.getStock(shortCode) ?: return null
    return when {
        master.isIndex -> IndexDetail(master.code)
        master.exchangeCountryType == ExchangeCountry.UNKNOWN && !master.market.isNullOrEmpty() ->
            ExchangeStock(master.code, master.market.orEmpty(), master.marketType.ordinal)
        else -> RankedStock(master.code, master.exchangeCountryType, rankInfo = null)
    }
}
