package com.torlavia.stockplus.model.response.simulated_investment

import o.mergeTransportInfo

/**
 * beginDate and endDate have no defaults, so they must be supplied at construction; the other
 * fields fall back to zero or null.
 */
data class WeeklyStatistics(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "userCount")
    var userCount: Int = 0,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "maxProfitRate")
    var maxProfitRate: Double = 0.0,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "minProfitRate")
    var minProfitRate: Double = 0.0,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "averageProfitRate")
    var averageProfitRate: Double = 0.0,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "myRankData")
    var myRankData: RankData? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "otherRankData")
    var otherRankData: List<RankData>? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "beginDate")
    var beginDate: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "endDate")
    var endDate: String,
)
