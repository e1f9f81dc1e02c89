/*
 * Selects a bar's high; used for the prev_high column.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

object HighValue : Function1<ValueInfo, Double> {
    override fun invoke(valueInfo: ValueInfo): Double {
        return valueInfo.high
    }
}
