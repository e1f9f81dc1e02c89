package com.torlavia.stockplus.network.entities.v14.collections

import o.mergeTransportInfo

/**
 * Same kospi/kosdaq split as the daily dashboard, but entries use IntervalStockEntity, adding a
 * nullable base price and date.
 */
data class KoreaDashBoardIntervalCollectionEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "key") val key: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "kospi") val kospi: List<IntervalStockEntity>,
    @mergeTransportInfo(ProtoBufTypeBuilder = "kosdaq") val kosdaq: List<IntervalStockEntity>,
)
