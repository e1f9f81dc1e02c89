/*
 * Subtracts the typical-price average from the typical price, giving each bar's CCI numerator.
 */
package fcl.garnetec.dmi

object SubtractFunction : Function2<Double, Double, Double?> {
    fun subtract(a: Double, b: Double): Double {
        return a - b
    }

    override fun invoke(p1: Double, p2: Double): Double? {
        return subtract(p1, p2)
    }
}
