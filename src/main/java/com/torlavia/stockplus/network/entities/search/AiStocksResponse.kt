/*
 * Holds the related-stock part of AiResponse; it matches AiKeywordsResponse field for field and
 * JSON key for key, except that relatedStocks replaces relatedKeywords.
 */
package com.torlavia.stockplus.network.entities.search

import com.google.gson.annotations.SerializedName

data class AiStocksResponse(
    @field:SerializedName("keyword") val keyword: String,
    @field:SerializedName("relatedStocks") val relatedStocks: List<String>,
    @field:SerializedName("lastKey") val lastKey: String?,
    @field:SerializedName("lastKeyCreatedAt") val lastKeyCreatedAt: String?,
    @field:SerializedName("createdAtTimeStamp") val createdAtTimeStamp: Long?,
)
