package com.torlavia.stockplus.model.data.news.bookmark

import o.mergeTransportInfo

/**
 * Only bookmarkable has no default, so it must always be supplied; the other fields fall back to
 * zero or null.
 */
data class Bookmark(
    @mergeTransportInfo(ProtoBufTypeBuilder = "id")
    var id: Long = 0L,

    @mergeTransportInfo(ProtoBufTypeBuilder = "bookmarkable_type")
    var bookmarkableType: String? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "bookmarkable_id")
    var bookmarkableId: Long = 0L,

    @mergeTransportInfo(ProtoBufTypeBuilder = "bookmarkable")
    var bookmarkable: Bookmarkable,

    @mergeTransportInfo(ProtoBufTypeBuilder = "created_at")
    var createdAt: String? = null
) {
    /** A bookmark the server returned has its id; a blank one (id 0) marks nothing. */
    val isBookmarked: Boolean
        get() = id != 0L
}
