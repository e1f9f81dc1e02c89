/*
 * Holds one SMS record; none of its four properties has a default, so each must be supplied.
 */
package com.torlavia.stockplus.core.model.sms

import o.FieldName

data class SmsApiEntity(
    @field:FieldName("sms_id") val smsId: Int,
    @field:FieldName("phone_number") val phoneNumber: String,
    @field:FieldName("sms") val sms: String,
    @field:FieldName("received_timestamp") val receivedTimestamp: Long
)
