package com.torlavia.stockplus.network.entities.search

import o.mergeTransportInfo

/** 검색 결과 중 공시 카테고리 응답 DTO */
data class DisclosuresResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastKey") val lastKey: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "disclosures") val disclosures: List<SearchDisclosureItem>,
)
