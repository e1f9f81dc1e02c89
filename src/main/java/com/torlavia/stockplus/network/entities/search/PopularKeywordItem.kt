package com.torlavia.stockplus.network.entities.search

import com.google.gson.annotations.SerializedName

/** 인기 검색어 피드의 개별 아이템 DTO */
data class PopularKeywordItem(
    @field:SerializedName("keyword") val keyword: String,
    @field:SerializedName("rank") val rank: Int,
    @field:SerializedName("popularKeywordStatus") val popularKeywordStatus: PopularKeywordStatus,
)
