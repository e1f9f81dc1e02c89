/*
 * Chart candle kinds: Minute, Tick and Day carry a count, while Week, Month and Year carry none.
 */
package com.torlavia.stockplus.core.model.chart

sealed interface ChartCandleType {
    data class Minute(val count: Int) : ChartCandleType
    data class Tick(val count: Int) : ChartCandleType
    data class Day(val count: Int) : ChartCandleType
    data object Week : ChartCandleType
    data object Month : ChartCandleType
    data object Year : ChartCandleType
}
