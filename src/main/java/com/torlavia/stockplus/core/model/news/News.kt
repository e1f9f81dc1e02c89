package com.torlavia.stockplus.core.model.news

import com.google.gson.annotations.SerializedName

/**
 * Each annotation string is the serialized field key, so a Kotlin property can be renamed freely
 * but the string must stay as it is.
 */
data class News(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("title") private val title: String? = null,
    @field:SerializedName("published_datetime") private val publishedDatetime: String,
    @field:SerializedName("type") val type: Int,
    @field:SerializedName("key") var key: String? = null,
    @field:SerializedName("section") val section: String? = null,
    @field:SerializedName("display_title") private var displayTitle: String? = null,
    @field:SerializedName("publisher") val publisher: String? = null,
    @field:SerializedName("published_datetime_timestamp") val publishedDatetimeTimestamp: Long = 0,
    @field:SerializedName("url") private val url: String?,
    @field:SerializedName("codes") val codes: List<String> = emptyList(),
    @field:SerializedName("sort_key") private val sortKey: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("scheme") val scheme: String? = null,
    @field:SerializedName("sub_title") val subTitle: String? = null,
    @field:SerializedName("has_detail") val hasDetail: Boolean? = null,
    @field:SerializedName("disclosure_type") val disclosureType: String? = null,
    @field:SerializedName("category_key") val categoryKey: String? = null,
    @field:SerializedName("related_news_count") val relatedNewsCount: Int = 0,
    @field:SerializedName("categories") private val categories: List<String>? = null
) {
    init {
        // A missing display title falls back to the title
        if (displayTitle == null) {
            // This can assign null when title is null, so a missing display title plus a missing
            // title ends with getTitle returning an empty string.
            displayTitle = title
        }
    }

    // After init, displayTitle is the given display title or else the title, so this resolves to
    // one of them or an empty string.
    fun getTitle(): String = displayTitle ?: title.orEmpty()

    val publishedDate: String
        get() {
            // Values shorter than 10 characters give an empty string instead of throwing from
            // substring.
            return if (publishedDatetime.length >= 10) {
                publishedDatetime.substring(0, 10)
            } else {
                ""
            }
        }

    val newsUrl: String
        get() {
            // Missing URLs become an empty string, so callers check for emptiness, not null.
            return url ?: ""
        }

    private var filteredCodeList: List<String>? = null

    /** The news list's paging key of this news (its sort key); empty when it has none. */
    val cursor: String
        get() = sortKey.orEmpty()
}
