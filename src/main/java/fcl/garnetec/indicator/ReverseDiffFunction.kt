/*
 * Returns the second argument minus the first, so (low, prev_low) gives prev_low - low.
 */
package fcl.garnetec.indicator

object ReverseDiffFunction : Function2<Double, Double, Double> {
    override fun invoke(subtrahend: Double, minuend: Double): Double {
        return minuend - subtrahend
    }
}
