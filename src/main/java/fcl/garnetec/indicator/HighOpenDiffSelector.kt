/*
 * Per bar, gives the high minus the open; buildSeries builds "ho" from it.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

internal object HighOpenDiffSelector : Function1<ValueInfo, Double> {
    override fun invoke(param1: ValueInfo): Double {
        return (param1.high - param1.open)
    }
}
