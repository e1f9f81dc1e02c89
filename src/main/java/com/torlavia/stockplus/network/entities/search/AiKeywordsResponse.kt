package com.torlavia.stockplus.network.entities.search

import com.google.gson.annotations.SerializedName

/** 검색 연관 키워드 응답 DTO */
data class AiKeywordsResponse(
    @field:SerializedName("keyword") val keyword: String,
    @field:SerializedName("relatedKeywords") val relatedKeywords: List<String>,
    @field:SerializedName("lastKey") val lastKey: String?,
    @field:SerializedName("lastKeyCreatedAt") val lastKeyCreatedAt: String?,
    @field:SerializedName("createdAtTimeStamp") val createdAtTimeStamp: Long?,
)
