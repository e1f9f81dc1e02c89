package com.torlavia.stockplus.core.model.follow

import o.mergeTransportInfo

/**
 * One page of followed users; cursor is nullable, so a missing cursor must be handled by callers
 * paging onward.
 */
data class FollowUsersResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "count") val count: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "cursor") val cursor: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "users") val users: List<FollowUser>
)
