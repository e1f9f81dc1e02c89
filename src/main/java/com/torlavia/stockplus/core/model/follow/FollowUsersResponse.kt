/*
 * Holds a Gson-deserialized list of users together with a count and a cursor that may be null.
 */
package com.torlavia.stockplus.core.model.follow

import com.google.gson.annotations.SerializedName

data class FollowUsersResponse(
    @field:SerializedName("count") val count: Int,
    @field:SerializedName("cursor") val cursor: String?,
    @field:SerializedName("users") val users: List<FollowUser>
)
