package com.torlavia.stockplus.core.model.recommend

import o.mergeTransportInfo

/**
 * Field names map to wire keys through mergeTransportInfo.
 */
data class Deposit(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "market")
    val market: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "remains")
    val remains: Int
)
