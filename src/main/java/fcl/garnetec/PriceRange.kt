/*
 * Tracks a running maximum and minimum over price values. Both bounds start at opposite sentinel
 * extremes, so the first value included replaces them. Values come in singly, from a ValueInfo's
 * open/high/low/close, from a list slice, through a selector, or from another range. resetIfEmpty
 * and scaleToUnit change the finished bounds, so they belong after all values are included.
 */
package fcl.garnetec

import android.util.Pair

class PriceRange {
    var maxValue: Double = -Double.MAX_VALUE
    var minValue: Double = Double.MAX_VALUE
    var scale: Int = 1

    /**
     * Empty means both sentinels are untouched and no divisor has been applied.
     */
    fun isEmpty(): Boolean = maxValue == -Double.MAX_VALUE && minValue == Double.MAX_VALUE && scale == 1

    fun includeValue(value: Double) {
        maxValue = Math.max(maxValue, value)
        minValue = Math.min(minValue, value)
    }

    fun update(info: ValueInfo?) {
        if (info == null) {
            return
        }
        maxValue = Math.max(Math.max(Math.max(Math.max(maxValue, info.open), info.high), info.low), info.close)
        minValue = Math.min(Math.min(Math.min(Math.min(minValue, info.open), info.high), info.low), info.close)
    }

    fun reset() {
        maxValue = -Double.MAX_VALUE
        minValue = Double.MAX_VALUE
        scale = 1
    }

    fun resetIfEmpty() {
        // The range is set to 0..0 only when both bounds are still sentinels, so an unfed range
        // ends up finite.
        if (maxValue == -Double.MAX_VALUE) {
            if (minValue != Double.MAX_VALUE) return
            minValue = 0.0
            maxValue = 0.0
        }
    }

    fun scaleToUnit() {
        // Only maxValue picks the divisor. For example, max 2.5e7 gives a divisor of 1000, so the
        // bounds become 25000 and min/1000, and scale records 1000.
        val divisor = when {
            maxValue >= 1e10 -> 1000000
            maxValue >= 1e7 -> 1000
            else -> 1
        }
        scale = divisor
        maxValue /= divisor
        minValue /= divisor
    }

    // Returns (index of the new maximum, index of the new minimum), -1 where the range did not change.
    fun findExtremeIndices(list: List<ValueInfo>, from: Int, to: Int): Pair<Int, Int> {
        // The end is clamped to the last index, and negative starts are skipped by the check
        // below.
        val end = Math.min(to, list.size - 1)
        var maxIndex = -1
        var minIndex = -1
        for (index in from..end) {
            if (index >= 0 && index < list.size) {
                val info = list[index]
                // A bound and its index change only on a strictly greater or lesser value, so ties
                // keep the earliest index. An index stays -1 if no value in the slice beat the
                // bound it already held.
                if (info.open > maxValue) {
                    maxValue = info.open
                    maxIndex = index
                }
                if (info.high > maxValue) {
                    maxValue = info.high
                    maxIndex = index
                }
                if (info.low > maxValue) {
                    maxValue = info.low
                    maxIndex = index
                }
                if (info.close > maxValue) {
                    maxValue = info.close
                    maxIndex = index
                }
                if (info.open < minValue) {
                    minValue = info.open
                    minIndex = index
                }
                if (info.high < minValue) {
                    minValue = info.high
                    minIndex = index
                }
                if (info.low < minValue) {
                    minValue = info.low
                    minIndex = index
                }
                if (info.close < minValue) {
                    minValue = info.close
                    minIndex = index
                }
            }
        }
        return Pair(maxIndex, minIndex)
    }

    fun <T> indexOfExtremes(list: List<T>, range: IntRange, priceSelector: (Int, T) -> Array<Double>): Pair<Int, Int> {
        var maxIndex = -1
        var minIndex = -1
        range.forEach { it ->
            if (it < list.size) {
                val item = list[it]
                for (value in priceSelector(it, item)) {
                    if (!value.isNaN()){
                        if (value > maxValue) {
                            maxValue = value
                            maxIndex = it
                        }
                        if (value < minValue) {
                            minValue = value
                            minIndex = it
                        }
                    }
                }
            }
        }
        return Pair(maxIndex, minIndex)
    }

    fun mergeWith(other: PriceRange?) {
        if (other == null) return
        maxValue = Math.max(maxValue, other.maxValue)
        minValue = Math.min(minValue, other.minValue)
    }

    companion object {
        /** The numeric-keyed entry point: key 0 widens args[0] to include args[1], key 2 resets args[0]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? = when (val key = key1 + key2) {
            0 -> {
                (args[0] as PriceRange).includeValue((args[1] as Number).toDouble())
                null
            }
            2 -> {
                (args[0] as PriceRange).reset()
                null
            }
            else -> throw IllegalArgumentException("PriceRange.dispatch: unknown key $key")
        }
    }
}
