/*
 * Request body carrying a reaction type as plain text.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName as ApiField

data class PostReactionRequest(
    @ApiField("reactionType")
    val reactionType: String
)
