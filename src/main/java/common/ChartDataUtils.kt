/*
 * Turns realtime quotes and server candle responses into ValueInfo candles and feeds them to a
 * ChartCandleDataManager. Each apply function parses the quote's date and time into epoch
 * milliseconds. For one-day periods it compares that time with the last stored candle; when the
 * trading date has changed, it clears the chart and rebuilds it from one opening candle, pads it
 * to the period's count with NaN candles, and draws a base line through applyCloseLine. In every
 * other case the quote goes to applyRealtimeInfo, which updates the running candle. Day
 * comparisons and time shifts use a zone read from MarketTime once, when the file's top-level
 * values are initialised.
 */
package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksChartResponse
import com.torlavia.stockplus.ui.chart.BaseChart
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import fcl.garnetec.AccVolumeRealtimeInfo
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ValueInfo
import fcl.garnetec.ValueRealtimeInfo
import realtime.ChartCandles
import o.DateFormatter as DateParser
import java.time.Instant as EpochInstant
import java.time.LocalDate as LocalDateValue
import java.time.format.DateTimeFormatter as DateFormatter
import java.time.LocalDateTime as LocalDateTimeValue
import java.time.ZoneId as ChartZone
import java.time.ZonedDateTime as ChartDateTime

/**
 * Used for day-change checks, candle time shifts, parsing in the apply functions and today's date.
 */
private val zone: ChartZone = MarketTime.zone()

/**
 * Read by the same call as zone but held apart; the day-change check in applyRealtimeTick compares
 * dates in this zone.
 */
private val tickZone: ChartZone = MarketTime.zone()

fun zone(): ChartZone = zone

/**
 * Inserts the candles and a base line drawn at [baseValue],
 * or at the first close that is not NaN when no value is given.
 */
fun applyCloseLine(chartData: ChartCandleDataManager, type: SearchResultStockChartPeriod, data: List<ValueInfo>, baseValue: Double?) {
    // For closes [NaN, 100.0, 101.0] and no baseValue, the line sits at 100.0; an explicit
    // baseValue wins even when it is NaN-free closes exist.
    val closeLineToUse = baseValue ?: data.find { !it.close.isNaN() }?.close
    val list = if (closeLineToUse != null) {
        // One value per candle, so the line's values pair index by index with timeList.
        List(data.size) { closeLineToUse }
    } else {
        // Only when no baseValue is given and every close is NaN (or data is empty); the custom
        // series is then updated with nothing.
        emptyList()
    }
    val timeList = data.map { it.timeMs }
    chartData.insertDataList(type.type, type.interval, data, "")
    // The custom series is keyed by this label and shares timestamps with the candles just
    // inserted.
    chartData.updateCustomDataList(type.type, type.interval, "기준선", list, timeList, "")
}

fun applyFutureData(
    chartData: ChartCandleDataManager,
    type: SearchResultStockChartPeriod,
    data: FutureData,
    dateTimeFormatItem: DateTimeFormatItem
) {
    // Missing date or time become empty strings, which parseDateTime treats as today and midnight.
    val dateStr = data.tradeDate ?: ""
    val timeStr = data.tradeTime ?: ""
    // The quote is parsed in the zone named by dateTimeFormatItem, while the day-change check
    // below still compares dates in the file zone.
    val dataZone = ChartZone.of(dateTimeFormatItem.zoneId)
    // An unparsable date or time drops the quote without touching the chart.
    val zonedDateTime = parseDateTime(dateStr, timeStr, dataZone) ?: return
    // Whole seconds times 1000, so any sub-second part is lost.
    val timestamp = zonedDateTime.toEpochSecond() * 1000L

    if (type.is1Day) {
        val lastData = chartData.getLastRawValueInfo(type.type, type.interval)
        // Needs a stored candle with a time; on an empty chart the quote goes to the realtime path
        // instead of starting a fresh day.
        if (lastData?.timeMs != null && !isSameDate(lastData.timeMs, timestamp, zone)) {
            chartData.clearAll()
            // Aligns down to a multiple of the interval counted from the epoch; with interval 5
            // (300000 ms), 1000123456 becomes 999900000. An interval of 0 makes this modulo throw.
            val newTimestamp = timestamp - (timestamp % (60000 * type.interval))
            // One candle from the quote, a flat open candle in front of it, then NaN candles after
            // it up to type.count.
            val dataToAdd = listOf(createValueInfo(data.openingPrice, data.highPrice, data.lowPrice, data.tradePrice, newTimestamp))
                .prependOpenCandle(type)
                .fillList(type, type.count)
            // The base line is drawn at the previous close rather than at a close from the new
            // candles.
            val baseValue = data.prevClosingPrice
            applyCloseLine(chartData, type, dataToAdd, baseValue)
            return
        }
    }

    // Realtime path: price, accumulated volume, time and code are passed, and the remaining
    // arguments are constants.
    chartData.applyRealtimeInfo(
        AccVolumeRealtimeInfo(
            data.tradePrice,
            data.accTradeVolume.toDouble(),
            0.0,
            timestamp,
            true,
            false,
            data.code
        )
    )
}

/**
 * Same flow as applyFutureData, but the quote is parsed in the file zone and the volume comes from
 * globalAccTradeVolume.
 */
fun applyRecentStock(
    chartData: ChartCandleDataManager,
    type: SearchResultStockChartPeriod,
    data: RecentStockData
) {
    val zonedDateTime = parseDateTime(data.tradeDate, data.tradeTime, zone) ?: return
    val timestamp = zonedDateTime.toEpochSecond() * 1000L

    if (type.is1Day) {
        val lastData = chartData.getLastRawValueInfo(type.type, type.interval)
        if (lastData?.timeMs != null && !isSameDate(lastData.timeMs, timestamp, zone)) {
            chartData.clearAll()
            val newTimestamp = timestamp - (timestamp % (60000 * type.interval))
            val dataToAdd = listOf(createValueInfo(data.openingPrice, data.highPrice, data.lowPrice, data.tradePrice, newTimestamp))
                .prependOpenCandle(type)
                .fillList(type, type.count)
            val baseValue = data.prevClosingPrice
            applyCloseLine(chartData, type, dataToAdd, baseValue)
            return
        }
    }

    // Uses the global accumulated volume, not a local one.
    chartData.applyRealtimeInfo(
        AccVolumeRealtimeInfo(
            data.tradePrice,
            data.globalAccTradeVolume.toDouble(),
            0.0,
            timestamp,
            true,
            false,
            data.code
        )
    )
}

/**
 * Same flow as applyRecentStock, using accTradeVolume for the realtime update.
 */
fun applyIndexData(
    chartData: ChartCandleDataManager,
    type: SearchResultStockChartPeriod,
    data: IndexData
) {
    val zonedDateTime = parseDateTime(data.tradeDate, data.tradeTime, zone) ?: return
    val timestamp = zonedDateTime.toEpochSecond() * 1000L

    if (type.is1Day) {
        val lastData = chartData.getLastRawValueInfo(type.type, type.interval)
        if (lastData?.timeMs != null && !isSameDate(lastData.timeMs, timestamp, zone)) {
            chartData.clearAll()
            val newTimestamp = timestamp - (timestamp % (60000 * type.interval))
            val dataToAdd = listOf(createValueInfo(data.openingPrice, data.highPrice, data.lowPrice, data.tradePrice, newTimestamp))
                .prependOpenCandle(type)
                .fillList(type, type.count)
            val baseValue = data.prevClosingPrice
            applyCloseLine(chartData, type, dataToAdd, baseValue)
            return
        }
    }

    chartData.applyRealtimeInfo(
        AccVolumeRealtimeInfo(
            data.tradePrice,
            data.accTradeVolume.toDouble(),
            0.0,
            timestamp,
            true,
            false,
            data.code
        )
    )
}

/**
 * No date in the quote, so parseDateTime fills in today's date in the file zone; there is no
 * day-reset step and no volume.
 */
fun applyForex(
    chartData: ChartCandleDataManager,
    data: ForexData
) {
    val zonedDateTime = parseDateTime("", data.time, zone) ?: return
    val timestamp = zonedDateTime.toEpochSecond() * 1000L
    chartData.applyRealtimeInfo(
        ValueRealtimeInfo(
            data.tradePrice,
            timestamp
        )
    )
}

/**
 * Unlike the other apply functions, the tick already carries epoch milliseconds and its own open,
 * high and low, so nothing is parsed.
 */
fun applyRealtimeTick(
    chartData: ChartCandleDataManager,
    type: SearchResultStockChartPeriod,
    data: RealtimeTick
) {
    if (type.is1Day) {
        val lastData = chartData.getLastRawValueInfo(type.type, type.interval)
        // Also resets when there is no stored candle, so the first tick on an empty chart builds a
        // full day.
        if (lastData?.timeMs == null || !isSameDate(lastData.timeMs, data.timestamp, tickZone)) {
            chartData.clearAll()
            // Same alignment as in applyFutureData: the time is floored to a multiple of interval
            // minutes counted from the epoch.
            val newTimestamp = data.timestamp - (data.timestamp % (60000 * type.interval))
            val dataToAdd = mutableListOf(
                createValueInfo(
                    data.open,
                    data.high,
                    data.low,
                    data.tradePrice,
                    newTimestamp
                )
            )
            if (dataToAdd.isNotEmpty()) {
                val dataInterval = type.interval
                val timestamp = dataToAdd.first().timeMs
                val open = dataToAdd.first().open
                val instant = EpochInstant.ofEpochMilli(timestamp)
                var timestampZonedDateTime = ChartDateTime.ofInstant(instant, zone)
                val dataToAddTime = timestamp
                // Milliseconds since the last UTC midnight, not midnight in the market zone.
                var remainingTime = dataToAddTime % (24 * 60 * 60 * 1000)
                // Back-fills flat candles at the open price, one interval earlier each time
                while (remainingTime > (60000 * dataInterval)) {
                    val minutes = type.interval.toLong()
                    if (minutes == Long.MIN_VALUE) {
                        val local = timestampZonedDateTime.toLocalDateTime()
                        val shifted = ChartDateTime.ofLocal(local.plusMinutes(Long.MAX_VALUE), timestampZonedDateTime.zone, timestampZonedDateTime.offset)
                        val shiftedLocal = shifted.toLocalDateTime()
                        timestampZonedDateTime = ChartDateTime.ofLocal(shiftedLocal.plusMinutes(1L), shifted.zone, shifted.offset)
                    } else {
                        val local = timestampZonedDateTime.toLocalDateTime()
                        // Steps back by local wall time in the file zone, keeping the previous
                        // offset when that time is ambiguous.
                        timestampZonedDateTime = ChartDateTime.ofLocal(local.plusMinutes(-minutes), timestampZonedDateTime.zone, timestampZonedDateTime.offset)
                    }
                    val newTime = timestampZonedDateTime.toEpochSecond() * 1000L
                    dataToAdd.add(0, createValueInfo(open, open, open, open, newTime))
                    // Worked case: interval 1 at 00:03 UTC starts at 180000; candles are added for
                    // 00:02 and 00:01, then 60000 is no longer greater than 60000 and the loop
                    // stops.
                    remainingTime -= 60000 * dataInterval
                }
            }
            // The open candle is added before the back-filled ones, and NaN candles are appended
            // after the tick until type.count is reached.
            val list = dataToAdd
                .prependOpenCandle(type)
                .fillList(type, type.count)
            val baseValue = data.prevClosingPrice
            applyCloseLine(chartData, type, list, baseValue)
            return
        }
    }

    val instant = EpochInstant.ofEpochMilli(data.timestamp)
    ChartDateTime.ofLocal(LocalDateTimeValue.ofInstant(instant, zone), zone, null)
        .withZoneSameInstant(tickZone)

    // The tick's own timestamp is used as is, with no truncation to seconds.
    chartData.applyRealtimeInfo(
        AccVolumeRealtimeInfo(
            data.tradePrice,
            data.accVolume,
            0.0,
            data.timestamp,
            true,
            false,
            data.code
        )
    )
}

/**
 * Puts a flat candle at the first candle's open price in front of the list.
 */
fun List<ValueInfo>.prependOpenCandle(type: SearchResultStockChartPeriod): List<ValueInfo> {
    // Returning the receiver keeps an empty list empty, so fillList then also returns it
    // unchanged.
    if (isEmpty()) {
        return this
    }
    val timeMs = first().timeMs
    val open = first().open
    val list = toMutableList()
    val instant = EpochInstant.ofEpochMilli(timeMs)
    list.add(
        0,
        createValueInfo(
            open, open, open, open,
            ChartDateTime.ofInstant(instant, zone).toEpochSecond() * 1000L
        )
    )
    return list
}

/**
 * Puts empty (NaN) candles in front of the list until it holds [SearchResultStockChartPeriod.count] items.
 * Type 11 steps back by minutes, 12 by days, 13 by weeks and any other type by months.
 */
fun List<ValueInfo>.fillBackward(type: SearchResultStockChartPeriod): List<ValueInfo> {
    // A list already at or above count is returned as the same object, not a copy.
    if (isEmpty() || size >= type.count) {
        return this
    }
    val list = toMutableList()
    val instant = EpochInstant.ofEpochMilli(list.first().timeMs)
    var dateTime = ChartDateTime.ofInstant(instant, zone)
    while (list.size < type.count) {
        // An interval below 1 is treated as 1, so every pass moves the time.
        val amount = type.interval.coerceAtLeast(1).toLong()
        // Worked case for 12 with interval 1, count 5 and two candles: NaN candles are prepended
        // one day, two days and three days before the first.
        when (type.type) {
            11 -> {
                if (amount == Long.MIN_VALUE) {
                    val local = dateTime.toLocalDateTime()
                    val shifted = ChartDateTime.ofLocal(local.plusMinutes(Long.MAX_VALUE), dateTime.zone, dateTime.offset)
                    val shiftedLocal = shifted.toLocalDateTime()
                    dateTime = ChartDateTime.ofLocal(shiftedLocal.plusMinutes(1L), shifted.zone, shifted.offset)
                } else {
                    val local = dateTime.toLocalDateTime()
                    dateTime = ChartDateTime.ofLocal(local.plusMinutes(-amount), dateTime.zone, dateTime.offset)
                }
            }
            12 -> {
                if (amount == Long.MIN_VALUE) {
                    var local = dateTime.toLocalDateTime()
                    val date = local.toLocalDate().plusDays(Long.MAX_VALUE)
                    val time = local.toLocalTime()
                    if (local.toLocalDate() !== date || local.toLocalTime() !== time) {
                        local = LocalDateTimeValue.of(date, time)
                    }
                    val shifted = ChartDateTime.ofLocal(local, dateTime.zone, dateTime.offset)
                    var shiftedLocal = shifted.toLocalDateTime()
                    val shiftedDate = shiftedLocal.toLocalDate().plusDays(1L)
                    val shiftedTime = shiftedLocal.toLocalTime()
                    if (shiftedLocal.toLocalDate() !== shiftedDate || shiftedLocal.toLocalTime() !== shiftedTime) {
                        shiftedLocal = LocalDateTimeValue.of(shiftedDate, shiftedTime)
                    }
                    dateTime = ChartDateTime.ofLocal(shiftedLocal, shifted.zone, shifted.offset)
                } else {
                    var local = dateTime.toLocalDateTime()
                    // Negative days step backwards; the time of day is kept.
                    val date = local.toLocalDate().plusDays(-amount)
                    val time = local.toLocalTime()
                    if (local.toLocalDate() !== date || local.toLocalTime() !== time) {
                        local = LocalDateTimeValue.of(date, time)
                    }
                    // ofLocal keeps the previous offset when the local time is ambiguous, so a
                    // backward step does not jump across an overlap.
                    dateTime = ChartDateTime.ofLocal(local, dateTime.zone, dateTime.offset)
                }
            }
            13 -> {
                if (amount == Long.MIN_VALUE) {
                    var local = dateTime.toLocalDateTime()
                    val date = local.toLocalDate().plusDays(Math.multiplyExact(Long.MAX_VALUE, 7L))
                    val time = local.toLocalTime()
                    if (local.toLocalDate() !== date || local.toLocalTime() !== time) {
                        local = LocalDateTimeValue.of(date, time)
                    }
                    val shifted = ChartDateTime.ofLocal(local, dateTime.zone, dateTime.offset)
                    var shiftedLocal = shifted.toLocalDateTime()
                    val shiftedDate = shiftedLocal.toLocalDate().plusDays(Math.multiplyExact(1L, 7L))
                    val shiftedTime = shiftedLocal.toLocalTime()
                    if (shiftedLocal.toLocalDate() !== shiftedDate || shiftedLocal.toLocalTime() !== shiftedTime) {
                        shiftedLocal = LocalDateTimeValue.of(shiftedDate, shiftedTime)
                    }
                    dateTime = ChartDateTime.ofLocal(shiftedLocal, shifted.zone, shifted.offset)
                } else {
                    var local = dateTime.toLocalDateTime()
                    // A week is seven days per interval; multiplyExact throws on overflow instead
                    // of wrapping.
                    val date = local.toLocalDate().plusDays(Math.multiplyExact(-amount, 7L))
                    val time = local.toLocalTime()
                    if (local.toLocalDate() !== date || local.toLocalTime() !== time) {
                        local = LocalDateTimeValue.of(date, time)
                    }
                    dateTime = ChartDateTime.ofLocal(local, dateTime.zone, dateTime.offset)
                }
            }
            else -> {
                if (amount == Long.MIN_VALUE) {
                    var local = dateTime.toLocalDateTime()
                    val date = local.toLocalDate().plusMonths(Long.MAX_VALUE)
                    val time = local.toLocalTime()
                    if (local.toLocalDate() !== date || local.toLocalTime() !== time) {
                        local = LocalDateTimeValue.of(date, time)
                    }
                    val shifted = ChartDateTime.ofLocal(local, dateTime.zone, dateTime.offset)
                    var shiftedLocal = shifted.toLocalDateTime()
                    val shiftedDate = shiftedLocal.toLocalDate().plusMonths(1L)
                    val shiftedTime = shiftedLocal.toLocalTime()
                    if (shiftedLocal.toLocalDate() !== shiftedDate || shiftedLocal.toLocalTime() !== shiftedTime) {
                        shiftedLocal = LocalDateTimeValue.of(shiftedDate, shiftedTime)
                    }
                    dateTime = ChartDateTime.ofLocal(shiftedLocal, shifted.zone, shifted.offset)
                } else {
                    var local = dateTime.toLocalDateTime()
                    // plusMonths clamps the day to the month's last valid day, so stepping back
                    // from the 31st can land on the 30th or earlier.
                    val date = local.toLocalDate().plusMonths(-amount)
                    val time = local.toLocalTime()
                    if (local.toLocalDate() !== date || local.toLocalTime() !== time) {
                        local = LocalDateTimeValue.of(date, time)
                    }
                    dateTime = ChartDateTime.ofLocal(local, dateTime.zone, dateTime.offset)
                }
            }
        }
        // Each step inserts at index 0, keeping the list in ascending time order.
        list.add(
            0,
            createValueInfo(Double.NaN, Double.NaN, Double.NaN, Double.NaN, dateTime.toEpochSecond() * 1000L)
        )
    }
    return list
}

/**
 * Pads forward to the period's count, the same padding the apply functions use after a day change.
 */
fun List<ValueInfo>.fillToCount(type: SearchResultStockChartPeriod): List<ValueInfo> = fillList(type, type.count)

/**
 * Appends empty (NaN) candles, one interval in minutes apart, until the list holds [count] items.
 */
private fun List<ValueInfo>.fillList(type: SearchResultStockChartPeriod, count: Int): List<ValueInfo> {
    // The receiver itself is returned when empty or already long enough.
    if (isEmpty() || size >= count) {
        return this
    }
    val list = toMutableList()
    val instant = EpochInstant.ofEpochMilli(list.last().timeMs)
    var dateTime = ChartDateTime.ofInstant(instant, zone)
    // Worked case: interval 5, count 4, one candle at 09:00 gives NaN candles at 09:05, 09:10 and
    // 09:15.
    while (list.size < count) {
        // The step is always interval minutes, whatever the period type, unlike fillBackward.
        val minutes = type.interval.toLong()
        val local = dateTime.toLocalDateTime()
        // Adds wall-clock minutes in the file zone, keeping the current offset when the result is
        // ambiguous.
        dateTime = ChartDateTime.ofLocal(local.plusMinutes(minutes), dateTime.zone, dateTime.offset)
        list.add(createValueInfo(Double.NaN, Double.NaN, Double.NaN, Double.NaN, dateTime.toEpochSecond() * 1000L))
    }
    return list
}

fun ChartCandles.Candle.toValueInfo(): ValueInfo =
    createValueInfo(open, high, low, close, timeMs)

fun UnlistedStocksChartResponse.Candle.toUnlistedValueInfo(): ValueInfo {
    // The date is read with a dash-separated year-month-day pattern; its result supplies the
    // candle time.
    val parsed = DateParser.parse(this.date, "yyyy-MM-dd")
    val info = ValueInfo(parsed.time)
    // Only one price is given per date, so all four values match and each candle is flat.
    info.open = price.toDouble()
    info.high = price.toDouble()
    info.low = price.toDouble()
    info.close = price.toDouble()
    return info
}

/**
 * ValueInfo is built with its time and the four prices are set afterwards.
 */
private fun createValueInfo(open: Double, high: Double, low: Double, close: Double, timeMs: Long): ValueInfo {
    val info = ValueInfo(timeMs)
    info.open = open
    info.high = high
    info.low = low
    info.close = close
    return info
}

private fun isSameDate(first: Long, second: Long, zone: ChartZone): Boolean {
    val firstInstant = EpochInstant.ofEpochMilli(first)
    val firstDateTime = ChartDateTime.ofInstant(firstInstant, zone)
    val secondInstant = EpochInstant.ofEpochMilli(second)
    val secondDateTime = ChartDateTime.ofInstant(secondInstant, zone)
    // Compares calendar dates in the given zone, so 23:59 and 00:01 of the next local day differ
    // even though they are two minutes apart.
    return firstDateTime.toLocalDate() == secondDateTime.toLocalDate()
}

/**
 * Same as parseDateTime with the file zone.
 */
fun parseDateTimeInDefaultZone(date: String, time: String): ChartDateTime? = parseDateTime(date, time, zone)

/**
 * Joins the date (today when empty) and the time into one value and parses it in [zone].
 * Returns null when parsing fails.
 */
fun parseDateTime(date: String, time: String, zone: ChartZone): ChartDateTime? {
    // Dashes are dropped, so both yyyy-MM-dd and yyyyMMdd input give the compact date form; an
    // empty date takes today from the file zone, not from the zone argument.
    val datePart = (if (date.isEmpty()) todayDate() else date).replace("-", "")
    // "09:30:00" becomes "093000"; the literal token is replaced by six zeros, and an empty time
    // becomes "000000".
    val timePart = time.replace(":", "").replace("EXTJJJ", "000000").ifEmpty { "000000" }
    // Any parse exception is caught and turned into null; in a daylight-saving gap, ofLocal with
    // no preferred offset moves the time later by the gap length.
    return runCatching {
        ChartDateTime.ofLocal(
            LocalDateTimeValue.parse(StringBuilder().append(datePart).append(timePart).toString(), BaseChart.compactDateTimeFormat),
            zone,
            null
        )
    }.getOrNull()
}

/**
 * Today's date in the file zone as a compact yyyyMMdd string, the form parseDateTime expects once
 * dashes are removed.
 */
fun todayDate(): String {
    val today = LocalDateValue.now(zone)
    return DateFormatter.ofPattern("yyyyMMdd").format(today)
}

/**
 * && binds tighter than ||, so this is true for an AssetMaster whose flag is set or a CrixMaster
 * whose mark is set; any other MasterItem gives false.
 */
fun isFlagged(item: MasterItem): Boolean =
    item is AssetMaster && item.flagged || item is CrixMaster && item.marked

/** Whether the asset is a flagged (selected) favourite, as FavoriteAssetManager keeps the flags. */
private val AssetMaster.flagged: Boolean
    get() = FavoriteAssetManager.isFavoriteFlagged(code)

/** Whether the coin is a flagged (selected) favourite. */
private val CrixMaster.marked: Boolean
    get() = FavoriteAssetManager.isFavoriteFlagged(code)
