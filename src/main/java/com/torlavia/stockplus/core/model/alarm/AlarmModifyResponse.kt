/*
 * Wraps the single Alarm that the reply returns under the key alarm.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

data class AlarmModifyResponse(
    @field:SerializedName("alarm")
    val alarm: Alarm
)
