package fcl.garnetec.indicator

import kotlin.math.min

/** Function that negates the minimum of a double and 0. */
internal object NegateMinFunction : (Double) -> Double {
    override fun invoke(d: Double): Double {
        // Gives the size of a loss: -3 becomes 3, and gains become 0.
        return -min(d, 0.0)
    }
}
