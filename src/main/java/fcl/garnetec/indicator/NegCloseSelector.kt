/*
 * Returns the negated close; buildSeries passes it to applyWithWindow on "hc".
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

internal object NegCloseSelector : (ValueInfo) -> Double {
    override fun invoke(param1: ValueInfo): Double {
        return (-param1.close)
    }
}
