/*
 * Returns a negative input's magnitude, so -3 gives 3; non-negative inputs give zero.
 */
package fcl.garnetec.indicator

object DrawdownLambda : (Double) -> Double {
    override fun invoke(value: Double): Double {
        return -value.coerceAtMost(0.0)
    }
}
