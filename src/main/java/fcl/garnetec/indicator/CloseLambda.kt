/*
 * Reads the close price from a ValueInfo sample as a Double.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

object CloseLambda : (ValueInfo) -> Double {
    override fun invoke(value: ValueInfo): Double {
        return value.close
    }
}
