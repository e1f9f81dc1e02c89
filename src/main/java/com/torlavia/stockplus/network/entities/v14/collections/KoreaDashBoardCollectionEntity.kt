package com.torlavia.stockplus.network.entities.v14.collections

import o.mergeTransportInfo

/**
 * Both market lists and date are non-null, so a response lacking either list or the date cannot be
 * built into this entity.
 */
data class KoreaDashBoardCollectionEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "key") val key: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "kospi") val kospi: List<CollectionStockEntity>,
    @mergeTransportInfo(ProtoBufTypeBuilder = "kosdaq") val kosdaq: List<CollectionStockEntity>,
    @mergeTransportInfo(ProtoBufTypeBuilder = "date") val date: String
)
