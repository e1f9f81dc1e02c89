/*
 * Represents one disclosure search result parsed from JSON, and exposes a single title for display
 * through newsTitle.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonName

/**
 * Only displayTitle, shortCode, subtitle and categoryKey are nullable. The JSON key subTitle fills
 * the property subtitle.
 */
data class SearchDisclosureItem(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "displayTitle") val displayTitle: String?,
    @JsonName(name = "url") val url: String,
    @JsonName(name = "shortCode") val shortCode: String?,
    @JsonName(name = "companyName") val companyName: String,
    @JsonName(name = "section") val section: String,
    @JsonName(name = "createdAt") val createdAt: String,
    @JsonName(name = "createdAtTimeStamp") val createdAtTimeStamp: Long,
    @JsonName(name = "disclosureType") val disclosureType: String,
    @JsonName(name = "subTitle") val subtitle: String?,
    @JsonName(name = "hasDetail") val hasDetail: Boolean,
    @JsonName(name = "categories") val categories: List<String>,
    @JsonName(name = "categoryKey") val categoryKey: String?
) {
    /**
     * Falls back to title only when displayTitle is null, so an empty displayTitle is still
     * returned as is.
     */
    val newsTitle: String
        get() = displayTitle ?: title
}
