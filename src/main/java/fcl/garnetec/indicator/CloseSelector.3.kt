package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

/**
 * Supplies each record's close price for the "close" series.
 */
internal object CloseSelector : (ValueInfo) -> Double {
    override fun invoke(value: ValueInfo): Double {
        return closeOf(value)
    }

    fun closeOf(value: ValueInfo): Double {
        return value.close
    }
}
