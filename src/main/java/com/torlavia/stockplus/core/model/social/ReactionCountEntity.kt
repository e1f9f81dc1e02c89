/*
 * Holds like and dislike totals, read from JSON through Gson's field-name annotations.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

data class ReactionCountEntity(
    @SerializedName("dislikes")
    val dislikes: Int,
    @SerializedName("likes")
    val likes: Int
)
