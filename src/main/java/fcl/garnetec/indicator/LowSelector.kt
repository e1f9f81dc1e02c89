/*
 * Selects a bar's low; used for the prev_low column.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

object LowSelector : Function1<ValueInfo, Double> {
    override fun invoke(valueInfo: ValueInfo): Double {
        return valueInfo.low
    }
}
