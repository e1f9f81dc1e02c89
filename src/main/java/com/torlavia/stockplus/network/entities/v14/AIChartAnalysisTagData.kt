/*
 * Groups a list of stock analysis results under one tag string.
 */
package com.torlavia.stockplus.network.entities.v14

import o.JsonName

data class AIChartAnalysisTagData(
    @field:JsonName("data") val data: List<AIChartAnalysisStockData>,
    @field:JsonName("tag") val tag: String
)
