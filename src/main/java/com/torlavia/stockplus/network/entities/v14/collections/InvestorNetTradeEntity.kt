package com.torlavia.stockplus.network.entities.v14.collections

import o.mergeTransportInfo

/**
 * Both trade figures are Long and non-null, so every entry must carry them; a missing value fails
 * parsing instead of reading as zero.
 */
data class InvestorNetTradeEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "share_name") val shareName: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "shorten_code") val shortenCode: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "trade_value") val tradeValue: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "trade_volume") val tradeVolume: Long
)
