package com.torlavia.stockplus.network.entities.search

import com.google.gson.annotations.SerializedName

/** 검색 관련 추천 응답 DTO */
data class AiResponse(
    @field:SerializedName("relatedStock") val relatedStock: AiStocksResponse,
    @field:SerializedName("relatedKeyword") val relatedKeyword: AiKeywordsResponse,
)
