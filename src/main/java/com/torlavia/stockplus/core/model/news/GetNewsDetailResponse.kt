/*
 * Models a news-detail response as nested wrappers: the top level holds data, data holds a single
 * news item, and that item carries its fields under the keys named in each FieldName annotation.
 */
package com.torlavia.stockplus.core.model.news

import o.FieldName

data class GetNewsDetailResponse(
    @FieldName(name = "data")
    val data: Data
) {
    /**
     * Holds exactly one news item under the news key, where the list response holds several.
     */
    data class Data(
        @FieldName(name = "news")
        val news: News
    )

    /**
     * Only section and url may be null here; section is exposed as is, while url is read only
     * through getNewsUrl.
     */
    data class News(
        @FieldName(name = "body")
        val body: String,
        @FieldName(name = "company_name")
        val companyName: String,
        @FieldName(name = "create_time")
        val createTime: String,
        @FieldName(name = "id")
        val id: Int,
        @FieldName(name = "publisher")
        val publisher: String,
        @FieldName(name = "reporter_name")
        val reporterName: String,
        @FieldName(name = "shorten_codes")
        val shortenCodes: List<String>,
        @FieldName(name = "thumbnail_url")
        val thumbnailUrl: String,
        @FieldName(name = "title")
        val title: String,
        @FieldName(name = "type")
        val type: Int,
        @FieldName(name = "section")
        val section: String?,
        @FieldName(name = "update_time")
        val updateTime: String,
        @FieldName(name = "url")
        private val url: String?,
    ) {
        // The raw url is not exposed; a missing one reads as an empty string.
        fun getNewsUrl() = this.url ?: ""
    }
}
