package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Unlike the snake_case models, the imageUrl and createdAt wire names are camelCase; every field
 * here is non-null, so each must be present.
 */
data class NotificationHistory(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "id")
    val id: Long,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "title")
    val title: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "message")
    val message: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "scheme")
    val scheme: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "imageUrl")
    val imageUrl: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "createdAt")
    val createdAt: Long
)
