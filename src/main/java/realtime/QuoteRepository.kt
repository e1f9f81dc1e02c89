package realtime

import app.CrixApi
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.RecentForex
import com.torlavia.stockplus.core.model.realtime.RecentFuture
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import o.QuotationApi
import o.StockRepository

/**
 * The recent quotes of the widget settings preview: stocks and indices, forexes and futures from
 * the quotation API, crypto assets from the crix API. Codes go to each request joined by commas.
 */
class QuoteRepository @Inject constructor(
    private val quotationApi: QuotationApi,
    private val crixApi: CrixApi,
    private val stockRepository: StockRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    /** A stock's or index's recent price; country is its exchange's, null when its master is unknown. */
    data class StockPrice(
        val code: String,
        val country: ExchangeCountry?,
        val price: Double,
        val volume: Double,
        val change: Change,
        val changePrice: Double,
        val changeRate: Double,
    )

    /** The recent prices of [codes]; the exchange country comes from the stock masters. */
    suspend fun fetchStockPrices(codes: List<String>): List<StockPrice> = withContext(dispatcher) {
        if (codes.isEmpty()) return@withContext emptyList()
        val countries = runCatching { stockRepository.getStockMasters(codes) }.getOrDefault(emptyList())
            .associate { it.code to it.exchangeCountry?.let { name -> ExchangeCountry.fromName(name) } }
        quotationApi.getRecentSecurities(codes.joinToString(",")).map {
            StockPrice(
                code = it.code,
                country = countries[it.code],
                price = it.tradePrice,
                volume = it.accTradeVolume.toDouble(),
                change = it.change,
                changePrice = it.changePrice,
                changeRate = it.changeRate,
            )
        }
    }

    suspend fun fetchForexQuotes(codes: Collection<String>): List<RecentForex> = withContext(dispatcher) {
        if (codes.isEmpty()) emptyList() else quotationApi.getRecentForex(codes.joinToString(","))
    }

    suspend fun fetchCrixQuotes(codes: Collection<String>): List<CrixQuote> = withContext(dispatcher) {
        if (codes.isEmpty()) emptyList() else crixApi.getCrixRecent(codes.joinToString(",")).map { CrixQuote.from(it) }
    }

    suspend fun fetchFutureQuotes(codes: Collection<String>): List<RecentFuture> = withContext(dispatcher) {
        if (codes.isEmpty()) emptyList() else quotationApi.getFutureRecent(codes.joinToString(","))
    }

    /**
     * A page of a crypto market's daily trades, newest first: the days before [cursor] (the date of
     * the last row shown; null for the newest page). Each day's change is against the close of the
     * day before it; one more day is fetched so that the page's oldest row has it too (the oldest
     * day of the market falls back to its own opening price).
     */
    suspend fun loadQuotes(market: String?, cursor: String?): List<QuoteRecord> = withContext(dispatcher) {
        if (market.isNullOrEmpty()) return@withContext emptyList()
        val candles = crixApi.getCrixTradesDays(market, count = DAILY_PAGE_SIZE + 1, to = cursor)
        candles.take(DAILY_PAGE_SIZE).mapIndexed { index, candle ->
            val prevClose = candles.getOrNull(index + 1)?.tradePrice ?: candle.openingPrice
            val changePrice = candle.tradePrice - prevClose
            QuoteRecord(
                dateTime = candle.candleDateTimeKst,
                openingPrice = candle.openingPrice,
                highPrice = candle.highPrice,
                lowPrice = candle.lowPrice,
                tradePrice = candle.tradePrice,
                prevClosingPrice = prevClose,
                change = Change.fromPriceDiff(changePrice),
                changePrice = changePrice,
                changeRate = if (prevClose == 0.0) 0.0 else changePrice / prevClose,
                accTradeVolume = candle.candleAccTradeVolume,
            )
        }
    }

    private companion object {
        const val DAILY_PAGE_SIZE = 30
    }
}
