/*
 * Returns open minus low per bar; buildSeries builds "ol" from it.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

internal object RangeSelector : Function1<ValueInfo, Double> {
    override fun invoke(param1: ValueInfo): Double {
        return (param1.open - param1.low)
    }
}
