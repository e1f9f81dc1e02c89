/*
 * Gson reads one past notification into this class: id, title, message, scheme, image URL and
 * createdAt number.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other alarm models, these JSON keys are camelCase, not snake_case.
 */
data class NotificationHistory(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("scheme")
    val scheme: String,
    @field:SerializedName("imageUrl")
    val imageUrl: String,
    @field:SerializedName("createdAt")
    val createdAt: Long
)
