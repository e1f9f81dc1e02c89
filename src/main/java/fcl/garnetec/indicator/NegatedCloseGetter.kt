/*
 * Exposes each bar's close price, sign flipped, as a getter function for series calculations.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

val NegatedCloseGetter : ((ValueInfo) -> Double) =  { iv: ValueInfo ->
    -iv.close
}
