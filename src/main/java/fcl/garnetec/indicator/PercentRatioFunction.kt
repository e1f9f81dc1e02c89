/*
 * Returns SafeMath.signedDivide(numerator, denominator, 1.0, 0.5) as a percentage. PDI uses it
 * with smoothed +DM over atr.
 */
package fcl.garnetec.indicator

import fcl.garnetec.extension.SafeMath

object PercentRatioFunction :
    Function2<Double, Double, Double> {
    override fun invoke(numerator: Double, denominator: Double): Double {
        return SafeMath.signedDivide(numerator, denominator, 1.0, 0.5) * 100.0
    }
}
