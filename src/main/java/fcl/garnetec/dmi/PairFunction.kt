/*
 * Divides its first argument by its second through signedDivide, passing 0.0 for both extra
 * parameters; this is the final CCI step.
 */
package fcl.garnetec.dmi

import fcl.garnetec.extension.signedDivide

object PairFunction : Function2<Number, Number, Double?> {
    override fun invoke(p1: Number, p2: Number): Double? {
        return pairValue(p1.toDouble(), p2.toDouble())
    }

    fun pairValue(a: Double, b: Double): Double {
        return signedDivide(a, b, 0.0, 0.0)
    }
}
