package realtime

import fcl.garnetec.ValueInfo

/**
 * One page of an asset's candles: the code they belong to (null when the service named none), the
 * candles, and the key of the page before them (null at the start of the data).
 */
data class ChartDataResult(
    val assetCode: String?,
    val chartData: List<ValueInfo>,
    val lastKey: String? = null,
)
