package com.torlavia.stockplus.network.entities.v14.collections

import o.mergeTransportInfo

/**
 * Only key and stocks are required; time and delay are nullable, and delay has no default, so a
 * missing value stays null rather than zero.
 */
data class GlobalCollectionEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "key") val key: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "stocks") val stocks: List<CollectionStockEntity>,
    @mergeTransportInfo(ProtoBufTypeBuilder = "time") val time: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "delay") val delay: Int?  // default 없음
)
