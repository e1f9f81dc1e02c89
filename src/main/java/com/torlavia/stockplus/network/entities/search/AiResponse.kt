package com.torlavia.stockplus.network.entities.search

import o.mergeTransportInfo

/** 검색 관련 추천 응답 DTO */
data class AiResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "relatedStock") val relatedStock: AiStocksResponse,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "relatedKeyword") val relatedKeyword: AiKeywordsResponse,
)
