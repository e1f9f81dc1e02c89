package fcl.garnetec.library

import fcl.garnetec.ChartMaxMin

/**
 * Calculator of the mesh (moving average ribbon) chart: one simple moving average of the close
 * per period set with [setPeriods], for every candle.
 *
 * Its companion is also the library's hidden-string lookup; its decoding is not in the tree, so it
 * hands the text back still encoded.
 */
class LibraryKeyLookup {
    private var periods = IntArray(0)
    private val closes = ArrayList<Double>()
    private var points = ArrayList<MeshPoint>()

    fun setPeriods(periods: IntArray) {
        this.periods = periods.copyOf()
    }

    /** Calculates every candle's averages from [closes], oldest first. */
    fun calculate(closes: DoubleArray): List<MeshPoint> {
        this.closes.clear()
        closes.forEach { this.closes.add(it) }
        points = ArrayList(closes.size)
        for (i in closes.indices) points.add(pointAt(i))
        return points
    }

    /**
     * Follows a realtime update: the oldest [removedCount] candles are dropped, then the latest
     * [close] is added as a new candle ([added]) or replaces the last one's close.
     */
    fun calculateRealtime(added: Boolean, removedCount: Int, close: Double): List<MeshPoint> {
        val removed = minOf(removedCount, closes.size)
        if (removed > 0) {
            closes.subList(0, removed).clear()
            points.subList(0, minOf(removed, points.size)).clear()
        }
        if (added || closes.isEmpty()) {
            closes.add(close)
            points.add(pointAt(closes.lastIndex))
        } else {
            closes[closes.lastIndex] = close
            points[points.lastIndex] = pointAt(closes.lastIndex)
        }
        return points
    }

    /** The highest and lowest average of the candles from [start] to [end]. */
    fun getMaxMin(start: Int, end: Int): ChartMaxMin {
        val maxMin = ChartMaxMin()
        for (i in maxOf(start, 0)..minOf(end, points.lastIndex)) {
            for (value in points[i].values) {
                if (!value.isNaN()) maxMin.apply(value)
            }
        }
        return maxMin
    }

    private fun pointAt(index: Int): MeshPoint {
        val point = MeshPoint(periods.size)
        periods.forEachIndexed { line, period ->
            if (period > 0 && index >= period - 1) {
                var sum = 0.0
                for (i in index - period + 1..index) sum += closes[i]
                point.values[line] = sum / period
            }
        }
        return point
    }

    companion object {
        @JvmStatic
        fun decode(encoded: Any?): String = encoded as String

        @JvmStatic
        fun lookup(encoded: Any?): String = encoded as String
    }
}
