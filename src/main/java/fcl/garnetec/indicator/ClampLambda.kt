/*
 * Keeps positive values and turns any negative value into zero.
 */
package fcl.garnetec.indicator

object ClampLambda : (Double) -> Double {
    override fun invoke(value: Double): Double {
        return value.coerceAtLeast(0.0)
    }
}
