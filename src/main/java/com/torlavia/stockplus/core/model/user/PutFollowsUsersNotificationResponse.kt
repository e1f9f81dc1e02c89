/*
 * Models a response whose data object reports, for one target id, whether it is followed and its
 * notification config, which may be null.
 */
package com.torlavia.stockplus.core.model.user

import com.torlavia.stockplus.core.model.follow.NotificationConfig
import o.JsonName

data class PutFollowsUsersNotificationResponse(
    @field:JsonName(name = "data") val data: Data,
) {
    data class Data(
        @field:JsonName(name = "following") val following: Boolean,
        @field:JsonName(name = "notification_config") val notificationConfig: NotificationConfig?,
        @field:JsonName(name = "target_id") val targetId: String,
    )
}
