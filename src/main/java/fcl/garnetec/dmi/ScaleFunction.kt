/*
 * Multiplies a mean deviation by the CCI constant 0.015, rewriting the cci_b series.
 */
package fcl.garnetec.dmi

object ScaleFunction : Function1<Number, Double?> {
    override fun invoke(p1: Number): Double? {
        return scale(p1.toDouble())
    }

    fun scale(value: Double): Double {
        return value * 0.015
    }
}
