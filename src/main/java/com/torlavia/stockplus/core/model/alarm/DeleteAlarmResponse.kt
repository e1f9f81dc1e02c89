/*
 * Parses a delete reply into the affected Alarm and the alarm_on flag, which is exposed as
 * isAlarmOn.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

data class DeleteAlarmResponse(
    @field:SerializedName("alarm")
    val alarm: Alarm,
    @field:SerializedName("alarm_on")
    val isAlarmOn: Boolean
)
