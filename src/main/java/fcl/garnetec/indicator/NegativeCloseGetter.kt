/*
 * Returns a bar's negated close, used as the shifted term of the "diff" series.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

object NegativeCloseGetter : Function1<ValueInfo, Double> {
    override fun invoke(p1: ValueInfo): Double {
        return -p1.close
    }
}
