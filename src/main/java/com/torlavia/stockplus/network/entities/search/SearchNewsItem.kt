/*
 * Describes one news search hit read from JSON; sentimentType and companyName are non-null, and
 * only thumbnailUrl may be missing.
 */
package com.torlavia.stockplus.network.entities.search

import com.torlavia.stockplus.network.type.SentimentType
import o.JsonField

data class SearchNewsItem(
    @field:JsonField(name = "id") val id: Long,
    @field:JsonField(name = "title") val title: String,
    @field:JsonField(name = "shortCodes") val shortCodes: List<String>,
    @field:JsonField(name = "companyName") val companyName: String,
    @field:JsonField(name = "sentimentType") val sentimentType: SentimentType,
    @field:JsonField(name = "thumbnailUrl") val thumbnailUrl: String?,
    @field:JsonField(name = "section") val section: String,
    @field:JsonField(name = "createdAt") val createdAt: String,
    @field:JsonField(name = "createdAtTimeStamp") val createdAtTimeStamp: Long,
    @field:JsonField(name = "type") val type: Int,
)
