package com.torlavia.stockplus.core.model.follow

import com.torlavia.stockplus.core.model.user.FriendshipStatus
import o.mergeTransportInfo

/**
 * Wire keys are snake_case while properties are camelCase; the annotation strings must stay as
 * sent. Biography, friendship status and profile image may be absent, nick and ids may not.
 */
data class FollowUser(
    @mergeTransportInfo(ProtoBufTypeBuilder = "biography")
    val biography: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "user_memberships")
    val userMemberships: List<String>,
    @mergeTransportInfo(ProtoBufTypeBuilder = "friendship_status")
    val friendshipStatus: FriendshipStatus?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "nick")
    val nick: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "profile_image_url")
    val profileImageUrl: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "sp_uid")
    val spUid: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "user_id")
    val userId: Long
)
