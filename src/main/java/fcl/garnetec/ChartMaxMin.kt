/*
 * Tracks a running value range for a chart. reset puts max at -Double.MAX_VALUE and min at
 * Double.MAX_VALUE, and every apply overload only widens that range; the list overloads also
 * return the indexes that last moved each bound. After collecting values, zeroIfNoData turns an
 * untouched range into 0..0, div rescales large ranges, and applyInset stretches the range so
 * values keep pixel margins inside the chart rect.
 */
package fcl.garnetec

import android.graphics.RectF
import android.util.Pair
import fcl.garnetec.extension.forEachInRange

class ChartMaxMin {
    @JvmField
    var max: Double = 0.0
    @JvmField
    var min: Double = 0.0
    @JvmField
    var scaleUnit: Int = 1

    init {
        reset()
    }

    /**
     * Picks the unit from max alone and divides min by the same unit so both stay on one scale.
     * For example, max 25_000_000 gives unit 1_000 and max 25_000, and max 2e10 gives unit
     * 1_000_000.
     */
    fun div() {
        scaleUnit =
            when {
                max >= 10_000_000_000.0 -> 1_000_000
                max >= 10_000_000.0 -> 1_000
                else -> 1
            }
        max /= scaleUnit.toDouble()
        min /= scaleUnit.toDouble()
    }

    /**
     * Scans open, high, low and close of each item from startIndex to endIndex inclusive, capped
     * at the last list index. Comparisons are strict, so an item takes an index only if it beats
     * the current bound. The result is (maxIdx, minIdx), and each is -1 when nothing in this call
     * moved that bound, for example when an earlier apply already set a wider range.
     */
    fun apply(infoList: List<ValueInfo>, startIndex: Int, endIndex: Int): Pair<Int, Int> {
        var maxIdx = -1
        var minIdx = -1
        for (index in startIndex..kotlin.math.min(endIndex, infoList.size - 1)) {
            // indexes outside the list are skipped
            if (index < 0 || index >= infoList.size) continue
            val info = infoList[index]
            if (info.open > max) {
                max = info.open; maxIdx = index
            }
            if (info.high > max) {
                max = info.high; maxIdx = index
            }
            if (info.low > max) {
                max = info.low; maxIdx = index
            }
            if (info.close > max) {
                max = info.close; maxIdx = index
            }
            if (info.open < min) {
                min = info.open; minIdx = index
            }
            if (info.high < min) {
                min = info.high; minIdx = index
            }
            if (info.low < min) {
                min = info.low; minIdx = index
            }
            if (info.close < min) {
                min = info.close; minIdx = index
            }
        }
        return Pair(maxIdx, minIdx)
    }

    /**
     * Maps the range to the rect height minus the insets, then scales it back to the full height.
     * Example: height 100, insets 10 and 10, max 50 and min 10. This gives insetRange 80, coverage
     * 40, expanded coverage 100 / 80 * 40 = 50 and added 10, so max becomes 55 and min becomes 5,
     * which is 10 px worth of value on each side.
     */
    fun applyInset(topInsetValue: Float, bottomInsetValue: Float, chartRect: RectF) {
        val totalInset = topInsetValue + bottomInsetValue
        if (chartRect.height() <= 0 || totalInset <= 0) return
        // A flat range has zero coverage and would gain no margin, so it is split slightly apart
        // first.
        if (max == min) {
            max += 1e-8
            min -= 1e-8
        }
        val oldRange = chartRect.height()
        // When the insets meet or exceed the height, the divisor is held at 1 px, so the expansion
        // stays finite.
        val insetRange = (oldRange - totalInset).coerceAtLeast(1f)
        val maxValueRaw = max
        val minValueRaw = min
        val valueCoverage = maxValueRaw - minValueRaw
        val expandedValueCoverage = oldRange / insetRange * valueCoverage
        val addedValueOnSides = expandedValueCoverage - valueCoverage
        max = maxValueRaw + topInsetValue / totalInset * addedValueOnSides
        min = minValueRaw - addedValueOnSides * (bottomInsetValue / totalInset)
    }

    fun apply(other: ChartMaxMin?) {
        other ?: return
        max = kotlin.math.max(max, other.max)
        min = kotlin.math.min(min, other.min)
    }

    fun apply(info: ValueInfo?) {
        info ?: return
        max = maxOf(max, info.open, info.high, info.low, info.close)
        min = minOf(min, info.open, info.high, info.low, info.close)
    }

    fun apply(value: Double) {
        max = kotlin.math.max(max, value)
        min = kotlin.math.min(min, value)
    }

    /**
     * Compares every value the provider returns for each item visited in range. When checkNaN is
     * set, NaN values are skipped. The return value is the same (maxIdx, minIdx) pair as the OHLC
     * overload.
     */
    fun <T> apply(
        infoList: List<T>,
        range: IntRange,
        provider: (Int, T) -> Array<Double>,
        checkNaN: Boolean = false
    ): Pair<Int, Int> {
        var maxIdx = -1
        var minIdx = -1

        infoList.forEachInRange(range) { index, valueInfo ->
            val values = provider(index, valueInfo)
            values.forEach {
                if (checkNaN && it.isNaN()) return@forEach
                if (it > max) {
                    max = it; maxIdx = index
                }
                if (it < min) {
                    min = it; minIdx = index
                }
            }
        }
        return Pair(maxIdx, minIdx)
    }

    /**
     * Only a range still at both sentinels becomes 0..0, which gives later drawing finite bounds.
     */
    fun zeroIfNoData() {
        if (max == -Double.MAX_VALUE && min == Double.MAX_VALUE) {
            max = 0.0
            min = 0.0
        }
    }

    fun reset() {
        max = -Double.MAX_VALUE
        min = Double.MAX_VALUE
        scaleUnit = 1
    }

    /**
     * Unlike zeroIfNoData, this also requires scaleUnit 1. After zeroIfNoData the range reads as
     * non-empty.
     */
    fun isEmpty(): Boolean {
        return max == -Double.MAX_VALUE && min == Double.MAX_VALUE && scaleUnit == 1
    }

    fun <T> apply(
        list: List<T>,
        range: IntRange,
        function: (Int, T) -> Array<Double>
    ): Pair<Int, Int> {
        return apply(list, range, function, false)
    }

    companion object {
        // XOR-decodes an encoded string, alternating two keys from the end
        @JvmStatic
        fun decode(encoded: Any?): String {
            // Throws if encoded is null or not a String.
            val text = encoded as String
            val length = text.length
            val chars = CharArray(length)
            // Walks back from the last character: that character and every second one before it
            // take one key, and the characters in between take the other. For length 3, indexes 2
            // and 0 share a key and index 1 takes the other.
            var index = length - 1
            while (index >= 0) {
                chars[index] = (text[index].code xor 0x3b).toChar()
                val previous = index - 1
                if (previous < 0) break
                index -= 2
                chars[previous] = (text[previous].code xor 0x43).toChar()
            }
            return String(chars)
        }
    }
}
