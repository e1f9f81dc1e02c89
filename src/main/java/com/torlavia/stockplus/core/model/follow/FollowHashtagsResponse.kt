/*
 * Models a list of Hashtag items with a count and a cursor that may be absent.
 */
package com.torlavia.stockplus.core.model.follow

import com.google.gson.annotations.SerializedName

data class FollowHashtagsResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("cursor")
    val cursor: String?,
    @SerializedName("hashtags")
    val hashtags: List<Hashtag>
)
