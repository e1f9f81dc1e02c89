/*
 * Returns the negated low; buildSeries uses it as the starting "cl" series.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

internal object NegLowSelector : Function1<ValueInfo, Double> {
    override fun invoke(param1: ValueInfo): Double {
        return (-param1.low)
    }
}
