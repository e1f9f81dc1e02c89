/*
 * Maps a value record to its close price for series calculations.
 */
package fcl.garnetec.dmi

import fcl.garnetec.ValueInfo

internal val CloseValueSelector: (ValueInfo) -> Double = { it.close }
