package com.torlavia.stockplus.model.data.news.bookmark

import o.mergeTransportInfo

/**
 * API 응답 모델
 */
class BookmarkListResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "bookmarks")
    val bookmarks: List<Bookmark>? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "next_cursor")
    val nextCursor: String? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "prev_cursor")
    val prevCursor: String? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "count")
    val count: Int = 0
)
