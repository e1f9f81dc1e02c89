/*
 * Wraps a single UserData under the JSON key user.
 */
package com.torlavia.stockplus.core.model.user

import o.JsonName

data class GetUserResponse(
    @field:JsonName(name = "user") val user: UserData,
)
