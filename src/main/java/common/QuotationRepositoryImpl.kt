package common

import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import o.QuotationApi

/**
 * The screens' quotation reads over the quotation API: the latest quotes of the given codes in
 * one request of the recent-securities endpoint (each code its own form field).
 */
class QuotationRepositoryImpl @JvmOverloads @Inject constructor(
    private val api: QuotationApi,
    private val dispatcher: CoroutineDispatcher,
    private val stockPlusApi: o.StockPlusApi? = null,
) : QuotationRepository {

    /** Without the service API (a repository built for quotes only) the call fails, naming itself. */
    override suspend fun getBookmark(id: Long): com.torlavia.stockplus.model.data.news.bookmark.Bookmark? {
        val service = stockPlusApi ?: throw IllegalStateException("common.QuotationRepositoryImpl.getBookmark: built without the service API")
        return withContext(dispatcher) { service.getBookmark(id).data }
    }

    override suspend fun getQuotes(codes: List<String>): List<RecentSecuritiesMany> = withContext(dispatcher) {
        if (codes.isEmpty()) emptyList() else api.postRecentSecuritiesMany(codes = codes).toList()
    }

    /**
     * The days come from the daily candles; each day's change is against the previous close the
     * server gives (else the close of the day after it in the page, i.e. the day before; the page's
     * oldest day without either falls back to its own opening). The day's candle time is its cursor.
     */
    override suspend fun fetchDailyTrades(code: String, count: Int, from: String?, to: String?): Map<String, List<o.DailyTrade>> =
        withContext(dispatcher) {
            val r = api.getStockCandlesDays(code, count, from ?: "", to ?: "")
            val n = minOf(r.dates.size, r.openingPrices.size, r.highPrices.size, r.lowPrices.size, r.tradePrices.size)
            val days = (0 until n).map { i ->
                val close = r.tradePrices[i]
                val prevClose = r.prevClosingPrices?.getOrNull(i) ?: r.tradePrices.getOrNull(i + 1) ?: r.openingPrices[i]
                val diff = close - prevClose
                o.DailyTrade(
                    tradeId = r.candleTimes.getOrNull(i) ?: r.dates[i],
                    tradeDate = r.dates[i],
                    country = null,
                    change = com.torlavia.stockplus.core.model.quotation.Change.fromPriceDiff(diff),
                    openingPrice = r.openingPrices[i],
                    highPrice = r.highPrices[i],
                    lowPrice = r.lowPrices[i],
                    closePrice = close,
                    basePrice = prevClose,
                    changePrice = kotlin.math.abs(diff),
                    accTradeVolume = r.candleAccTradeVolumes.getOrNull(i) ?: 0.0,
                )
            }
            mapOf(code to days)
        }
}
