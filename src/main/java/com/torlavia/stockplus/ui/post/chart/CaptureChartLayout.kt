package com.torlavia.stockplus.ui.post.chart

import com.torlavia.stockplus.core.model.chart.ChartCandleType
import com.torlavia.stockplus.ui.chart.ChartLayout
import common.AssetMaster

/** Shows [asset] on the charts once the screen has one; null (not loaded yet) leaves them as they are. */
internal suspend fun ChartLayout.setAsset(asset: AssetMaster?) {
    if (asset != null) setAsset(asset)
}

/**
 * Reloads the active chart with [candleType]: chart type codes 10 to 15 (tick, minute, day, week,
 * month, year); tick, minute and day keep their count as the interval, the others use 1.
 */
internal fun ChartLayout.flipToItem(candleType: ChartCandleType) {
    val (type, interval) = when (candleType) {
        is ChartCandleType.Tick -> 10 to candleType.count
        is ChartCandleType.Minute -> 11 to candleType.count
        is ChartCandleType.Day -> 12 to candleType.count
        ChartCandleType.Week -> 13 to 1
        ChartCandleType.Month -> 14 to 1
        ChartCandleType.Year -> 15 to 1
    }
    refreshCurrentChart(type, interval)
}
