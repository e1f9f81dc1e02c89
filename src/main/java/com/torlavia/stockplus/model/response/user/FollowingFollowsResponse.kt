/*
 * Wraps a list of Follow entries plus a nullable cursor, each under a JsonName key.
 */
package com.torlavia.stockplus.model.response.user

import com.torlavia.stockplus.core.model.user.Follow
import o.JsonName

data class FollowingFollowsResponse(
    @field:JsonName("cursor")
    val cursor: String?,
    @field:JsonName("follows")
    val follows: List<Follow>,
)
