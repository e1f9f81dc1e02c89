/*
 * Keeps the down move only when it beats the up move, and never below 0. For example, up 1 and
 * down 3 give 3.
 */
package fcl.garnetec.indicator

import kotlin.math.max

object PositiveDiffFunction :
    Function2<Double, Double, Double> {
    override fun invoke(value: Double, reference: Double): Double {
        return if (value < reference) {
            max(reference, 0.0)
        } else {
            0.0
        }
    }
}
