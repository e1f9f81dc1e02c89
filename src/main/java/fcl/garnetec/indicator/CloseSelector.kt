/*
 * Returns a bar's close; buildSeries passes it to applyWithWindow on "cl".
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

internal object CloseSelector : Function1<ValueInfo, Double> {
    override fun invoke(param1: ValueInfo): Double {
        return closeOf(param1)
    }

    fun closeOf(value: ValueInfo): Double {
        return value.close
    }
}
