/*
 * Applies buffered realtime quotes to the list in batches. It first waits so that more quotes can
 * collect in futureCache. It then takes a snapshot of the cache, empties it, and walks a copy of
 * the current rows. Each TopIndex or FutureItem row whose short code has a buffered quote is
 * replaced by a copy with new values, and the finished list is published once through
 * _uiStateFlow. It runs inside iconSizeJob, which updateFutureData starts only when no pass is
 * active, so quotes that arrive before the snapshot are gathered into this same pass.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.StreamType
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import shared.MarketTimeZone
import shared.MarketTimeZones
import o.PriceData.PriceStats
import shared.FuturePriceFormat
import shared.TickerLoggingInfo
import shared.parseTradeDateTime

// Applies the buffered realtime quotes to the listed items after a short debounce.
internal suspend fun MarketTrendFutureViewModel.updateIconSizes() {
    // While this waits, iconSizeJob stays active, so updateFutureData only adds quotes to the
    // cache and starts no second pass.
    delay(100L)
    val futureCache = futureCache
    // The map is copied before the cache is cleared, so the loop reads a fixed snapshot and later
    // quotes start a new buffer. A code quoted several times keeps only its latest quote.
    val futureSize = futureCache.toMap().let {
        futureCache.clear()
        it
    }
    // Rows are replaced in a copy, never in the list held by the state flow, and the result is
    // published in one update after the loop.
    _uiStateFlow.value.items.toMutableList().let { items ->
        items.forEachIndexed { index, item ->
            when (item) {
                is MarketTrendFutureListItem.TopIndex -> {
                    // A row with no buffered quote is left exactly as it was.
                    val future = futureSize[item.future.shortCode] ?: return@forEachIndexed
                    item.run {
                        // Dashes are removed from the date, and a missing or empty time becomes
                        // "000000", which is midnight in the instrument's zone. A null date or a
                        // text that does not parse ends up as null, and the row's tradeTime then
                        // becomes 0L.
                        val tradeDate = runCatching {
                            val lastTradeDate = future.tradeDate?.replace("-", "")
                            val lastTradeTime = future.tradeTime.takeIf { !it.isNullOrEmpty() } ?: "000000"
                            SimpleDateFormat("yyyyMMdd HHmmss").apply {
                                timeZone = TimeZone.getTimeZone(item.future.zoneId)
                            }.parse("$lastTradeDate $lastTradeTime")
                        }.getOrNull()
                        val formatter = FuturePriceFormat.of(item.future)
                        // An unknown zone id falls back to the default market zone.
                        val marketTimeZone = MarketTimeZone.fromId(item.future.zoneId)
                            ?: MarketTimeZones.defaultZone()
                        // Parses the same raw fields again for the ticker's time, which is epoch
                        // seconds times 1000, or 0L when parsing yields null.
                        val tradeDateTime = parseTradeDateTime(
                            future.tradeDate ?: "",
                            future.tradeTime ?: "",
                            marketTimeZone!!,
                        )
                        // The rate is multiplied by 100 and formatted to two decimals rounding
                        // half up, so 0.012345 is passed in as 1.2345. isTrading holds only for
                        // CONTINUOUS or CLOSING status, and isPaused marks snapshot quotes.
                        items[index] = copy(
                            price = formatter.format(future.tradePrice, false),
                            changePrice = formatter.format(future.changePrice, false),
                            rate = "${formatter.formatDecimal(
                                future.changeRate * 100.0,
                                2,
                                RoundingMode.HALF_UP,
                            )}%",
                            change = future.change,
                            tradeTime = tradeDate?.time ?: 0L,
                            status = future.regularHoursStatus,
                            ticker = TickerLoggingInfo(
                                price = future.tradePrice,
                                volume = future.accTradeVolume,
                                tradeAmount = future.accTradePrice?.toDouble() ?: 0.0,
                                time = tradeDateTime?.toEpochSecond()?.times(1000L) ?: 0L,
                                isTrading = future.regularHoursStatus == RegularHoursStatus.CONTINUOUS ||
                                    future.regularHoursStatus == RegularHoursStatus.CLOSING,
                                isPaused = (future.streamType == StreamType.SNAPSHOT),
                                stockName = future.code,
                            ),
                        )
                    }
                }

                is MarketTrendFutureListItem.FutureItem -> {
                    // Same lookup as for TopIndex rows. These rows get formatted prices plus open,
                    // high, low and previous-close stats instead of times.
                    val future = futureSize[item.future.shortCode] ?: return@forEachIndexed
                    item.run {
                        val formatter = FuturePriceFormat.of(item.future)
                        items[index] = copy(
                            price = formatter.format(future.tradePrice, false),
                            changePrice = formatter.format(future.changePrice, false),
                            rate = "${formatter.formatDecimal(
                                future.changeRate * 100.0,
                                2,
                                RoundingMode.HALF_UP,
                            )}%",
                            change = future.change,
                            stats = PriceStats(
                                future.openingPrice,
                                future.highPrice,
                                future.lowPrice,
                                future.prevClosingPrice,
                            ),
                        )
                    }
                }

                else -> return@forEachIndexed
            }
        }
        // One state update carries every changed row, so collectors see the whole batch at once.
        _uiStateFlow.update {
            it.copy(items = items)
        }
    }
}
