/*
 * Models a response whose data object lists statuses, each pairing a target id with whether that
 * target is followed.
 */
package com.torlavia.stockplus.core.model.user

import o.JsonName

data class PostFollowsStatusesHashtagsResponse(
    @field:JsonName(name = "data") val data: Data,
) {
    data class Data(
        @field:JsonName(name = "statuses") val statuses: List<Status>,
    )

    data class Status(
        @field:JsonName(name = "following") val following: Boolean,
        @field:JsonName(name = "target_id") val targetId: String,
    )
}
