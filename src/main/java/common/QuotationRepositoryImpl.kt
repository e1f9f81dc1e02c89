package common

import app.CrixApi
import app.StockMaster
import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import com.torlavia.stockplus.network.entities.quotation.CandleItem
import fcl.garnetec.ValueInfo
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import o.QuotationApi
import realtime.MiniChartData

/**
 * The screens' quotation reads over the quotation API: the latest quotes of the given codes in
 * one request of the recent-securities endpoint (each code its own form field).
 */
class QuotationRepositoryImpl @JvmOverloads @Inject constructor(
    private val api: QuotationApi,
    private val dispatcher: CoroutineDispatcher,
    /** The crypto candles' API; without it crypto assets have no intraday chart. */
    private val crixApi: CrixApi? = null,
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

    override suspend fun getIntradayChart(master: AssetMaster): IntradayChart? = getIntradayChartByCode(master.code)

    /**
     * The latest session's 5-minute candles of [code], oldest first; the base price is the
     * previous close the last candle's change rate is measured from. The simple candle endpoint
     * takes index codes as they are, so [market] is not needed for the request.
     */
    override suspend fun getIntradayChartByCode(code: String, market: String): IntradayChart? = withContext(dispatcher) {
        val response = runCatching {
            api.getSimpleMinuteCandles(
                unit = INTRADAY_UNIT,
                shortCodes = listOf(code),
                count = SESSION_MINUTES / INTRADAY_UNIT,
                recentBusinessDate = true,
                extraFields = listOf("openingPrice"),
            )
        }.getOrNull() ?: return@withContext null
        val items = response.firstOrNull { it.code == code }?.data ?: return@withContext null
        toChart(items)
    }

    /** A crypto asset's 5-minute candles of the last session length, oldest first (no base price). */
    override suspend fun getCryptoIntradayChart(code: String): IntradayChart? = withContext(dispatcher) {
        val api = crixApi ?: return@withContext null
        val candles = runCatching {
            api.getCrixCandles("minutes", INTRADAY_UNIT, code, count = SESSION_MINUTES / INTRADAY_UNIT)
        }.getOrNull() ?: return@withContext null
        val values = candles.mapNotNull { candle ->
            parseKst(candle.candleDateTimeKst)?.let { ValueInfo(candle.tradePrice, it) }
        }.sortedBy { it.timeMs }
        if (values.isEmpty()) null else IntradayChart(values, null)
    }

    /**
     * A listed stock's mini chart: its intraday candles with the base price as the reference line,
     * dimmed after the last candle. Nothing is cached here, so [refresh] always reads anew.
     */
    override suspend fun getMiniChart(master: AssetMaster, refresh: Boolean): MiniChartData? {
        val stock = master as? StockMaster ?: return null
        val chart = getIntradayChart(master) ?: return null
        val last = chart.candles.lastOrNull() ?: return null
        return MiniChartData(stock, INTRADAY_UNIT, chart.candles, chart.basePrice ?: chart.candles.first().close, last.timeMs)
    }

    private fun toChart(items: List<CandleItem>): IntradayChart? {
        val sorted = items.sortedBy { it.candleTimeToMs() }
        val last = sorted.lastOrNull() ?: return null
        val basePrice = last.signedChangeRate?.takeIf { it > -1.0 }?.let { last.tradePrice / (1.0 + it) }
        return IntradayChart(sorted.map { ValueInfo(it.tradePrice, it.candleTimeToMs()) }, basePrice)
    }

    private fun parseKst(time: String): Long? = runCatching {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }.parse(time)?.time
    }.getOrNull()

    private companion object {
        /** Minutes per intraday candle. */
        const val INTRADAY_UNIT = 5

        /** One trading session (6.5 hours) in minutes. */
        const val SESSION_MINUTES = 390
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
