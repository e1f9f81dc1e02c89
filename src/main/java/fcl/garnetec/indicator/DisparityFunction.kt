/*
 * Computes sma divided by close, times 100; close 50 and sma 55 give 110.0.
 */
package fcl.garnetec.indicator

internal object DisparityFunction : (Double, Double) -> Double {
    override fun invoke(close: Double, sma: Double): Double {
        return disparity(close, sma)
    }

    fun disparity(close: Double, sma: Double): Double {
        return sma / close * 100.0
    }
}
