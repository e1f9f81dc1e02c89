/*
 * Wraps the blocked-user list, nested under the response's data object.
 */
package com.torlavia.stockplus.core.model.social

import o.JsonName

/**
 * 차단된 유저들을 조회하는 API Response
 */
data class SocialPlusUsersBlockListResponse(
    @JsonName("data") val data: Data
) {
    /**
     * The JSON key blockedUsers maps to blockUsers, and lastKey may be null.
     */
    data class Data(
        @JsonName("blockedUsers") val blockUsers: List<BlockUser>,
        @JsonName("hasNext") val hasNext: Boolean,
        @JsonName("lastKey") val lastKey: Long?,
    )
}
