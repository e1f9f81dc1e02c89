/*
 * Describes the relation to another user; only following is required, and followedBy and blocked
 * may be null.
 */
package com.torlavia.stockplus.core.model.user

import o.JsonName

data class FriendshipStatus(
    @field:JsonName(name = "following")
    val following: Boolean,
    @field:JsonName(name = "followed_by")
    val followedBy: Boolean? = null,
    @field:JsonName(name = "blocked")
    val blocked: Boolean? = null,
)
