/*
 * Same percentage division as PercentRatioFunction, applied to smoothed -DM over atr for MDI.
 */
package fcl.garnetec.indicator

import fcl.garnetec.extension.SafeMath

object RatioFunction : Function2<Double, Double, Double> {
    override fun invoke(numerator: Double, denominator: Double): Double {
        return SafeMath.signedDivide(numerator, denominator, 1.0, 0.5) * 100.0
    }
}
