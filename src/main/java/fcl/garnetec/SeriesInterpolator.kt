package fcl.garnetec

import fcl.garnetec.ChartCommon.ValueMapper
import kotlin.jvm.JvmStatic

/**
 * Windowed averages over a list whose item type is turned into Double by a ValueMapper; every
 * result index needs windowSize source values ending at it.
 */
object SeriesInterpolator {

    /**
     * @param yValues source values, must be size > lastIndex
     * @param xValues previously computed results, the value at lastIndex - 1 is used
     * @param windowSize window size
     * @param yValueMapper convert the source value type to Double
     * @param xValueMapper convert the result value type to Double
     * @return 0.0 before the first full window, the average of the first full window at lastIndex == windowSize - 1,
     * otherwise (previous result * (windowSize - 1) + value at lastIndex) / windowSize
     */
    @JvmStatic
    fun <X,Y> interpolateSeries(yValues: List<X>, xValues: List<Y>, lastIndex:Int, windowSize:Int, yValueMapper: ValueMapper<X>, xValueMapper: ValueMapper<Y>):Double {
        // Fewer than windowSize values exist up to lastIndex, so no average yet.
        if (lastIndex < windowSize - 1) {
            return 0.0
        }
        // The first full window has no previous result, so it is seeded with a plain mean; each
        // later step folds one value in, e.g. windowSize 3, previous 6, value 9 gives (6*2+9)/3 =
        // 7.
        if (lastIndex == windowSize - 1) {
            if (lastIndex < windowSize - 1) {
                return 0.0
            }
            var sum = 0.0
            var k = 0
            while (k < windowSize) {
                sum += yValueMapper.value(yValues[lastIndex - k])
                k++
            }
            return sum / windowSize
        }
        val previous = xValueMapper.value(xValues[lastIndex - 1])
        // Reads xValues[lastIndex - 1], so results must already exist for every earlier index.
        return (previous * (windowSize - 1) + yValueMapper.value(yValues[lastIndex])) / windowSize
    }

    /**
     * @return average of the [windowSize] values ending at [index], 0.0 while fewer values exist
     */
    @JvmStatic
    fun <T> meanOfWindow(y: List<T>, index: Int, windowSize: Int, mapper: ValueMapper<T>): Double {
        var sum = 0.0
        if (index < windowSize - 1) {
            return 0.0
        }
        var k = 0
        // Walks back from index, so index - windowSize + 1 is the oldest value used and must be >=
        // 0.
        while (k < windowSize) {
            val mapped = mapper.value(y[index - k])
            sum += mapped
            k++
        }
        return sum / windowSize
    }

    /**
     * @param y source values, must be size > index
     * @param x previously computed results, the value at index - 1 is used
     * @param index target index
     * @param windowSize offset of the first result, which is at windowSize + lastIndex - 1
     * @param lastIndex smoothing period
     * @param yMapper convert the source value type to Double
     * @param xMapper convert the result value type to Double
     * @return 0.0 before the first result, the average of the last [lastIndex] source values for the first result,
     * otherwise value at index * k + previous result * (1 - k) with k = 2 / (lastIndex + 1)
     */
    @JvmStatic
    fun <T1,T2> interpolateAt(y: List<T1>, x: List<T2>, index: Int, windowSize: Int, lastIndex: Int, yMapper: ValueMapper<T1>, xMapper: ValueMapper<T2>): Double {
        // The sum of the two keys is 1, which selects the interpolateAt branch of
        // dispatchInterpolate.
        return dispatchInterpolate(arrayOf<Any>(y, x, index, windowSize, lastIndex, yMapper, xMapper), -1866305673, 1866305674, index) as Double
    }

    /**
     * @param series must be size > index
     * @param mapper convert the value type to Double
     * @return weighted average of the [windowSize] values ending at [index], the newest value weighted [windowSize]
     * down to 1 for the oldest; 0.0 while fewer values exist
     */
    @JvmStatic
    fun <T> meanAt(series: List<T>, index: Int, windowSize: Int, mapper: ValueMapper<T>): Double {
        // The keys sum to 0, so dispatchInterpolate falls through to dispatchMean.
        return dispatchInterpolate(
            arrayOf<Any>(
                series,
                index,
                windowSize,
                mapper
            ),
            1986026615,
            -1986026615,
            index
        ) as Double
    }

    private fun dispatchMean(arguments: Array<Any>): Any {
        val series = arguments[0] as List<Any>
        val index = (arguments[1] as Number).toInt()
        val windowSize = (arguments[2] as Number).toInt()
        val mapper = arguments[3] as ValueMapper<Any>
        var sum = 0.0
        if (index < windowSize - 1) {
            return 0.0
        }
        // Weights run windowSize down to 1 and sum to windowSize*(windowSize+1)/2, e.g. 3 gives 6;
        // values 1,2,3 oldest first give (3*3+2*2+1)/6 = 14/6.
        var weightSum = 0
        var k = 0
        while (k < windowSize) {
            val mapped = (windowSize - k) * mapper.value(series[index - k])
            sum += mapped
            weightSum += windowSize - k
            k++
        }
        return sum / weightSum
    }

    /**
     * Runs the [interpolateAt] computation when [key] + [pairedKey] is 1, otherwise the [meanAt] one.
     */
    @JvmStatic
    fun dispatchInterpolate(arguments: Array<Any>, key: Int, pairedKey: Int, extra: Int): Any {
        // Any key pair not summing to 1 is treated as the weighted-mean request, so callers must
        // pass matching keys and argument layout.
        if (key + pairedKey != 1) {
            return dispatchMean(arguments)
        }
        val y = arguments[0] as List<Any>
        val x = arguments[1] as List<Any>
        val index = (arguments[2] as Number).toInt()
        val windowSize = (arguments[3] as Number).toInt()
        val lastIndex = (arguments[4] as Number).toInt()
        val yMapper = arguments[5] as ValueMapper<Any>
        val xMapper = arguments[6] as ValueMapper<Any>
        // The first result sits at windowSize + lastIndex - 1; e.g. windowSize 1 and lastIndex 3
        // gives index 3.
        if (index < windowSize + lastIndex - 1) {
            return 0.0
        }
        if (index != windowSize + lastIndex - 1) {
            // With lastIndex 3 the weight is 0.5, so value 10 and previous 6 give 8.
            val weight = 2.0 / (lastIndex + 1)
            val value = yMapper.value(y[index])
            val previous = xMapper.value(x[index - 1])
            return value * weight + previous * (1.0 - weight)
        }
        // the first result is the plain average of the first full window
        if (index < windowSize + lastIndex - 1) {
            return 0.0
        }
        var sum = 0.0
        var k = 0
        // The seed averages only the last lastIndex values, not windowSize of them.
        while (k < lastIndex) {
            sum += yMapper.value(y[index - k])
            k++
        }
        return sum / lastIndex
    }
}
