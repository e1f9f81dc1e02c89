/*
 * Loads pages of daily futures candles and turns them into text rows for a scrollable list.
 * loadDailyTrades picks or reuses the market for a symbol and passes a page key to loadItems.
 * loadItems converts the key to the candle service's UTC ISO time, fetches up to 200 candles
 * inside the view model scope, and maps them through toListItems. toListItems reads the response's
 * per-candle arrays by index and builds Korea or Overseas rows depending on the market's country.
 * Failures and null responses give an empty list.
 */
package com.torlavia.stockplus.ui.detail.future.daily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import com.torlavia.stockplus.ui.chart.BaseChart
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem
import java.math.RoundingMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter as DateTimePattern
import java.time.LocalDateTime as DateTimeValue
import common.FutureCandleRepository
import common.Injected as InjectConstructor
import common.MarketInfo
import common.AssetPriceFormatter
import java.time.ZonedDateTime as ZonedDateTimeValue
import common.FutureSymbol

class DetailFutureDailyTradeViewModel @InjectConstructor constructor(
    private val repository: FutureCandleRepository
) : ViewModel() {

    private var marketInfo: MarketInfo? = null

    /** The future whose rows were loaded last; real-time ticks are matched against it. */
    var future: MarketInfo? = null
        private set

    /**
     * The daily rows of [symbol] older than [pageKey] (the newest page when empty); the future is
     * kept for the real-time updates of the first row.
     */
    suspend fun loadDailyTrades(pageKey: String, symbol: FutureSymbol): List<DetailScrollableListItem> {
        // Reuses the stored market only when its code equals the symbol's code, so paging the same
        // future keeps one instance while a different symbol replaces it.
        val market = future?.takeIf { it.code == symbol.code } ?: MarketInfo.of(symbol)
        future = market
        marketInfo = market
        // An empty page key becomes null, which loadItems sends as no start time, asking for the
        // newest page.
        return loadItems(pageKey.ifEmpty { null }, market)
    }

    private suspend fun loadItems(lastTimestamp: String?, marketInfo: MarketInfo): List<DetailScrollableListItem> =
        suspendCoroutine { continuation ->
            viewModelScope.launch {
                continuation.resume(runCatching {
                // Shift the last candle time into the chart's time zone before requesting older candles
                val lastStandardDateTime = if (lastTimestamp != null) {
                    // The key must match BaseChart.dateTimeMillisFormat; a mismatch throws, and
                    // the whole page becomes empty.
                    val utcDateTime = DateTimeValue.parse(lastTimestamp, BaseChart.dateTimeMillisFormat)
                    // With a UTC zone there is no gap or overlap, so the null preferred offset
                    // never matters.
                    val zonedDateTime = ZonedDateTimeValue.ofLocal(utcDateTime, ChartSettings.zoneId, null)
                    ChartSettings.formatter.format(zonedDateTime)
                } else {
                    null
                }
                // A null response or a failure resumes with an empty list, so callers always get a list.
                    repository.fetchCandles(
                        marketInfo.code,
                        ITEM_LIMIT,
                        lastStandardDateTime,
                    )?.let { response ->
                        toListItems(response, marketInfo)
                    } ?: emptyList()
                }.getOrDefault(emptyList()))
            }
        }

    companion object {
        private fun toListItems(
            candlesResponse: FutureCandlesResponse,
            marketInfo: MarketInfo,
        ): List<DetailScrollableListItem> {
            // The row count follows candleTimestamps, and every other array is read at the same
            // index, so each must be at least that long or the page falls back to empty.
            return List(candlesResponse.candleTimestamps.size) { index ->
                val priceFormatter = AssetPriceFormatter.from(marketInfo)
                // Only month and day are shown; the raw candle time is kept separately in date.
                val date = DateTimePattern.ofPattern("MM.dd").format(
                    DateTimeValue.parse(
                        candlesResponse.candleTimes[index],
                        DateTimePattern.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"),
                    ),
                )
                // Null closing prices, change prices and volumes show as zero instead of blanking
                // the row.
                val closingPrice = priceFormatter.formatPrice(candlesResponse.closingPrices[index]?.toDouble() ?: 0.0, false)
                // A null or unrecognised change name maps to Change.UNKNOWN instead of throwing.
                val change = candlesResponse.changes[index]?.let { changeType ->
                    runCatching {
                        Change.valueOf(changeType)
                    }.getOrNull()
                } ?: Change.UNKNOWN
                // Rates arrive as fractions: 0.0125 is passed on as 1.25, formatted to two places
                // half up, and then the percent sign is appended.
                val changeRate = "${priceFormatter.formatDouble(candlesResponse.changeRates[index].toDouble() * 100.0, 2, RoundingMode.HALF_UP)}%"
                val changePrice = priceFormatter.formatPrice(candlesResponse.changePrices[index]?.toDouble() ?: 0.0, false)
                val tradePrice = priceFormatter.formatPrice(candlesResponse.tradePrices[index].toDouble(), false)
                val tradeVolume = priceFormatter.format(candlesResponse.candleAccTradeVolumes[index]?.toDouble() ?: 0.0)
                // A missing expiry shows as empty, and dashes become dots.
                val expiredDate = candlesResponse.expireDates[index].orEmpty().replace("-", ".")

                // Only Korean markets use the shorter row; every other country gets settlement
                // price and open interest.
                if (marketInfo.country == ExchangeCountry.KOREA) {
                    DetailScrollableListItem.Korea(
                        date = candlesResponse.candleTimes[index],
                        candleDateTime = date,
                        closingPrice = closingPrice,
                        change = change,
                        changePrice = changePrice,
                        changeRate =  changeRate,
                        tradePrice = tradePrice,
                        tradeVolume = tradeVolume,
                        expiredDate = expiredDate,
                    )
                } else {
                    // Overseas rows add a settlement price, shown as "-" when absent, and open
                    // interest from the unsettled volume, shown as zero when absent.
                    DetailScrollableListItem.Overseas(
                        date = candlesResponse.candleTimes[index],
                        candleDateTime = date,
                        closingPrice = closingPrice,
                        change = change,
                        changePrice = changePrice,
                        changeRate = changeRate,
                        tradePrice = tradePrice,
                        tradeVolume = tradeVolume,
                        settlementPrice = candlesResponse.settlementPrices[index]?.let { price ->
                            priceFormatter.formatPrice(price, false)
                        } ?: "-",
                        openInterest = priceFormatter.format(candlesResponse.unsettledTradeVolumes[index] ?: 0.0),
                        expiredDate = expiredDate,
                    )
                }
            }
        }
        /**
         * The most candles asked for in one page request.
         */
        private const val ITEM_LIMIT = 200
    }
}

/** The request time of the candle service: the candle times are UTC, asked in ISO form. */
private object ChartSettings {
    /**
     * Because the offset is UTC, the parsed time keeps its clock value and only gains a zone for
     * the ISO formatter.
     */
    val zoneId: ZoneOffset = ZoneOffset.UTC
    val formatter: DateTimePattern = BaseChart.isoDateTimeFormat
}
