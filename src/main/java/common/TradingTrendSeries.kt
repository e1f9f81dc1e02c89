package common

import fcl.garnetec.ValueInfo
import o.TradingTrendsChartType

/**
 * What a trading-trend chart shows: the asset [code] its realtime ticks come under, the [source]
 * that decides its lines and captions, the chart type and interval its [valueList] is stored
 * under, and [customInfoIndex], the secondary line's value used while the chart holds a single
 * candle. [sourceKey] names the source's data set; a new key with an old series replaces only the
 * data.
 */
data class TradingTrendSeries(
    val code: String,
    val source: TradingTrendsChartType?,
    val chartType: Int,
    val chartInterval: Int,
    var valueList: List<ValueInfo>,
    val customInfoIndex: Double = 0.0,
    val sourceKey: String? = null,
)
