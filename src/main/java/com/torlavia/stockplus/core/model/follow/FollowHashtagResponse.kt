/*
 * Models a follow-hashtag reply made of a status, an optional message and a Data payload, with
 * snake_case keys mapped to camelCase properties.
 */
package com.torlavia.stockplus.core.model.follow

import com.google.gson.annotations.SerializedName

data class FollowHashtagResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Data
) {
    /**
     * Has the same keys as FollowUserResponse.Data but is a separate type.
     */
    data class Data(
        @SerializedName("target_id")
        val targetId: String,
        @SerializedName("following")
        val following: Boolean,
        @SerializedName("notification_config")
        val notificationConfig: NotificationConfig
    )
}
