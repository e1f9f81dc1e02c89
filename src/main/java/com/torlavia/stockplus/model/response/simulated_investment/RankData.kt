package com.torlavia.stockplus.model.response.simulated_investment

import o.mergeTransportInfo

/**
 * Every field has a non-null default, so a missing key yields zero or an empty nickname rather
 * than null.
 */
data class RankData(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "rank")
    var rank: Int = 0,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "nickName")
    var nickName: String = "",
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "profitRate")
    var profitRate: Double = 0.0,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "estimatedAsset")
    var estimatedAsset: Long = 0,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "profit")
    var profit: Long = 0
)
