/*
 * Response pairing a single reply with a total reply count.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ApiField

data class PostReplyResponse (
    @ApiField("reply") val reply: ReplyEntity,
    @ApiField("totalReplyCount") val totalReplyCount: Long
)
