/*
 * Carries two Gson-mapped integer counts, one for followed hashtags and one for followed users.
 */
package com.torlavia.stockplus.core.model.follow

import com.google.gson.annotations.SerializedName

data class FollowingMeta(
    @field:SerializedName("hashtag_following_count") val hashtagFollowingCount: Int,
    @field:SerializedName("user_following_count") val userFollowingCount: Int
)
