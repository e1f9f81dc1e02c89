package fcl.garnetec

import fcl.garnetec.setting.ChartTimeSetting

/**
 * Holds the candles of a chart view, one list per chart type and interval. Data comes in as whole
 * lists (insertDataList), as custom value series (updateCustomDataList) and as realtime updates
 * (applyRealtimeInfo); the [DataDelegate] is asked for data the view does not hold yet.
 */
class ChartCandleDataManager {

    /** Where a chart view gets its candles from. */
    interface DataDelegate {
        /** Asks for candles of the type and interval; chartLastKey is null for the first page. */
        fun requestChartData(type: Int, interval: Int, chartLastKey: Any?)

        /** Told once the first page of a type and interval has arrived. */
        fun initialRequestCompleted(type: Int, interval: Int) {}

        /** Told after a realtime update changed the candles from startIndex to endIndex of the shown series. */
        fun valueInfoAddedByRealtime(majorIndex: Int, startIndex: Int, endIndex: Int, subChartType: Int) {}
    }

    private class Series {
        val values = ArrayList<ValueInfo>()
        var lastKey: Any? = null
        var requested = false
        var ended = false
        var error = false
    }

    @JvmField
    val timeSetting = ChartTimeSetting()

    internal var delegate: DataDelegate? = null

    /** Keeps asking for earlier pages until this many candles are held (or the data ends). */
    private var minimumRequestCount = 0

    /** Called after the candles of a type and interval changed. */
    var onDataChanged: ((type: Int, interval: Int) -> Unit)? = null

    private var ignoreInvalidTime = false
    private var ignoreVolumeZero = false
    private var keepCandleCount = false
    private var refreshWhenCustomRealtime = false

    private var currentType = -1
    private var currentInterval = -1

    private val seriesMap = HashMap<Long, Series>()

    private fun key(type: Int, interval: Int): Long = (type.toLong() shl 32) or (interval.toLong() and 0xffffffffL)

    private fun series(type: Int, interval: Int): Series = seriesMap.getOrPut(key(type, interval)) { Series() }

    fun setDelegate(delegate: DataDelegate?) {
        this.delegate = delegate
    }

    fun getDelegate(): DataDelegate? = delegate

    fun setMinimumRequestCount(count: Int) {
        minimumRequestCount = count
    }

    fun setIgnoreInvalidTime(ignore: Boolean) {
        ignoreInvalidTime = ignore
    }

    fun setIgnoreVolumeZero(ignore: Boolean) {
        ignoreVolumeZero = ignore
    }

    fun setKeepCandleCount(keep: Boolean) {
        keepCandleCount = keep
    }

    fun setRefreshWhenCustomRealtime(refresh: Boolean) {
        refreshWhenCustomRealtime = refresh
    }

    /** Makes the type and interval the shown one; asks the delegate for it when nothing is held. */
    fun select(type: Int, interval: Int) {
        currentType = type
        currentInterval = interval
        val s = series(type, interval)
        if (s.values.isEmpty() && !s.requested && !s.ended) {
            s.requested = true
            delegate?.requestChartData(type, interval, null)
        }
    }

    /** Asks the delegate for the page before the oldest candle held, unless the data has ended. */
    fun requestMore(type: Int, interval: Int): Boolean {
        val s = series(type, interval)
        if (s.ended || s.requested || s.lastKey == null) return false
        s.requested = true
        delegate?.requestChartData(type, interval, s.lastKey)
        return true
    }

    fun isDataEnded(type: Int, interval: Int): Boolean = series(type, interval).ended

    /** Drops every candle held, for all types and intervals. */
    fun clear() {
        seriesMap.clear()
    }

    fun clear(type: Int, interval: Int) {
        seriesMap.remove(key(type, interval))
    }

    /** Drops every candle held (the realtime chart helpers' name for [clear]). */
    fun clearAll() = clear()

    /** The newest candle of the type and interval, or null when none is held. */
    fun getLastRawValueInfo(type: Int, interval: Int): ValueInfo? = getRawValueList(type, interval).lastOrNull()

    /**
     * Merges a page of candles in time order (a held candle whose time the page holds is replaced;
     * the page's own candles all stay, such as the flat opening candle that shares its time with
     * the first one). lastKey is handed back to the delegate when the page before this one is needed.
     */
    fun insertDataList(type: Int, interval: Int, list: List<ValueInfo>, lastKey: Any?) {
        val s = series(type, interval)
        val first = s.values.isEmpty()
        val page = list.filterNot {
            (ignoreInvalidTime && it.timeMs <= 0L) ||
                (ignoreVolumeZero && it.volume == 0.0 && it.customValueMap.isEmpty() && it.close == 0.0)
        }
        val pageTimes = page.mapTo(HashSet()) { it.timeMs }
        val merged = s.values.filter { it.timeMs !in pageTimes } + page
        s.values.clear()
        s.values.addAll(merged.sortedBy { it.timeMs })
        s.lastKey = lastKey
        s.requested = false
        changed(type, interval)
        if (first && list.isNotEmpty()) delegate?.initialRequestCompleted(type, interval)
        if (list.isNotEmpty() && s.values.size < minimumRequestCount) requestMore(type, interval)
    }

    /** No more data before the oldest candle; error tells a failed request from the real end. */
    fun notifyDataEnded(type: Int, interval: Int, error: Boolean) {
        val s = series(type, interval)
        s.ended = true
        s.error = error
        s.requested = false
        changed(type, interval)
    }

    /** Sets the custom value key of the candles whose times are given, one value per time. */
    fun updateCustomDataList(type: Int, interval: Int, key: String, values: List<Double>, times: List<Long>, lastKey: Any?) {
        val s = series(type, interval)
        val byTime = HashMap<Long, ValueInfo>()
        for (info in s.values) byTime[info.timeMs] = info
        for (i in 0 until minOf(values.size, times.size)) {
            val info = byTime[times[i]] ?: continue
            info.customValueMap[key] = values[i]
        }
        if (lastKey != null) s.lastKey = lastKey
        changed(type, interval)
    }

    fun getRawValueList(type: Int, interval: Int): ArrayList<ValueInfo> = series(type, interval).values

    fun getValueList(): List<ValueInfo> = series(currentType, currentInterval).values

    fun applyRealtimeInfo(infos: Collection<RealtimeInfo>) {
        for (info in infos) applyToCurrent(info)
        changed(currentType, currentInterval)
        notifyRealtimeAdded()
        linkedCharts.forEach { it.candleDataManager.applyRealtimeInfo(infos) }
    }

    /** The chart views this manager serves (a multi-chart layout's charts share one manager). */
    private val linkedCharts = ArrayList<ChartView>()

    /** Grows on every [refreshAll], so a result of an earlier request can be told apart. */
    private var dataRequestId = 0

    /**
     * Serves [chart] from this manager: its data requests go to this manager's delegate and the
     * realtime updates applied here reach it too.
     */
    fun linkChart(chart: ChartView) {
        if (linkedCharts.none { it === chart }) linkedCharts.add(chart)
        chart.setDelegate(delegate)
    }

    fun getDataRequestId(): Int = dataRequestId

    /** Drops every held candle, here and in the linked charts, and has the charts load again. */
    fun refreshAll() {
        dataRequestId++
        clear()
        linkedCharts.forEach {
            it.candleDataManager.clear()
            it.refreshChart()
        }
    }

    /**
     * Applies one realtime update to the shown series: a time inside the last candle's period
     * updates that candle, a later time starts a new candle (custom values only when appendable).
     */
    fun applyRealtimeInfo(info: RealtimeInfo) {
        if (info is CustomValueRealtimeInfo && !info.appliesTo(currentType, currentInterval)) return
        applyToCurrent(info)
        if (info !is CustomValueRealtimeInfo || refreshWhenCustomRealtime || info.appendable) {
            changed(currentType, currentInterval)
            notifyRealtimeAdded()
        }
        linkedCharts.forEach { it.candleDataManager.applyRealtimeInfo(info) }
    }

    /** Tells the delegate which candle of the shown series the realtime update touched (the newest). */
    private fun notifyRealtimeAdded() {
        val last = series(currentType, currentInterval).values.size - 1
        if (last >= 0) delegate?.valueInfoAddedByRealtime(currentType, last, last, currentInterval)
    }

    private fun applyToCurrent(info: RealtimeInfo) {
        val values = series(currentType, currentInterval).values
        val last = values.lastOrNull()
        val period = if (values.size >= 2) values[values.size - 1].timeMs - values[values.size - 2].timeMs else 0L
        val sameCandle = last != null && (info.timeMs <= last.timeMs || (period > 0 && info.timeMs < last.timeMs + period))
        when (info) {
            is CustomValueRealtimeInfo -> {
                val custom = HashMap<String, Double>()
                for ((key, value) in info.customValueMap) (value as? Number)?.let { custom[key] = it.toDouble() }
                if (last != null && (sameCandle || !info.appendable)) {
                    last.customValueMap.putAll(custom)
                } else if (info.appendable) {
                    val base = last?.close ?: 0.0
                    append(values, ValueInfo(base, base, base, base, timeMs = info.timeMs, customValueMap = custom))
                }
            }
            is ValueRealtimeInfo -> {
                val v = info.value
                if (last != null && sameCandle) {
                    last.close = v
                    if (v > last.high) last.high = v
                    if (v < last.low) last.low = v
                    when (info) {
                        is VolumeRealtimeInfo -> {
                            last.volume += info.volume
                            last.tradedVolume += info.tradedVolume
                        }
                        is AccVolumeRealtimeInfo -> {
                            last.volume = info.accVolume
                            last.tradedVolume = info.accTradedVolume
                        }
                    }
                } else {
                    val next = ValueInfo(v, v, v, v, timeMs = info.timeMs, customValueMap = HashMap())
                    when (info) {
                        is VolumeRealtimeInfo -> {
                            next.volume = info.volume
                            next.tradedVolume = info.tradedVolume
                        }
                        is AccVolumeRealtimeInfo -> {
                            next.volume = info.accVolume
                            next.tradedVolume = info.accTradedVolume
                        }
                    }
                    append(values, next)
                }
            }
        }
    }

    private fun append(values: ArrayList<ValueInfo>, info: ValueInfo) {
        values.add(info)
        // With keepCandleCount the oldest candle goes, so the count stays as loaded.
        if (keepCandleCount && values.size > 1) values.removeAt(0)
    }

    private fun changed(type: Int, interval: Int) {
        if (type == currentType && interval == currentInterval) onDataChanged?.invoke(type, interval)
    }

    companion object {
        /**
         * Hidden-string lookup of the library. Its decoding is not in the tree, so it hands the
         * text back still encoded.
         */
        @JvmStatic
        fun decode(encoded: Any?): String = encoded as String
    }
}
