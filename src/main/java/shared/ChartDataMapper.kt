package shared

import app.StockMaster
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksChartResponse
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import common.AssetMaster
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ValueInfo
import fcl.garnetec.ValueRealtimeInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import o.RealtimeQuote

/**
 * Turns the integrated search's chart responses into the chart's values and hands them to its
 * [ChartCandleDataManager], one series per period (its type and interval).
 */
object ChartDataMapper {

    /** Whether trading of the asset is suspended (only stock masters carry the flag). */
    fun isTradingSuspended(master: AssetMaster): Boolean =
        (master as? StockMaster)?.isTradingSuspended == true

    /** The newest period.count values, oldest first. */
    fun adjustForPeriod(values: List<ValueInfo>, period: SearchResultStockChartPeriod): List<ValueInfo> =
        normalizeForPeriod(values, period).takeLast(period.count)

    /**
     * A one-day period keeps only the values of the newest value's day; other periods keep all.
     * Null when there are no values at all.
     */
    fun filterForPeriod(values: List<ValueInfo>, period: SearchResultStockChartPeriod): List<ValueInfo>? {
        if (values.isEmpty()) return null
        if (!period.is1Day) return values
        val last = values.maxOf { it.timeMs }
        val day = dayOf(last)
        return values.filter { dayOf(it.timeMs) == day }
    }

    /** The values in time order, one per time (the later one wins). */
    fun normalizeForPeriod(values: List<ValueInfo>, period: SearchResultStockChartPeriod): List<ValueInfo> =
        values.associateBy { it.timeMs }.values.sortedBy { it.timeMs }

    /** A value with all four prices at the candle's close. */
    fun candleToValueInfo(candle: ValueInfo): ValueInfo = ValueInfo(candle)

    /** An unlisted stock's daily candle (its date and price) as a value; an unreadable date is time 0. */
    fun unlistedCandleToValueInfo(candle: UnlistedStocksChartResponse.Candle): ValueInfo =
        ValueInfo(candle.price.toDouble(), parseDate(candle.date))

    /**
     * Replaces the period's series with the values and shows it. The base price is the line the
     * one-day chart compares against; it is kept as the series' custom value "basePrice".
     */
    fun applyChartData(
        manager: ChartCandleDataManager,
        period: SearchResultStockChartPeriod,
        values: List<ValueInfo>,
        basePrice: Double?,
    ) {
        if (basePrice != null) values.forEach { it.customValueMap[BASE_PRICE] = basePrice }
        manager.clear(period.type, period.interval)
        manager.insertDataList(period.type, period.interval, values, null)
        manager.notifyDataEnded(period.type, period.interval, false)
        manager.select(period.type, period.interval)
    }

    /** Draws a realtime trade onto the shown series. */
    fun applyRealtime(manager: ChartCandleDataManager, period: SearchResultStockChartPeriod, quote: RealtimeQuote) {
        manager.select(period.type, period.interval)
        manager.applyRealtimeInfo(ValueRealtimeInfo(quote.price, quote.timestamp))
    }

    private const val BASE_PRICE = "basePrice"

    private fun dayOf(timeMs: Long): Int {
        val calendar = Calendar.getInstance().apply { timeInMillis = timeMs }
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
    }

    private val DATE_PATTERNS = listOf("yyyy-MM-dd", "yyyyMMdd", "yyyy.MM.dd")

    private fun parseDate(date: String): Long {
        for (pattern in DATE_PATTERNS) {
            val parsed = runCatching { SimpleDateFormat(pattern, Locale.KOREA).parse(date) }.getOrNull()
            if (parsed != null) return parsed.time
        }
        return 0L
    }
}
