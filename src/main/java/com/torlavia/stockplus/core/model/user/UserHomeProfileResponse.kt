/*
 * Maps a profile JSON payload onto nested data classes, one per JSON object level: the outer
 * "data" object holds a "user" and a "viewer". Each property is bound to its JSON key through
 * JsonKey, so a Kotlin name can differ from its key.
 */
package com.torlavia.stockplus.core.model.user

import com.torlavia.stockplus.core.model.follow.NotificationConfig
import o.JsonKey

data class UserHomeProfileResponse(
    @JsonKey(name = "data")
    val data: Data
) {
    data class Data(
        @JsonKey(name = "user")
        val user: User,
        @JsonKey(name = "viewer")
        val viewer: Viewer
    )
    {
        /**
         * Four fields (profileImageUrl, biography, friendshipStatus, notificationConfig) are
         * declared nullable, and the rest are non-null. followingCount reads the key
         * "user_following_count", not "following_count".
         */
        data class User(
            @JsonKey(name = "user_id")
            val userId: Long,
            @JsonKey(name = "sp_uid")
            val spUid: String,
            @JsonKey(name = "nick")
            val nick: String,
            @JsonKey(name = "profile_image_url")
            val profileImageUrl: String?,
            @JsonKey(name = "biography")
            val biography: String?,
            @JsonKey(name = "user_memberships")
            val userMemberships: List<String>,
            @JsonKey(name = "friendship_status")
            val friendshipStatus: FriendshipStatus?,
            @JsonKey(name = "follower_count")
            val followerCount: Long,
            @JsonKey(name = "user_following_count")
            val followingCount: Long,
            @JsonKey(name = "is_investment_ranker")
            val isInvestmentRanker: Boolean,
            @JsonKey(name = "notification_config")
            val notificationConfig: NotificationConfig?
        )
    }
}
