/*
 * Turns candles into chart input. Each candle becomes a ValueInfo keyed by its KST time, which is
 * parsed as an ISO local date-time and resolved in the market zone to epoch milliseconds, and its
 * prices and volumes are copied over.
 */
package o

import com.torlavia.stockplus.model.data.CrixCandle
import com.torlavia.stockplus.ui.chart.BaseChart
import fcl.garnetec.ValueInfo
import java.time.LocalDateTime as DateParser
import java.time.ZonedDateTime as DateConverter
import java.time.format.DateTimeFormatter
import common.MarketTime as ZoneConfig

fun List<CrixCandle>.toChartInput(
    periodGap: Int,
): ChartData = if (isEmpty()) {
    ChartData(emptyList(), "")
} else {
    // Inserting at index 0 reverses the order, so candles [A, B, C] yield values [C, B, A];
    // tickCount is read from the first candle only when periodGap is 10.
    ArrayList<ValueInfo>().also { values ->
        this.forEach { candle ->
            values.add(0, ValueInfo(candle.time()).apply {
                open = candle.openingPrice
                high = candle.highPrice
                low = candle.lowPrice
                close = candle.tradePrice
                volume = candle.candleAccTradeVolume
                tradedVolume = candle.candleAccTradePrice
            })
        }
    }.let { values ->
        ChartData(
            values,
            this.lastOrNull()?.candleDateTime ?: "",
            if (periodGap == 10) this[0].tickCount else 0
        )
    }
}

/**
 * Epoch seconds times 1000, so any fraction of a second is dropped.
 */
fun CrixCandle.time(): Long {
    return DateConverter.ofLocal(
        DateParser.parse(candleDateTimeKst, BaseChart.pattern()),
        ZoneConfig.zone(),
        null
    ).toEpochSecond() * 1000L
}

/** The candles' KST date-time format, e.g. 2024-01-02T09:00:00. */
private fun BaseChart.Companion.pattern(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
