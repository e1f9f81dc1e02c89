package fcl.garnetec.indicator

import kotlin.math.max

/**
 * Keeps the up move only when it beats the down move, and never below 0. For example, up 4 and
 * down 2 give 4.
 */
object PositiveMoveFunction :
    Function2<Double, Double, Double> {
    override fun invoke(left: Double, right: Double): Double {
        return if (left > right) {
            max(left, 0.0)
        } else {
            0.0
        }
    }
}
