/*
 * Holds one stock's AI chart-analysis result as read from JSON, each property tied to the
 * snake_case key named in its JsonName annotation.
 */
package com.torlavia.stockplus.network.entities.v14

import o.JsonName

/**
 * Every property is a non-null val, so none can be reassigned, and the generated equals and copy
 * cover all thirteen; price arrays are Float lists while yields and probability are Double.
 */
data class AIChartAnalysisStockData(
    @field:JsonName("average_yield") val averageYield: Double,
    @field:JsonName("comment") val comment: String,
    @field:JsonName("comment_dark") val commentDark: String,
    @field:JsonName("future_average_price_array") val futureAveragePriceArray: List<Float>,
    @field:JsonName("max_yield") val maxYield: Double,
    @field:JsonName("name") val name: String,
    @field:JsonName("original_price_array") val originalPriceArray: List<Float>,
    @field:JsonName("pattern_length") val patternLength: Int,
    @field:JsonName("pattern_num") val patternNum: Int,
    @field:JsonName("short_code") val shortCode: String,
    @field:JsonName("upward_probability") val upwardProbability: Double,
    @field:JsonName("pattern_first_date") val patternFirstDate: String,
    @field:JsonName("pattern_last_date") val patternLastDate: String
)
