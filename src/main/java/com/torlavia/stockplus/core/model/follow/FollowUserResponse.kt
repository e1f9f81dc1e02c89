/*
 * Models a follow-user reply that wraps a status, an optional message and Data.
 */
package com.torlavia.stockplus.core.model.follow

import com.google.gson.annotations.SerializedName

data class FollowUserResponse(
        @SerializedName("status")
        val status: String,
        @SerializedName("message")
        val message: String?,
        @SerializedName("data")
        val `data`: Data
) {
    /**
     * Has the same keys as FollowHashtagResponse.Data, yet the two are distinct types and cannot
     * be passed for one another.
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
