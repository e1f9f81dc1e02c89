package com.torlavia.stockplus.network.entities.search

import o.mergeTransportInfo

/**
 * Related-stock counterpart of AiKeywordsResponse, with the same field keys. lastKey,
 * lastKeyCreatedAt and createdAtTimeStamp are nullable, so callers must handle their absence.
 */
data class AiStocksResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "keyword") val keyword: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "relatedStocks") val relatedStocks: List<String>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastKey") val lastKey: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastKeyCreatedAt") val lastKeyCreatedAt: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "createdAtTimeStamp") val createdAtTimeStamp: Long?,
)
