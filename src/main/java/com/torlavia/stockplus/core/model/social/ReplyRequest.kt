/*
 * Request body for a reply to a post; Gson writes parentReplyId under the JSON key replyId.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * tags is non-null, so a caller with no tags passes an empty list.
 */
data class ReplyRequest(
    @SerializedName("postId")
    val postId: Long,
    @SerializedName("replyId")
    val parentReplyId: Long?,
    @SerializedName("profit")
    val profit: ProfitRequestEntity?,
    @SerializedName("tags")
    val tags: List<PostTagEntity>,
    @SerializedName("text")
    val text: String,
)
