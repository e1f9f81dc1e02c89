package com.torlavia.stockplus.model.data.push

import o.mergeTransportInfo

/**
 * Request body naming the single notification history entry to mark as read.
 */
data class NotificationHistoriesReadBody(
    @mergeTransportInfo(ProtoBufTypeBuilder = "historyId")
    val historyId: Long
)
