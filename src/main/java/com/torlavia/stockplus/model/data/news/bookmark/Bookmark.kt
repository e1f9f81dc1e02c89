package com.torlavia.stockplus.model.data.news.bookmark

import com.google.gson.annotations.SerializedName

/**
 * Only bookmarkable has no default, so it must always be supplied; the other fields fall back to
 * zero or null.
 */
data class Bookmark(
    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("bookmarkable_type")
    var bookmarkableType: String? = null,

    @SerializedName("bookmarkable_id")
    var bookmarkableId: Long = 0L,

    @SerializedName("bookmarkable")
    var bookmarkable: Bookmarkable,

    @SerializedName("created_at")
    var createdAt: String? = null
) {
    /** A bookmark the server returned has its id; a blank one (id 0) marks nothing. */
    val isBookmarked: Boolean
        get() = id != 0L
}
