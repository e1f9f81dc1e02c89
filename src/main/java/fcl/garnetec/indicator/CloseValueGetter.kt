/*
 * Exposes each bar's close price as a getter function for series calculations.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

val CloseValueGetter : ((ValueInfo) -> Double) =  { iv: ValueInfo ->
    iv.close
}
