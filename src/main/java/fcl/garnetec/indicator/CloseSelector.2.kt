package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

/**
 * Returns the close. Shifted by -1, it feeds true range as the previous close.
 */
object CloseSelector : Function1<ValueInfo, Double> {
    override fun invoke(valueInfo: ValueInfo): Double {
        return valueInfo.close
    }
}
