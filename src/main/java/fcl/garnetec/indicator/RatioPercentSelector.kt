/*
 * Turns the SafeMath.signedDivide result into a percentage, so 1.5 gives 150; builds "a".
 */
package fcl.garnetec.indicator

import fcl.garnetec.extension.SafeMath

internal object RatioPercentSelector : (Double, Double) -> Double {
    override fun invoke(numerator: Double, denominator: Double): Double {
        return SafeMath.signedDivide(numerator, denominator, 0.0, 0.0) * 100.0
    }
}
