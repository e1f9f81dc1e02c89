package com.torlavia.stockplus.network.entities.search

import o.mergeTransportInfo

/** 검색 연관 키워드 응답 DTO */
data class AiKeywordsResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "keyword") val keyword: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "relatedKeywords") val relatedKeywords: List<String>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastKey") val lastKey: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastKeyCreatedAt") val lastKeyCreatedAt: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "createdAtTimeStamp") val createdAtTimeStamp: Long?,
)
