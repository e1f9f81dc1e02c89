/*
 * Gives the up-to-down ratio via SafeMath.safeDivide, with positive infinity and 1.0 as its extra
 * arguments.
 */
package fcl.garnetec.indicator

import fcl.garnetec.extension.SafeMath

object RatioLambda : (Double, Double) -> Double {
    override fun invoke(up: Double, down: Double): Double {
        return SafeMath.safeDivide(up, down, Double.Companion.POSITIVE_INFINITY, 1.0)
    }
}
