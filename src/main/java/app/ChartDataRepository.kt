/*
 * Turns candle data from the candle API or the asset cache into chart input: either one flat
 * series of candles (ChartData) or a list of day groups flattened into a fixed-length list of
 * ValueInfo (ChartGroupResult). The single-series fetch methods parse the response, work out the
 * session start and end, and count how many candle slots the session holds. loadGroups chains
 * three steps: build ChartGroups for the market type, fill gaps in place with applyGapFill, then
 * flatten and pad with padGroups. padGroups relies on the DayGroup start and end times that
 * applyGapFill writes, so applyGapFill must run first. Both paths choose a time zone and session
 * hours by market type and exchange country.
 */
package app

import common.SessionStore

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesContinuousResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesContinuousItem
import com.torlavia.stockplus.ui.chart.BaseChart
import fcl.garnetec.ValueInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.torlavia.stockplus.core.model.master.Market
import common.ErrorLogger
import fcl.garnetec.extension.StringResolver
import o.CandleApi
import o.DateUtils

/**
 * Loads candle data for the chart and shapes it into the series and the
 * per-day groups the chart draws.
 */
class ChartDataRepository(
    private val sessionStore: SessionStore,
    private val candleApi: CandleApi,
    private val assetCache: AssetCache,
    private val schedule: ScheduleProvider,
    private val stringResolver: StringResolver,
    private val dispatchers: CoroutineDispatcher = Dispatchers.IO
) : ChartDataSource {

    companion object {
        const val DEFAULT_COUNT = 8
        private const val DAY_FORMAT = "yyyy-MM-dd"
        private const val TIME_FORMAT = "yyyy-MM-dd HHmmss"

        /** Number of candles the chart shows, by market. */
        fun candleCountFor(market: Market): Int = when (market) {
            is DomesticMarket -> when (market.country()) {
                ExchangeCountry.JAPAN -> 74
                ExchangeCountry.SHANGHAI -> 69
                else -> 80
            }
            is CrixMaster -> 96
            is OverseasMarket -> when (market.country()) {
                ExchangeCountry.KOREA -> 86
                else -> 277
            }
            else -> 80
        }

        /**
         * CrixMaster markets use a 15-minute step and all other markets use 5 minutes. This value
         * is also the fallback unit when a response carries no candles.
         */
        fun minuteStepFor(market: Market): Int =
            if (market is OverseasMarket) 5 else if (market is CrixMaster) 15 else 5

        /**
         * Overseas markets use Seoul time for KOREA and otherwise the market's own settings zone.
         * CrixMaster uses UTC, and every other market uses Seoul.
         */
        private suspend fun timeZoneOf(market: Market): TimeZone = when (market) {
            is OverseasMarket -> when (market.country()) {
                ExchangeCountry.KOREA -> TimeZone.getTimeZone("Asia/Seoul")
                else -> {
                    // A missing settings object or zone id also falls back to Seoul.
                    val id = market.settings?.timeZoneId ?: "Asia/Seoul"
                    TimeZone.getTimeZone(id)
                }
            }
            is CrixMaster -> TimeZone.getTimeZone("UTC")
            else -> TimeZone.getTimeZone("Asia/Seoul")
        }

        /**
         * Builds an instant from an "HHmmss" time of day and, when a full timestamp is given,
         * takes the calendar date from that timestamp. Both Calendars use the JVM default time
         * zone.
         */
        private fun toEpochMillis(
            date: String?,
            time: String
        ): Long {
            val hhmm = DateUtils.parse(time, "HHmmss")
            val cal = Calendar.getInstance().apply { setTime(hhmm) }
            // With a date, only hour, minute and second are copied over, so the base timestamp
            // keeps its day and its millisecond field. Without a date, the value is whatever
            // DateUtils.parse gives for the bare time.
            return if (date != null) {
                val base = DateUtils.parse(date, "yyyy-MM-dd HH:mm:ss.S")
                val result = Calendar.getInstance().apply { setTime(base) }
                copyTime(result, cal).timeInMillis
            } else {
                cal.timeInMillis
            }
        }

        /**
         * Mutates and returns target. Fields other than hour, minute and second, including
         * milliseconds and the time zone, stay as they were in target.
         */
        private fun copyTime(target: Calendar, source: Calendar): Calendar {
            target.set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY))
            target.set(Calendar.MINUTE, source.get(Calendar.MINUTE))
            target.set(Calendar.SECOND, source.get(Calendar.SECOND))
            return target
        }

        /**
         * Uses the default time zone. Callers that need another zone set Calendar.timeZone
         * afterwards.
         */
        fun Date.toCalendar(): Calendar {
            val instance = Calendar.getInstance()
            instance.time = this
            return instance
        }

        /**
         * The time is parsed with the chart's shared formatter in DateUtils.zoneId(). Multiplying
         * epoch seconds by 1000 drops any sub-second part.
         */
        private fun candleTimeTimestamp(time: String): Long =
            ZonedInstant.of(
                ParsedDateTime.parse(time, BaseChart.timeFormatter()),
                DateUtils.zoneId(),
                null
            ).toEpochSecond() * 1000L

        /** Builds a chart series and back-fills missing candles between the session start and the last candle. */
        fun CandleApi.CandleProperties.toChartData(): ChartData {
            // unit is in minutes, so a unit of 5 gives a step of 300000 ms. count is the number of
            // whole steps between the session start and end.
            val step = TimeUnit.MINUTES.toMillis(unit)
            val count = ((endMillis - startMillis) / step).toInt()
            val list = items.map {
                ChartData.Candle(it.open, it.high, it.low, it.close, it.timeMs, it.baseMs)
            }.toMutableList()
            // Leading fill example with a 5-minute step: start 09:00 and first candle 09:15 give a
            // gap of 15 minutes. Flat candles are prepended at 09:10, 09:05 and 09:00, and the
            // loop stops when the gap reaches 0.
            if (list.isNotEmpty()) {
                val first = list.first()
                var gap = first.timeMs - startMillis
                var time = first.timeMs
                // leading candles before the first one repeat its opening price
                while (gap >= step) {
                    time -= step
                    list.add(0, ChartData.Candle(first.open, first.open, first.open, first.open, time, first.ts2))
                    gap -= step
                }
            }
            var i = 0
            // Inner fill with a 5-minute step: candles at 09:00 and 09:15 get copies inserted at
            // 09:05 and then 09:10. Each copy repeats the full OHLC of the candle before it. i
            // moves onto each inserted copy, so the next copy is built from it, and the outer i++
            // then lands on the original 09:15 candle.
            while (i < list.size - 1) {
                var gap = list[i + 1].timeMs - list[i].timeMs
                while (gap > step) {
                    val next = i + 1
                    val src = list[i]
                    list.add(next, ChartData.Candle(src.open, src.high, src.low, src.close, src.timeMs + step, src.ts2))
                    gap -= step
                    i = next
                }
                i++
            }
            // The price range is taken over opens, closes and prevClose only; highs and lows are
            // left out. When the list is empty, both bounds equal prevClose.
            val max = maxOf(prevClose, list.maxOfOrNull { it.open } ?: prevClose, list.maxOfOrNull { it.close } ?: prevClose)
            val min = minOf(prevClose, list.minOfOrNull { it.open } ?: prevClose, list.minOfOrNull { it.close } ?: prevClose)
            // count + 1 includes both the start and the end slot. For example, 09:00 to 15:30 at 5
            // minutes gives 78 steps and 79 slots.
            return ChartData(list, unit, max, min, count + 1, prevClose)
        }

        /**
         * Builds one DayGroup per response item in the reverse of the array order. Within each day
         * the candles are also reversed, because each value is inserted at index 0. startMillis
         * and endMillis stay at -1 here.
         */
        private fun toGroupsFromStockItems(
            market: Market,
            items: Array<StockCandlesLinesContinuousItem>
        ): ChartGroups {
            if (items.isEmpty()) {
                return ChartGroups(emptyList(), minuteStepFor(market))
            }
            val days = items.reversed().map { item ->
                val candles = item.candles?.let { resp ->
                    val values = ArrayList<ValueInfo>()
                    for (i in resp.candleTimestamps.indices) {
                        // Korean domestic markets take the server epoch timestamp directly. All
                        // other markets parse the textual candle time with candleTimeTimestamp.
                        val timeMs = if (market is DomesticMarket && market.country() == ExchangeCountry.KOREA) {
                            resp.candleTimestamps[i].toLong()
                        } else {
                            candleTimeTimestamp(resp.candleTimes[i])
                        }
                        val value = ValueInfo(timeMs).apply {
                            open = resp.openingPrices[i].toDouble()
                            high = resp.highPrices[i].toDouble()
                            low = resp.lowPrices[i].toDouble()
                            close = resp.tradePrices[i].toDouble()
                            volume = resp.candleAccTradeVolumes[i].toDouble()
                            tradedVolume = resp.candleAccTradePrices[i].toDouble()
                        }
                        values.add(0, value)
                    }
                    CandleSeries(values, resp.candleTimes.lastOrNull() ?: "", 0).values ?: emptyList()
                } ?: emptyList()
                ChartGroups.DayGroup(
                    ArrayList(candles),
                    item.prevClosingPrice,
                    item.businessTime.opening,
                    item.businessTime.closing,
                    item.date
                )
            }
            // use the unit of the last item that has candles
            val unit = items.lastOrNull {
                // This searches the array as received, not the reversed list. So the unit comes
                // from the item that ends up as the earliest-positioned group that has candles.
                it.candles != null
            }?.candles?.unit?.toInt() ?: minuteStepFor(market)
            return ChartGroups(days, unit)
        }

        /**
         * Same shaping as toGroupsFromStockItems, except that every market here takes its times
         * from the server timestamps.
         */
        private fun toGroupsFromFutureResponses(
            market: Market,
            responses: Array<FutureCandlesLinesContinuousResponse>
        ): ChartGroups {
            if (responses.isEmpty()) {
                return ChartGroups(emptyList(), minuteStepFor(market))
            }
            val days = responses.reversed().map { response ->
                val candles = response.candles?.let { resp ->
                    val values = ArrayList<ValueInfo>()
                    for (i in resp.candleTimestamps.indices) {
                        values.add(0, ValueInfo(resp.candleTimestamps[i].toLong()).apply {
                            open = resp.openingPrices[i].toDouble()
                            high = resp.highPrices[i].toDouble()
                            low = resp.lowPrices[i].toDouble()
                            close = resp.tradePrices[i].toDouble()
                            volume = resp.candleAccTradeVolumes[i].toDouble()
                            tradedVolume = resp.candleAccTradePrices[i].toDouble()
                        })
                    }
                    CandleSeries(values, resp.candleTimes.lastOrNull() ?: "").values ?: emptyList()
                } ?: emptyList()
                ChartGroups.DayGroup(
                    ArrayList(candles),
                    response.prevClosingPrice,
                    response.businessTime.opening,
                    response.businessTime.closing,
                    response.date
                )
            }
            // use the unit of the last response that has candles
            val minutes = responses.lastOrNull { it.candles != null }?.candles?.unit?.toInt() ?: minuteStepFor(market)
            return ChartGroups(days, minutes)
        }

        /**
         * Flattens all days in order and pads the front with placeholder candles up to max
         * entries, or trims the oldest entries down to max.
         */
        private fun ChartGroups.padGroups(max: Int): ArrayList<ValueInfo> {
            if (days.isEmpty()) return ArrayList()
            val stream = ArrayList(days.flatMap { it.candles })
            // Placeholder example: max 80 with 70 real candles needs 10 placeholders. Their times
            // step back by intervalMinutes from one day before the first day's endMillis, and
            // because each is inserted at index 0 they end up oldest first.
            if (stream.size < max) {
                val first = days.first()
                val missing = max - stream.size
                val placeholder = ArrayList<ValueInfo>()
                // This reads endMillis, which is still -1 unless applyGapFill has set it for the
                // first day.
                var cursor = first.endMillis - TimeUnit.DAYS.toMillis(1)
                while (placeholder.size < missing) {
                    placeholder.add(
                        0,
                        ValueInfo(cursor).apply {
                            open = Double.NaN
                            high = Double.NaN
                            low = Double.NaN
                            close = Double.NaN
                            volume = 0.0
                            tradedVolume = 0.0
                        }
                    )
                    // NaN prices leave these slots without a price, while still giving them a time
                    // and zero volume.
                    cursor -= intervalMinutes * 60 * 1000
                }
                // the newest placeholder carries the first day's previous close
                placeholder.last().open = first.prevClose
                // Only the newest placeholder, the one just before the real data, gets real
                // prices, all equal to the first day's previous close.
                placeholder.last().high = first.prevClose
                placeholder.last().low = first.prevClose
                placeholder.last().close = first.prevClose
                stream.addAll(0, placeholder)
            }
            // Removing from the front drops the oldest entries first, so the newest max candles
            // are kept.
            while (stream.size > max) stream.removeFirst()
            return stream
        }
    }

    /**
     * The days are kept in chronological order. applyGapFill mutates each day's candle list and
     * times in place.
     */
    private class ChartGroups(
        val days: List<DayGroup>,
        val intervalMinutes: Int
    ) {
        class DayGroup(
            val candles: ArrayList<ValueInfo>,
            val prevClose: Double,
            val openTime: String,
            val closeTime: String,
            val date: String
        ) {
            /**
             * The value -1 means not yet computed. applyGapFill sets both fields from date plus
             * the open and close times.
             */
            var startMillis: Long = -1L
            var endMillis: Long = -1L
        }
    }

    /** Lookup key built from the market code and today's date, or null where none applies. */
    private fun fallbackDate(market: Market): String? = when (market) {
        is DomesticMarket -> if (market.flag) {
            // Flagged domestic markets get a key only for KOREA. The date is formatted in the
            // device's default time zone.
            when (market.country()) {
                ExchangeCountry.KOREA -> stringResolver.resolve(
                    market.code(), SimpleDateFormat(
                        DAY_FORMAT, Locale.KOREA
                    ).format(Date())
                )
                else -> null
            }
        } else {
            val pattern = when (market.country()) {
                ExchangeCountry.KOREA -> SimpleDateFormat(DAY_FORMAT, Locale.KOREA).format(Date())
                // US markets format today's date in US Eastern time, so the key follows the
                // exchange's local day rather than the device's.
                ExchangeCountry.USA -> SimpleDateFormat(DAY_FORMAT, Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("EST5EDT")
                }.format(Date())
                else -> null
            }
            // Any country other than KOREA or USA produces no key. The continuous fetch in
            // loadGroups then receives null.
            pattern?.let { stringResolver.resolve(market.code(), it) }
        }
        is OverseasMarket -> stringResolver.resolve(
            market.code(), SimpleDateFormat(
                DAY_FORMAT, Locale.KOREA
            ).format(Date())
        )
        else -> null
    }

    // ------------------------------------------------------------------
    // Single series
    // ------------------------------------------------------------------

    override suspend fun fetchChartData(market: Market): ChartData? = withContext(dispatchers) {
        // Any exception from the fetch turns into a null result without logging.
        // fetchFutureChartData logs its errors instead.
        val response = try {
            candleApi.fetchStockCandlesLines(market.code())
        } catch (e: Exception) {
            return@withContext null
        }
        // The last candle's timestamp supplies the calendar date for the session start and end.
        // With no candles, only the opening and closing times are parsed.
        val lastTs = response.candles?.candleTimes?.lastOrNull()
        val start = toEpochMillis(lastTs, response.businessTime.opening)
        val end = toEpochMillis(lastTs, response.businessTime.closing)
        val pts = ArrayList<ChartData.Candle>()
        response.candles?.let { resp ->
            for (i in resp.candleTimestamps.indices) {
                val open = resp.openingPrices[i].toDouble()
                val high = resp.highPrices[i].toDouble()
                val low = resp.lowPrices[i].toDouble()
                val close = resp.tradePrices[i].toDouble()
                val ts = if (market is DomesticMarket && market.country() == ExchangeCountry.KOREA) {
                    resp.candleTimestamps[i].toLong()
                } else {
                    candleTimeTimestamp(resp.candleTimes[i])
                }
                // Inserting at index 0 reverses the response order. The second timestamp is always
                // 0 here.
                pts.add(0, ChartData.Candle(open, high, low, close, ts, 0L))
            }
        }
        val unit = response.candles?.unit ?: 5L
        // The unit defaults to 5 minutes when the response has no candles. The +1 counts both the
        // open and the close slot.
        val count = ((end - start) / TimeUnit.MINUTES.toMillis(unit)).toInt() + 1
        val prevClose = response.prevClosingPrice
        ChartData(
            pts,
            unit,
            maxOf(prevClose, pts.maxOfOrNull { it.open } ?: prevClose, pts.maxOfOrNull { it.close } ?: prevClose),
            minOf(prevClose, pts.minOfOrNull { it.open } ?: prevClose, pts.minOfOrNull { it.close } ?: prevClose),
            count,
            prevClose
        )
    }

    /**
     * Futures sessions can cross midnight, so the start and end are resolved in the given time
     * zone against the last candle's date.
     */
    override suspend fun fetchFutureChartData(
        code: String,
        timeZoneId: String
    ): ChartData? = withContext(dispatchers) {
        val response = try {
            candleApi.fetchFutureCandlesLines(code)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return@withContext null
        }
        val lastTs = response.candles?.candleTimes?.lastOrNull()
        val tz = TimeZone.getTimeZone(timeZoneId)
        val open = DateUtils.parse(response.businessTime.opening, "HHmmss", tz).toCalendar()
        // Example: opening 18:00 and last candle 02:30. Taking 18:00 on the last candle's date
        // lands after 02:30, so the start moves back to 18:00 on the previous day.
        val start = lastTs?.let {
            // The session open is the latest opening time at or before the last candle.
            val lastCandle = DateUtils.parse(it, "yyyy-MM-dd HH:mm:ss", tz).toCalendar().apply { timeZone = tz }
            val begin = copyTime(lastCandle.clone() as Calendar, (open.clone() as Calendar).apply { timeZone = tz })
            if (begin.after(lastCandle)) begin.add(Calendar.DAY_OF_MONTH, -1)
            begin.timeInMillis
        } ?: open.timeInMillis
        // The closing time must be at least six characters in HHmmss form, or substring throws.
        val endH = response.businessTime.closing.substring(0, 2).toInt()
        val endM = response.businessTime.closing.substring(2, 4).toInt()
        val endS = response.businessTime.closing.substring(4, 6).toInt()
        // The "HHmmss" strings have fixed width, so comparing them as text orders them like times.
        // An opening later than the closing means the session ends on the next day.
        val end = if (response.businessTime.opening > response.businessTime.closing) {
            if (lastTs != null) {
                // With candles, the end is the closing time on the last candle's base date.
                val day = response.candles?.baseDates?.lastOrNull()
                val t = "$day $endH:$endM:$endS"
                DateUtils.parse(t, "yyyy-MM-dd HH:mm:ss", tz).time
            } else {
                // This mutates open, which is safe only because start was computed earlier from
                // clones of open.
                open.add(Calendar.DAY_OF_MONTH, 1)
                open.set(Calendar.HOUR_OF_DAY, endH)
                open.set(Calendar.MINUTE, endM)
                open.set(Calendar.SECOND, endS)
                open.timeInMillis
            }
        } else {
            // For a same-day session, the closing time is copied onto the last candle's date.
            // Without candles, the parsed time alone is used.
            val close = DateUtils.parse(response.businessTime.closing, "HHmmss", tz).toCalendar().apply { timeZone = tz }
            if (lastTs != null) {
                val last = DateUtils.parse(lastTs, "yyyy-MM-dd HH:mm:ss", tz).toCalendar().apply { timeZone = tz }
                copyTime(last, close).timeInMillis
            } else {
                close.timeInMillis
            }
        }
        val pts = ArrayList<ChartData.Candle>()
        response.candles?.let { resp ->
            for (i in resp.candleTimestamps.indices) {
                // Each candle's second timestamp is the start of its base date in the given zone.
                val baseTs = DateUtils.parse(resp.baseDates[i], "yyyy-MM-dd", tz).time
                pts.add(
                    0, ChartData.Candle(
                        resp.openingPrices[i].toDouble(),
                        resp.highPrices[i].toDouble(),
                        resp.lowPrices[i].toDouble(),
                        resp.tradePrices[i].toDouble(),
                        resp.candleTimestamps[i].toLong(),
                        baseTs
                    )
                )
            }
        }
        val unit = response.candles?.unit ?: 5L
        // Same slot count as fetchChartData: whole unit steps from start to end, plus one.
        val count = ((end - start) / TimeUnit.MINUTES.toMillis(unit)).toInt() + 1
        val prevClose = response.prevClosingPrice
        ChartData(
            pts,
            unit,
            maxOf(prevClose, pts.maxOfOrNull { it.open } ?: prevClose, pts.maxOfOrNull { it.close } ?: prevClose),
            minOf(prevClose, pts.minOfOrNull { it.open } ?: prevClose, pts.minOfOrNull { it.close } ?: prevClose),
            count,
            prevClose
        )
    }

    /**
     * Gap filling and range computation happen in toChartData on the returned properties. A fetch
     * failure gives null.
     */
    override suspend fun fetchChartDataByCode(code: String): ChartData? = withContext(dispatchers) {
        val props = try {
            candleApi.fetchProperties(code)
        } catch (e: Exception) {
            return@withContext null
        }
        props.toChartData()
    }

    // ------------------------------------------------------------------
    // Groups of days with gap fill
    // ------------------------------------------------------------------

    override suspend fun loadGroups(
        market: Market,
        skeleton: Boolean
    ): ChartGroupResult = withContext(dispatchers) {
        // The key is computed before the branch but used only for the overseas and stock fetches,
        // not for CrixMaster.
        val key = fallbackDate(market)
        // Only the fetch is chosen by market type. Fetch exceptions are not caught here and
        // propagate to the caller.
        val groups = when (market) {
            is CrixMaster -> groupByDay(market, assetCache.candlesOf(market.code()), null)
            is OverseasMarket -> toGroupsFromFutureResponses(
                market,
                candleApi.fetchFutureCandlesLinesContinuous(market.code(), key)
            )
            else -> toGroupsFromStockItems(
                market,
                candleApi.fetchStockCandlesLinesContinuous(market.code(), key)
            )
        }
        // Must run before padGroups: it sets each day's start and end times and inserts the filler
        // candles that padGroups counts.
        applyGapFill(market, groups)
        ChartGroupResult(groups.padGroups(candleCountFor(market)), groups.intervalMinutes, skeleton)
    }

    /** Splits candles into calendar days of the market's time zone; the last three days are always present. */
    private suspend fun groupByDay(
        market: Market,
        values: List<ValueInfo>,
        lastTimeMs: Long?
    ): ChartGroups {
        // An empty input returns no days, so padGroups later returns an empty list.
        if (values.isEmpty()) {
            return ChartGroups(emptyList(), minuteStepFor(market))
        }
        val format = SimpleDateFormat(DAY_FORMAT, Locale.KOREA)
        format.timeZone = timeZoneOf(market)
        // Day keys are "yyyy-MM-dd" in the market's zone. A candle near midnight UTC can therefore
        // fall on a different day than in local time.
        val byDay = HashMap(values.groupBy { format.format(it.timeMs) })
        // The anchor is the last element of values, which assumes the input is in time order,
        // unless lastTimeMs is given.
        val last = lastTimeMs ?: values.last().timeMs
        // Going back 0, 1 and 2 whole days from the anchor ensures those three keys exist, even as
        // empty days.
        for (i in 0 until 3) {
            val key = format.format(last - 86400000 * i)
            if (byDay[key] == null) {
                byDay[key] = ArrayList()
            }
        }
        // Zero-padded "yyyy-MM-dd" keys sort as text into date order.
        val days = byDay.map { Pair(it.key, it.value) }.sortedBy { it.first }
        // each day's reference price is the previous day's last close
        val prevCloses = ArrayList<Double>()
        // The first day with candles uses its own first open as reference, and earlier empty days
        // get NaN. Later days get the previous day's last close, and an empty day passes the same
        // price on. Example: closes of 100 and then an empty day give that empty day and the next
        // day a reference of 100.
        var price = Double.NaN
        for (day in days) {
            if (price.isNaN()) {
                price = day.second.firstOrNull()?.open ?: Double.NaN
            }
            prevCloses.add(price)
            day.second.lastOrNull()?.let { price = it.close }
        }
        // Session times are fixed per market and country. Days with no market match run from
        // 000000 to 235959.
        val groups = days.zip(prevCloses).map { (day, prevClose) ->
            val openTime = when (market) {
                is DomesticMarket -> when (market.country()) {
                    ExchangeCountry.KOREA, ExchangeCountry.JAPAN -> "090000"
                    else -> "093000"
                }
                is OverseasMarket -> when (market.country()) {
                    ExchangeCountry.KOREA -> "084500"
                    else -> "170000"
                }
                else -> "000000"
            }
            val closeTime = when (market) {
                is DomesticMarket -> when (market.country()) {
                    ExchangeCountry.KOREA -> "153000"
                    ExchangeCountry.JAPAN, ExchangeCountry.SHANGHAI -> "150000"
                    else -> "160000"
                }
                is OverseasMarket -> when (market.country()) {
                    ExchangeCountry.KOREA -> "154500"
                    else -> "160000"
                }
                else -> "235959"
            }
            ChartGroups.DayGroup(ArrayList(day.second), prevClose, openTime, closeTime, day.first)
        }
        return ChartGroups(groups, minuteStepFor(market))
    }

    /** Fills minute gaps inside each day and pads each day out to its session times
     *  with flat candles. */
    private suspend fun applyGapFill(market: Market, groups: ChartGroups) {
        // Session times are parsed in the market's zone, in the same form as the day keys plus
        // "HHmmss".
        val fmt = SimpleDateFormat(TIME_FORMAT, Locale.KOREA)
        fmt.timeZone = timeZoneOf(market)

        groups.days.forEachIndexed { index, day ->
            val isLast = index == groups.days.lastIndex
            // fill gaps inside the day
            var i = 0
            while (i < day.candles.size - 1) {
                val next = i + 1
                // An inner gap gets one flat candle at the previous close, one step later. i then
                // moves onto that new candle, so a 15-minute hole in a 5-minute series is filled
                // by two inserts.
                if (day.candles[next].timeMs > day.candles[i].timeMs + groups.intervalMinutes * 60 * 1000) {
                    val src = day.candles[i]
                    day.candles.add(next, ValueInfo(src.timeMs + groups.intervalMinutes * 60 * 1000).apply {
                        open = src.close; high = src.close; low = src.close; close = src.close; volume = 0.0; tradedVolume = 0.0
                    })
                }
                i = next
            }
            try {
                // The !! throws if parse returns null. The catch below also handles that case.
                day.startMillis = fmt.parse(day.date + " " + day.openTime)!!.time
                day.endMillis = fmt.parse(day.date + " " + day.closeTime)!!.time
            } catch (e: Exception) {
                e.printStackTrace()
                // This return leaves applyGapFill itself, not just this day. Later days keep their
                // -1 times and get no fill.
                return
            }
            // Handles an overnight session such as 17:00 to 16:00: the start moves to the previous
            // day, so the session ends on its own date.
            if (day.startMillis > day.endMillis) {
                day.startMillis -= TimeUnit.DAYS.toMillis(1)
            }
            var cur = day.startMillis
            // An empty day that is not the newest is filled from open to close inclusive with flat
            // candles at its reference price. The newest day is left empty.
            if (day.candles.isEmpty() && !isLast) {
                while (day.endMillis >= cur) {
                    day.candles.add(ValueInfo(cur).apply {
                        open = day.prevClose; high = day.prevClose; low = day.prevClose; close = day.prevClose; volume = 0.0; tradedVolume = 0.0
                    })
                    cur += groups.intervalMinutes * 60 * 1000
                }
            }
            day.candles.firstOrNull()?.let { head ->
                val extra = ArrayList<ValueInfo>()
                // Leading fill example: open 09:00, a 5-minute step and a first candle at 09:12
                // add candles at 09:00 and 09:05. They stop because 09:10 plus 5 minutes is past
                // 09:12.
                while (head.timeMs >= cur + groups.intervalMinutes * 60 * 1000) {
                    extra.add(ValueInfo(cur).apply {
                        open = day.prevClose; high = day.prevClose; low = day.prevClose; close = day.prevClose; volume = 0.0; tradedVolume = 0.0
                    })
                    cur += groups.intervalMinutes * 60 * 1000
                }
                day.candles.addAll(0, extra)
            }
            // Only days before the newest are extended to their closing time, using the last
            // close. The newest day ends at its latest real candle.
            if (!isLast) {
                day.candles.lastOrNull()?.let { tail ->
                    var c = tail.timeMs + groups.intervalMinutes * 60 * 1000
                    while (day.endMillis >= c) {
                        day.candles.add(ValueInfo(c).apply {
                            open = tail.close; high = tail.close; low = tail.close; close = tail.close; volume = 0.0; tradedVolume = 0.0
                        })
                        c += groups.intervalMinutes * 60 * 1000
                    }
                }
            }
        }
    }
}
