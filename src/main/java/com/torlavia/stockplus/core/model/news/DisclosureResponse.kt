/*
 * Models a JSON response carrying a list of disclosures. The top-level object wraps a
 * DisclosureList under "data", which holds Disclosure entries. Each Disclosure derives a display
 * title and URL that are never null.
 */
package com.torlavia.stockplus.core.model.news

import o.JsonName

data class DisclosureResponse(
    @JsonName("data") val data: DisclosureList
) {

    /**
     * The list is nullable and defaults to empty, so readers must handle both null and empty.
     */
    data class DisclosureList(
        @JsonName("disclosures") val disclosureList: List<Disclosure>? = emptyList()
    )

    data class Disclosure(
        @JsonName("categories") val categories: List<String>,
        @JsonName("category_key") val categoryKey: String,
        @JsonName("codes") val codes: List<String>,
        @JsonName("disclosure_type") val disclosureType: String,
        @JsonName("has_detail") val hasDetail: Boolean,
        @JsonName("id") val id: Long,
        @JsonName("key") val key: String,
        @JsonName("published_datetime") val publishedDatetime: String,
        @JsonName("published_datetime_timestamp") val publishedDatetimeTimestamp: Long,
        @JsonName("publisher") val publisher: String,
        @JsonName("section") val section: String,
        @JsonName("sub_title") val subTitle: String,
        @JsonName("title") val title: String,
        @JsonName("display_title") val displayTitle: String?,
        @JsonName("type") val type: Int,
        @JsonName("url") private val url: String?
    ) {

        /**
         * A null or empty displayTitle falls back to title; for example, "" gives title. The ?: ""
         * only satisfies the type.
         */
        val disclosureTitle: String get() = if (displayTitle.isNullOrEmpty()) title else displayTitle ?: ""
        /**
         * url is private, so callers read it here, with null mapped to "".
         */
        val newsUrl: String get() = url ?: ""
    }
}
