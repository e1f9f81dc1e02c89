package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

/**
 * Returns the bar's high, used as the current high.
 */
object HighSelector : Function1<ValueInfo, Double> {
    override fun invoke(valueInfo: ValueInfo): Double {
        return valueInfo.high
    }
}
