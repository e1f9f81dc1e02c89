/*
 * Selects a bar's low; used for the low column.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

object LowValue : Function1<ValueInfo, Double> {
    override fun invoke(valueInfo: ValueInfo): Double {
        return valueInfo.low
    }
}
