package com.torlavia.stockplus.model.data.push

import o.mergeTransportInfo

/**
 * Request body carrying the three notification toggles; all are required, none nullable.
 */
data class NotificationSettingsBody(
    @mergeTransportInfo(ProtoBufTypeBuilder = "sound")
    val sound: Boolean,
    @mergeTransportInfo(ProtoBufTypeBuilder = "vibrate")
    val vibrate: Boolean,
    @mergeTransportInfo(ProtoBufTypeBuilder = "alert")
    val alert: Boolean
)
