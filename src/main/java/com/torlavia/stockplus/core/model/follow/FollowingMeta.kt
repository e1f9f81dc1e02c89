package com.torlavia.stockplus.core.model.follow

import o.mergeTransportInfo

/**
 * Follow counts split by kind, hashtags and users, each mapped from its own wire key.
 */
data class FollowingMeta(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "hashtag_following_count") val hashtagFollowingCount: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "user_following_count") val userFollowingCount: Int
)
