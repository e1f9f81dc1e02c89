package fcl.garnetec.indicator

import kotlin.jvm.functions.Function1

object PositiveTest : Function1<Double, Boolean> {
    /**
     * Strictly positive only, so an unchanged close is not counted.
     */
    override fun invoke(p1: Double): Boolean {
        return p1 > 0
    }
}
