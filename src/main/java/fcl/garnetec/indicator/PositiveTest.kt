/*
 * Predicate that is true only for strictly positive values; zero and NaN fail.
 */
package fcl.garnetec.indicator


object PositiveTest : Function1<Double, Boolean> {
    override fun invoke(p1: Double): Boolean {
        return p1 > 0
    }
}
