/*
 * Pairs one reply with a reply list and a count, the only mutable field.
 */
package com.torlavia.stockplus.core.model.social

import java.io.Serializable
import o.JsonKey

data class PostParentReplyEntity(
    @JsonKey(name = "count")
    var count: Long,
    @JsonKey(name = "replies")
    val replies: List<ReplyEntity>,
    @JsonKey(name = "reply")
    val reply: ReplyEntity
) : Serializable
