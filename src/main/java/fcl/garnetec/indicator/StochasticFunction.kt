package fcl.garnetec.indicator

import fcl.garnetec.extension.SafeMath

/** Compute stochastic RSI from RSI, RSIMax and RSIMin */
internal object StochasticFunction : (Double, Double, Double) -> Double {
    override fun invoke(rsi: Double, max: Double, min: Double): Double {
        val x = rsi - min
        val y = max - min
        // rsi 60, min 40 and max 80 give 50, and negative results are clamped to 0.
        return 100 * SafeMath.signedDivide(x, y, 1.0, 0.5).coerceAtLeast(0.0)
    }
}
