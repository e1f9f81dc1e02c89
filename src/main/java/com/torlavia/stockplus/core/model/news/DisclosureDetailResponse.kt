package com.torlavia.stockplus.core.model.news

import o.FieldName

/**
 * Wraps a single disclosure two levels deep, so callers read response.data.disclosure to reach the
 * DisclosureItem.
 */
data class DisclosureDetailResponse(
    @FieldName("data")
    val data: Disclosure
) {
    data class Disclosure(
        @FieldName("disclosures")
        val disclosure: DisclosureItem
    )

    /**
     * categoryKey and details are typed Any, so their shape is not fixed here and callers must
     * check the runtime type before using either one.
     */
    data class DisclosureItem(
        @FieldName("categories")
        val categories: List<String>,
        @FieldName("category_key")
        val categoryKey: Any,
        @FieldName("company_name")
        val companyName: String,
        @FieldName("create_time")
        val createTime: String,
        @FieldName("details")
        val details: Any,
        @FieldName("disclosure_type")
        val disclosureType: String,
        @FieldName("has_detail")
        val hasDetail: Boolean,
        @FieldName("id")
        val id: Long,
        @FieldName("publisher")
        val publisher: String,
        @FieldName("section")
        val section: String,
        @FieldName("shorten_codes")
        val shortenCodes: List<String>,
        @FieldName("sub_title")
        val subTitle: String,
        @FieldName("title")
        val title: String,
        @FieldName("type")
        val type: Int,
        @FieldName("update_time")
        val updateTime: String,
        @FieldName("url")
        private val url: String?
    ) {
        /**
         * Exposes the private url as a non-null String; a null url yields an empty string, so
         * callers cannot tell a missing url from an empty one.
         */
        val newsUrl: String
            get() {
                return url ?: ""
            }
    }
}
