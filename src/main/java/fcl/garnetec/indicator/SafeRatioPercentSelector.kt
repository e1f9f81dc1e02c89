/*
 * Same computation as RatioPercentSelector; buildSeries applies this one for the "b" series.
 */
package fcl.garnetec.indicator

import fcl.garnetec.extension.SafeMath

internal object SafeRatioPercentSelector : (Double, Double) -> Double {
    override fun invoke(param1: Double, param2: Double): Double {
        return SafeMath.signedDivide(param1, param2, 0.0, 0.0) * 100.0
    }
}
