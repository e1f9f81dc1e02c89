package realtime

import fcl.garnetec.ValueInfo

/** One chart request's candles (type, interval and count as asked), oldest first. */
data class ChartCandles(val values: List<ValueInfo>)
