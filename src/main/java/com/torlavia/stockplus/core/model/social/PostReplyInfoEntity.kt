/*
 * Serializable holder of a reply count and a list of parent replies.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ApiField
import java.io.Serializable

/**
 * count is a mutable Long kept apart from replies, so it need not equal replies.size.
 */
data class PostReplyInfoEntity(
    @ApiField("count") var count: Long,
    @ApiField("replies") val replies: List<PostParentReplyEntity>
): Serializable
