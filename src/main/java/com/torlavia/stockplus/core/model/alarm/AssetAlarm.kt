package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Key is the only required identifier; a null targetPrice or memo is a valid state callers must
 * handle.
 */
data class AssetAlarm(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "asset")
    val asset: AlarmAsset,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "elapsed_time_string")
    val elapsedTimeString: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "key")
    val key: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "memo")
    val memo: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "target_price")
    val targetPrice: Double?,
)
