/*
 * Holds a response with status, message, code and an optional data part carrying the last received
 * timestamp; every property has a default, so missing values become null or zero.
 */
package com.torlavia.stockplus.core.model.sms

import o.FieldName

data class ConclusionSmsReceivedList(
    @field:FieldName("status") val status: String? = null,
    @field:FieldName("message") val message: String? = null,
    @field:FieldName("code") val code: Int = 0,
    @field:FieldName("data") val data: Data? = null,
) {
    data class Data(
        @field:FieldName("last_received_timestamp") val lastReceivedTimestamp: Int = 0,
    )
}
