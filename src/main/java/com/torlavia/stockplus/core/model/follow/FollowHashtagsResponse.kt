package com.torlavia.stockplus.core.model.follow

import o.mergeTransportInfo

/**
 * One page of followed hashtags; cursor is nullable and holds the next-page position.
 */
data class FollowHashtagsResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "count")
    val count: Int,
    @mergeTransportInfo(ProtoBufTypeBuilder = "cursor")
    val cursor: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "hashtags")
    val hashtags: List<Hashtag>
)
