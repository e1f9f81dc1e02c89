/*
 * Subtracts the second argument from the first, as in up_move = high - prev_high.
 */
package fcl.garnetec.indicator

object DiffFunction :
    Function2<Double, Double, Double> {
    override fun invoke(minuend: Double, subtrahend: Double): Double {
        return minuend - subtrahend
    }
}
