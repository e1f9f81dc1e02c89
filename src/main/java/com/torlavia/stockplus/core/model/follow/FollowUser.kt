/*
 * Describes one user in a follow list, which Gson reads from snake_case keys.
 */
package com.torlavia.stockplus.core.model.follow

import com.torlavia.stockplus.core.model.user.FriendshipStatus
import com.google.gson.annotations.SerializedName

/**
 * Biography, friendship status and image URL may be null, and sp_uid is a string while user_id is
 * a Long.
 */
data class FollowUser(
    @SerializedName("biography")
    val biography: String?,
    @SerializedName("user_memberships")
    val userMemberships: List<String>,
    @SerializedName("friendship_status")
    val friendshipStatus: FriendshipStatus?,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("profile_image_url")
    val profileImageUrl: String?,
    @SerializedName("sp_uid")
    val spUid: String,
    @SerializedName("user_id")
    val userId: Long
)
