package com.torlavia.stockplus.network.entities.search

import com.google.gson.annotations.SerializedName

/** 검색 결과 중 공시 카테고리 응답 DTO */
data class DisclosuresResponse(
    @field:SerializedName("lastKey") val lastKey: String?,
    @field:SerializedName("disclosures") val disclosures: List<SearchDisclosureItem>,
)
