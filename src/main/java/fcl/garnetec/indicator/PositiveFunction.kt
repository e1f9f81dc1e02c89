package fcl.garnetec.indicator

import kotlin.math.max

/** Returns the max of 0 and a double */
internal object PositiveFunction : (Double) -> Double {
    override fun invoke(t: Double): Double {
        // Keeps gains only: 2 stays 2, and -1 becomes 0.
        return max(t, 0.0)
    }
}
