package com.torlavia.stockplus.network.entities.v14.collections

import o.mergeTransportInfo

/**
 * 기간 기준 컬렉션
 */
data class IntervalStockEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "share_name") val shareName: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "shorten_code") val shortenCode: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "base_price") val basePrice: Double?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "base_date") val baseDate: String?
)
