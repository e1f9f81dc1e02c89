/*
 * Returns a bar's close price, used as the base "diff" series.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

object CloseGetter : Function1<ValueInfo, Double> {
    override fun invoke(p1: ValueInfo): Double {
        return p1.close
    }
}
