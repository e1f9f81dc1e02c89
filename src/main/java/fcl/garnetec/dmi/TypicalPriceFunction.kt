/*
 * Computes a bar's typical price as the plain mean of high, low and close; for example, (12 + 9 +
 * 11) / 3 ≈ 10.67.
 */
package fcl.garnetec.dmi

import fcl.garnetec.ValueInfo

object TypicalPriceFunction : Function1<ValueInfo, Double?> {
    fun typicalPrice(value: ValueInfo): Double {
        return (value.high.toDouble() + value.low.toDouble() + value.close.toDouble()) / 3.0
    }

    override fun invoke(p1: ValueInfo): Double? {
        return typicalPrice(p1)
    }
}
