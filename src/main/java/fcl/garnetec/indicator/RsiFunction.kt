package fcl.garnetec.indicator

/** Compute RSI from Relative Strength */
internal object  RsiFunction : (Double) -> Double {
    override fun invoke(rs: Double): Double {
        // rs 3 gives 75, rs 0 gives 0, and an infinite rs gives 100.
        return 100 - 100/(1 + rs)
    }
}
