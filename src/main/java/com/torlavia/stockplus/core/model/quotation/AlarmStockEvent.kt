/*
 * Holds one stock alarm event: two nullable codes and a Long timestamp, each named by JsonKey.
 */
package com.torlavia.stockplus.core.model.quotation

import o.JsonKey

data class AlarmStockEvent(
    @JsonKey(value = "code") val code: String?,
    @JsonKey(value = "shortCode") val shortCode: String?,
    @JsonKey(value = "timestamp") val timestamp: Long
)
