/*
 * Request body for posting an alarm, holding target price, source price and memo under snake_case
 * JSON keys.
 */
package com.torlavia.stockplus.core.model.alarm

import o.JsonName as SerializedKey

data class PostAlarmBodyV14(
    @field:SerializedKey("target_price") val targetPrice: Double,
    @field:SerializedKey("source_price") val sourcePrice: Double,
    @field:SerializedKey("memo") val memo: String
)
