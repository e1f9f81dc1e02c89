package com.torlavia.stockplus.model.data.news.bookmark

import com.google.gson.annotations.SerializedName

/**
 * API 응답 모델
 */
class BookmarkListResponse(
    @SerializedName("bookmarks")
    val bookmarks: List<Bookmark>? = null,

    @SerializedName("next_cursor")
    val nextCursor: String? = null,

    @SerializedName("prev_cursor")
    val prevCursor: String? = null,

    @SerializedName("count")
    val count: Int = 0
)
