package fcl.garnetec.indicator

import kotlin.math.abs
import kotlin.math.max

/**
 * True range as the largest of high - low, |high - prevClose| and |low - prevClose|. For example,
 * high 10, low 8 and prevClose 12 give 4.
 */
object TrueRangeFunction :
    Function3<Double, Double, Double, Double> {
    override fun invoke(value: Double, low: Double, close: Double): Double {
        return max(
            value - low,
            max(abs(value - close), abs(low - close))
        )
    }
}
