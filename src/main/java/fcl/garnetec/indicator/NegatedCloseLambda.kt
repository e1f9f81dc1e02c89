/*
 * Returns the close price with its sign flipped, so closes can be subtracted.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

object NegatedCloseLambda : (ValueInfo) -> Double {
    override fun invoke(value: ValueInfo): Double {
        return -value.close
    }
}
