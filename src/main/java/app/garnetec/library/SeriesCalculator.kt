package app.garnetec.library

import fcl.garnetec.ValueInfo
import fcl.garnetec.setting.ChartMode

/**
 * Named indicator series computed from the chart's bars. Each step reads the bars or series made
 * by earlier steps and stores a new series under its name, one cell per bar, so the steps chain:
 * `calc.column("close") { it.close }.sma("ma", "close", 20)`. A cell that cannot be computed (not
 * enough bars before it, a missing input) holds NaN.
 *
 * The layers call the same steps under several names; each alias below names its main step.
 */
class SeriesCalculator {

    /** A computed value; x and y are the pixel position the drawing code places it at. */
    interface Value {
        val value: Double

        /** The numeric-keyed entry point: key 0 with one argument reads the cell's value. */
        companion object {
            @JvmStatic
            fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? = when (val key = key1 + key2) {
                0 -> (args[0] as SeriesCell).value
                else -> throw IllegalArgumentException("SeriesCalculator.Value.dispatch: unknown key $key")
            }
        }
    }

    interface Sample : Value

    interface Cell : Value

    interface Entry : Value {
        /** Key 1 reads the value, key 0 sets y from args[1]. */
        companion object {
            @JvmStatic
            fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? = when (val key = key1 + key2) {
                1 -> (args[0] as SeriesCell).value
                0 -> {
                    (args[0] as SeriesCell).y = (args[1] as Number).toFloat()
                    null
                }
                else -> throw IllegalArgumentException("SeriesCalculator.Entry.dispatch: unknown key $key")
            }
        }
    }

    /** One bar's cell of a series. */
    class SeriesCell(override var value: Double) : Sample, Cell, Entry {
        @JvmField var x: Float = 0f
        @JvmField var y: Float = 0f

        /** The same number as [value]. */
        val sampleValue: Double get() = value

        /** The cell's centre x; the layers keep the pixel x under this name too. */
        var currentValue: Float
            get() = x
            set(v) { x = v }

        fun isValid(): Boolean = !value.isNaN()

        fun value(): Double = value
        fun getX(): Float = x
        fun setX(v: Float) { x = v }
        fun getY(): Float = y
        fun setY(v: Float) { y = v }
        fun setCurrentValueDispatch(v: Float) { y = v }

        companion object {
            /** Key 1 reads the value. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? = when (val key = key1 + key2) {
                1 -> (args[0] as SeriesCell).value
                else -> throw IllegalArgumentException("SeriesCalculator.SeriesCell.dispatch: unknown key $key")
            }
        }
    }

    private var data: List<ValueInfo> = emptyList()
    private val table = LinkedHashMap<String, ArrayList<SeriesCell>>()

    /** First and last bar of the range last updated. */
    var rangeStart = 0
        private set
    var rangeEnd = -1
        private set

    /** The bars the series are computed from; the list is read again by every step. */
    var values: List<ValueInfo>
        get() = data
        @JvmName("assignValues") set(v) { setValues(v) }

    fun setValues(list: List<ValueInfo>): SeriesCalculator {
        data = list
        table.clear()
        rangeStart = 0
        rangeEnd = list.size - 1
        return this
    }

    fun setSource(list: List<ValueInfo>): SeriesCalculator = setValues(list)
    fun setData(list: List<ValueInfo>): SeriesCalculator = setValues(list)

    /**
     * Bars start..end changed or were added. The steps the caller runs next recompute every
     * series over all bars, so cells outside the range stay as they were.
     */
    fun setRange(start: Int, end: Int): SeriesCalculator {
        rangeStart = start
        rangeEnd = end
        return this
    }

    fun updateRange(start: Int, end: Int): SeriesCalculator = setRange(start, end)
    fun update(start: Int, end: Int): SeriesCalculator = setRange(start, end)
    fun recalculate(start: Int, end: Int): SeriesCalculator = setRange(start, end)

    /** [removed] bars left the front of the list: every series drops its first cells to match. */
    fun trimAndReindex(removed: Int, added: Int): SeriesCalculator {
        for (cells in table.values) {
            val n = removed.coerceIn(0, cells.size)
            if (n > 0) cells.subList(0, n).clear()
        }
        return setRange((data.size - added).coerceAtLeast(0), data.size - 1)
    }

    // ---- reading ----

    /** The series stored under [name]; an unknown name gives an empty series. */
    fun getSeries(name: String): ArrayList<SeriesCell> = table.getOrPut(name) { ArrayList() }

    @Suppress("UNCHECKED_CAST")
    @JvmName("getSeriesAs")
    fun <T> getSeries(name: String): ArrayList<T> = getSeries(name) as ArrayList<T>

    fun seriesByName(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun getWrappedSeries(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun points(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun series(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun getEntries(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun entries(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun cells(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun seriesOf(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun findSeries(name: String): ArrayList<SeriesCell> = getSeries(name)
    operator fun get(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun getPoints(name: String): ArrayList<SeriesCell> = getSeries(name)
    fun getValues(name: String): ArrayList<SeriesCell> = getSeries(name)

    // ---- steps ----

    private fun store(name: String, compute: (Int) -> Double): SeriesCalculator {
        val cells = ArrayList<SeriesCell>(data.size)
        for (i in data.indices) cells.add(SeriesCell(compute(i)))
        table[name] = cells
        return this
    }

    private fun at(name: String, i: Int): Double {
        val cells = table[name] ?: return Double.NaN
        return if (i in cells.indices) cells[i].value else Double.NaN
    }

    private fun bar(i: Int): ValueInfo? = if (i in data.indices) data[i] else null

    private fun num(n: Number?): Double = n?.toDouble() ?: Double.NaN

    /** name[i] = selector(bar i). */
    fun column(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator =
        store(name) { i -> num(selector(data[i])) }

    fun applyToAll(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun addSeries(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun mapValues(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun map(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun mapSeries(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun mapColumn(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun setColumn(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun createSeries(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun define(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun source(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun transform(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)
    fun addCandleSeries(name: String, selector: (ValueInfo) -> Number?): SeriesCalculator = column(name, selector)

    /** name[i] = selector(bar i + offset); NaN where that bar does not exist. */
    fun shiftedColumn(name: String, offset: Int, selector: (ValueInfo) -> Number?): SeriesCalculator =
        store(name) { i -> bar(i + offset)?.let { num(selector(it)) } ?: Double.NaN }

    fun mapValues(name: String, offset: Int, selector: (ValueInfo) -> Number?): SeriesCalculator = shiftedColumn(name, offset, selector)
    fun shift(name: String, offset: Int, selector: (ValueInfo) -> Number?): SeriesCalculator = shiftedColumn(name, offset, selector)

    /** name[i] += selector(bar i + offset); NaN where that bar does not exist. */
    fun addShifted(name: String, offset: Int, selector: (ValueInfo) -> Number?): SeriesCalculator {
        val base = getSeries(name).map { it.value }
        return store(name) { i ->
            val add = bar(i + offset)?.let { num(selector(it)) } ?: Double.NaN
            (if (i < base.size) base[i] else Double.NaN) + add
        }
    }

    fun addColumn(name: String, offset: Int, selector: (ValueInfo) -> Number?): SeriesCalculator = addShifted(name, offset, selector)
    fun applyWithWindow(name: String, offset: Int, selector: (ValueInfo) -> Number?): SeriesCalculator = addShifted(name, offset, selector)
    fun setupBaseline(name: String, offset: Int, selector: (ValueInfo) -> Number?): SeriesCalculator = addShifted(name, offset, selector)

    /** name[i] = function(source[i]). */
    fun transform(name: String, source: String, function: (Double) -> Number?): SeriesCalculator {
        val src = getSeries(source).map { it.value }
        return store(name) { i -> if (i < src.size) num(function(src[i])) else Double.NaN }
    }

    fun map(name: String, source: String, function: (Double) -> Number?): SeriesCalculator = transform(name, source, function)
    fun mapSeries(name: String, source: String, function: (Double) -> Number?): SeriesCalculator = transform(name, source, function)
    fun applyPairwise(name: String, source: String, function: (Double) -> Number?): SeriesCalculator = transform(name, source, function)
    fun addMappedSeries(name: String, source: String, function: (Double) -> Number?): SeriesCalculator = transform(name, source, function)

    /** name[i] = function(source[i + offset]). */
    fun applyPairwiseLagged(name: String, source: String, offset: Int, function: (Double) -> Number?): SeriesCalculator {
        val src = getSeries(source).map { it.value }
        return store(name) { i -> val j = i + offset; if (j in src.indices) num(function(src[j])) else Double.NaN }
    }

    /** name[i] = function(a[i], b[i]). */
    fun combine(name: String, a: String, b: String, function: (Double, Double) -> Number?): SeriesCalculator {
        val sa = getSeries(a).map { it.value }
        val sb = getSeries(b).map { it.value }
        return store(name) { i -> if (i < sa.size && i < sb.size) num(function(sa[i], sb[i])) else Double.NaN }
    }

    fun applyBinary(name: String, a: String, b: String, function: (Double, Double) -> Number?): SeriesCalculator = combine(name, a, b, function)
    fun applyTernary(name: String, a: String, b: String, function: (Double, Double) -> Number?): SeriesCalculator = combine(name, a, b, function)
    fun addCombinedSeries(name: String, a: String, b: String, function: (Double, Double) -> Number?): SeriesCalculator = combine(name, a, b, function)

    /** name[i] = function(a[i], b[i], c[i]). */
    fun combine(name: String, a: String, b: String, c: String, function: (Double, Double, Double) -> Number?): SeriesCalculator {
        val sa = getSeries(a).map { it.value }
        val sb = getSeries(b).map { it.value }
        val sc = getSeries(c).map { it.value }
        return store(name) { i ->
            if (i < sa.size && i < sb.size && i < sc.size) num(function(sa[i], sb[i], sc[i])) else Double.NaN
        }
    }

    fun combine3(name: String, a: String, b: String, c: String, function: (Double, Double, Double) -> Number?): SeriesCalculator = combine(name, a, b, c, function)
    fun applyTernary(name: String, a: String, b: String, c: String, function: (Double, Double, Double) -> Number?): SeriesCalculator = combine(name, a, b, c, function)
    fun applyBinaryFunction(name: String, a: String, b: String, c: String, function: (Double, Double, Double) -> Number?): SeriesCalculator = combine(name, a, b, c, function)

    /**
     * name[i] = reduce(the non-NaN source cells of the window of [period] bars ending at i); the
     * window is cut at the first bar, and a window with no value gives NaN.
     */
    private fun window(name: String, source: String, period: Int, reduce: (List<Double>) -> Double): SeriesCalculator {
        val src = getSeries(source).map { it.value }
        return store(name) { i ->
            if (period <= 0 || i >= src.size) return@store Double.NaN
            val part = ArrayList<Double>(period)
            for (j in maxOf(0, i - period + 1)..i) if (!src[j].isNaN()) part.add(src[j])
            if (part.isEmpty()) Double.NaN else reduce(part)
        }
    }

    /** Simple moving average. */
    fun sma(name: String, source: String, period: Int): SeriesCalculator = window(name, source, period) { it.average() }

    fun computeSma(name: String, source: String, period: Int): SeriesCalculator = sma(name, source, period)
    fun movingAverage(name: String, source: String, period: Int): SeriesCalculator = sma(name, source, period)
    fun average(name: String, source: String, period: Int): SeriesCalculator = sma(name, source, period)
    fun smooth(name: String, source: String, period: Int): SeriesCalculator = sma(name, source, period)
    fun applyVariance(name: String, source: String, period: Int): SeriesCalculator = sma(name, source, period)
    fun applyPairwise(name: String, source: String, period: Int): SeriesCalculator = sma(name, source, period)
    fun addMovingAverage(name: String, source: String, period: Int): SeriesCalculator = sma(name, source, period)
    fun addSignalAverage(name: String, source: String, period: Int): SeriesCalculator = sma(name, source, period)

    /** Mean deviation: the average distance of the window's values from their average. */
    fun meanDeviation(name: String, source: String, period: Int): SeriesCalculator = window(name, source, period) { part ->
        val mean = part.average()
        part.sumOf { kotlin.math.abs(it - mean) } / part.size
    }

    fun addMeanDeviation(name: String, source: String, period: Int): SeriesCalculator = meanDeviation(name, source, period)

    /** Weighted moving average: the newest bar weighs [period], the oldest 1. */
    fun wma(name: String, source: String, period: Int): SeriesCalculator = window(name, source, period) { part ->
        var sum = 0.0
        var weights = 0.0
        part.forEachIndexed { k, v -> sum += v * (k + 1); weights += (k + 1) }
        sum / weights
    }

    /** Recursive average: out = prev + alpha * (src - prev), starting at the first value. */
    private fun recursive(name: String, source: String, alpha: Double): SeriesCalculator {
        val src = getSeries(source).map { it.value }
        var prev = Double.NaN
        return store(name) { i ->
            val v = if (i < src.size) src[i] else Double.NaN
            prev = when {
                v.isNaN() -> prev
                prev.isNaN() -> v
                else -> prev + alpha * (v - prev)
            }
            if (v.isNaN()) Double.NaN else prev
        }
    }

    /** Exponential moving average, alpha = 2 / (period + 1). */
    fun ema(name: String, source: String, period: Int): SeriesCalculator =
        if (period <= 0) store(name) { Double.NaN } else recursive(name, source, 2.0 / (period + 1))

    fun computeEma(name: String, source: String, period: Int): SeriesCalculator = ema(name, source, period)
    fun seriesByName(name: String, source: String, period: Int): SeriesCalculator = ema(name, source, period)

    /** Smoothed (Wilder's) moving average, alpha = 1 / period. */
    fun rma(name: String, source: String, period: Int): SeriesCalculator =
        if (period <= 0) store(name) { Double.NaN } else recursive(name, source, 1.0 / period)

    fun computeRma(name: String, source: String, period: Int): SeriesCalculator = rma(name, source, period)
    fun computeSmoothed(name: String, source: String, period: Int): SeriesCalculator = rma(name, source, period)

    /** The average [mode] names: simple, exponential, smoothed or weighted. */
    fun computeByMode(name: String, source: String, period: Int, mode: ChartMode): SeriesCalculator = when (mode) {
        ChartMode.SIMPLE -> sma(name, source, period)
        ChartMode.EXPONENTIAL -> ema(name, source, period)
        ChartMode.SMOOTHED -> rma(name, source, period)
        ChartMode.WEIGHTED -> wma(name, source, period)
    }

    /** A moving average of [source] computed the way [mode] names. */
    fun addMovingAverage(name: String, source: String, period: Int, mode: ChartMode): SeriesCalculator =
        computeByMode(name, source, period, mode)

    fun rollingMax(name: String, source: String, period: Int): SeriesCalculator = window(name, source, period) { it.max() }
    fun max(name: String, source: String, period: Int): SeriesCalculator = rollingMax(name, source, period)
    fun computeMax(name: String, source: String, period: Int): SeriesCalculator = rollingMax(name, source, period)

    fun rollingMin(name: String, source: String, period: Int): SeriesCalculator = window(name, source, period) { it.min() }
    fun min(name: String, source: String, period: Int): SeriesCalculator = rollingMin(name, source, period)
    fun computeMin(name: String, source: String, period: Int): SeriesCalculator = rollingMin(name, source, period)

    fun rollingSum(name: String, source: String, period: Int): SeriesCalculator = window(name, source, period) { it.sum() }
    fun computeRange(name: String, source: String, period: Int): SeriesCalculator = rollingSum(name, source, period)
    fun rollingSumForName(name: String, source: String, period: Int): SeriesCalculator = rollingSum(name, source, period)

    /** name[i] = how many source cells of the window of [period] bars ending at i pass [test]. */
    fun countIf(name: String, source: String, period: Int, test: (Double) -> Boolean): SeriesCalculator =
        window(name, source, period) { part -> part.count(test).toDouble() }

    /**
     * name[i] = the sign of the bar's move: source[i] - source[i - 1] when [source] is given, else
     * close - open. 0 and above draws as up.
     */
    fun addColorSeries(name: String, source: String?): SeriesCalculator {
        val src = source?.let { s -> getSeries(s).map { it.value } }
        return store(name) { i ->
            if (src == null) data[i].close - data[i].open
            else if (i == 0 || i >= src.size) 0.0
            else src[i] - src[i - 1]
        }
    }

    companion object {
        /**
         * The numeric-keyed entry point the layers call: args[0] is the calculator.
         * 2 sets the range (start, end); 7 rolling max and 9 rolling min (name, source, period);
         * 10 a column from the bars (name, selector); 12 reads a series (name).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? {
            val calc = args[0] as SeriesCalculator
            return when (val key = key1 + key2) {
                2 -> calc.setRange(args[1] as Int, args[2] as Int)
                7 -> calc.rollingMax(args[1] as String, args[2] as String, args[3] as Int)
                9 -> calc.rollingMin(args[1] as String, args[2] as String, args[3] as Int)
                10 -> calc.column(args[1] as String, args[2] as (ValueInfo) -> Number?)
                12 -> calc.getSeries(args[1] as String)
                else -> throw IllegalArgumentException("SeriesCalculator.dispatch: unknown key $key")
            }
        }
    }
}
