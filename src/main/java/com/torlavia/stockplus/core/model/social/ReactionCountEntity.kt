package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * Like and dislike totals are Int here, while ReplyEntity carries them as Long.
 */
data class ReactionCountEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "dislikes")
    val dislikes: Int,
    @mergeTransportInfo(ProtoBufTypeBuilder = "likes")
    val likes: Int
)
