package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Request body; memo is the only optional field, while sourcePrice and targetPrice are always
 * sent.
 */
data class PostAlarmBodyV13(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "shorten_code")
    val shortenCode: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "source_price")
    val sourcePrice: Double,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "target_price")
    val targetPrice: Double,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "memo")
    val memo: String?
)
