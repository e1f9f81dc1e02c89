/*
 * Returns a bar's high; it seeds the "hc" series in buildSeries.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

internal object HighSelector : (ValueInfo) -> Double {
    override fun invoke(param1: ValueInfo): Double {
        return param1.high
    }
}
