/*
 * Maps a ratio r to 100 − 100/(1 + r); r = 3 gives 75 and r = 0 gives 0.
 */
package fcl.garnetec.indicator

object NormalizeLambda : (Double) -> Double {
    override fun invoke(value: Double): Double {
        return 100.0 - (100.0 / (1.0 + value))
    }
}
