package common

import fcl.garnetec.ValueInfo

/**
 * One trading day's chart of an asset as the intraday endpoints give it: its candles, oldest
 * first, and the base price (the previous close) the one-day chart is drawn against.
 */
data class IntradayChart(
    val candles: List<ValueInfo>,
    val basePrice: Double?,
) : ChartData
