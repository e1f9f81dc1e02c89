/*
 * Weekly ranking summary parsed by Gson: participant count, highest, lowest and average profit
 * rate, the user's own rank, the other ranks, and the period's bounds.
 */
package com.torlavia.stockplus.model.response.simulated_investment

import com.google.gson.annotations.SerializedName

data class WeeklyStatistics(
    @field:SerializedName("userCount")
    var userCount: Int = 0,
    @field:SerializedName("maxProfitRate")
    var maxProfitRate: Double = 0.0,
    @field:SerializedName("minProfitRate")
    var minProfitRate: Double = 0.0,
    @field:SerializedName("averageProfitRate")
    var averageProfitRate: Double = 0.0,
    @field:SerializedName("myRankData")
    var myRankData: RankData? = null,
    @field:SerializedName("otherRankData")
    var otherRankData: List<RankData>? = null,
    @field:SerializedName("beginDate")
    var beginDate: String,
    @field:SerializedName("endDate")
    var endDate: String,
)
