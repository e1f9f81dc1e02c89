package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * The Kotlin name parentReplyId differs from its wire key "replyId", so renaming either side alone
 * breaks the mapping.
 */
data class ReplyRequest(
    @mergeTransportInfo(ProtoBufTypeBuilder = "postId")
    val postId: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "replyId")
    val parentReplyId: Long?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "profit")
    val profit: ProfitRequestEntity?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "tags")
    val tags: List<PostTagEntity>,
    @mergeTransportInfo(ProtoBufTypeBuilder = "text")
    val text: String,
)
