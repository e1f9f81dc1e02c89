package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * One price alarm on an asset; memo and targetPrice are nullable, so an alarm may carry neither a
 * note nor a target price.
 */
data class DetailAlarm(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "asset")
    val asset: Asset,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "key")
    val key: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "memo")
    val memo: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "target_price")
    val targetPrice: Double?
)
