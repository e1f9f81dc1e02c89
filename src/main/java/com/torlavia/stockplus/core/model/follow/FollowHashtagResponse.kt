package com.torlavia.stockplus.core.model.follow

import o.mergeTransportInfo

/**
 * Response to a hashtag follow change. Only message may be null; data is required, so a reply
 * without it fails to map.
 */
data class FollowHashtagResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "status")
    val status: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "message")
    val message: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: Data
) {
    /**
     * Resulting follow state for targetId, with its notification settings.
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
