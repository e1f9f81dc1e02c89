/*
 * Holds one bookmarked news item read from JSON, with each JsonName key mapped to a property.
 * Missing keys fall back to the defaults: null, or zero for id and type.
 */
package com.torlavia.stockplus.model.data.news.bookmark

import o.JsonName

/**
 * Equality, hashCode and copy cover all seventeen constructor properties, so two items with the
 * same id but different titles are unequal.
 */
data class Bookmarkable(
    @field:JsonName(name = "id") val id: Long = 0L,
    @field:JsonName(name = "title") val title: String? = null,
    @field:JsonName(name = "url") val url: String? = null,
    @field:JsonName(name = "key") val key: String? = null,
    @field:JsonName(name = "type") val type: Long = 0L,
    @field:JsonName(name = "section") val section: String? = null,
    @field:JsonName(name = "publisher") val publisher: String? = null,
    @field:JsonName(name = "published_datetime") val publishedDatetime: String? = null,
    @field:JsonName(name = "codes") val codes: List<String>? = null,
    @field:JsonName(name = "sort_key") val sortKey: String? = null,
    @field:JsonName(name = "image_url") val imageUrl: String? = null,
    @field:JsonName(name = "sub_title") val subtitle: String? = null,
    @field:JsonName(name = "has_detail") val hasDetail: Boolean? = null,
    @field:JsonName(name = "display_title") val displayTitle: String? = null,
    @field:JsonName(name = "categories") val categories: List<String>? = null,
    @field:JsonName(name = "disclosure_type") val disclosureType: String? = null,
    @field:JsonName(name = "category_key") val categoryKey: String? = null,
) {
    /**
     * Computed on each read and left out of equality. It is null only when both fields are null,
     * and an empty displayTitle still wins because only null is checked.
     */
    val scrapTitle: String? // displayTitle이 있으면 우선 사용, 없으면 title
        get() = displayTitle ?: title
}
