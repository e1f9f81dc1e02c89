package com.torlavia.stockplus.network.entities.search

import o.mergeTransportInfo

/** 인기 검색어 피드의 개별 아이템 DTO */
data class PopularKeywordItem(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "keyword") val keyword: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "rank") val rank: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "popularKeywordStatus") val popularKeywordStatus: PopularKeywordStatus,
)
