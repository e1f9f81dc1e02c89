package com.torlavia.stockplus.core.model.follow

import o.mergeTransportInfo

/**
 * Same shape as the hashtag follow response, for users; data is escaped with backticks.
 */
data class FollowUserResponse(
        @mergeTransportInfo(ProtoBufTypeBuilder = "status")
        val status: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "message")
        val message: String?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "data")
        val `data`: Data
) {
    /**
     * targetId is a String here, while FollowUser carries userId as a Long.
     */
    data class Data(
            @mergeTransportInfo(ProtoBufTypeBuilder = "target_id")
            val targetId: String,
            @mergeTransportInfo(ProtoBufTypeBuilder = "following")
            val following: Boolean,
            @mergeTransportInfo(ProtoBufTypeBuilder = "notification_config")
            val notificationConfig: NotificationConfig
    )
}
