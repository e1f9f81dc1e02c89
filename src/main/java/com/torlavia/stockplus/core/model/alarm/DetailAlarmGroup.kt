/*
 * Gson fills this class from a JSON object for a named group of alarms on one asset, nesting each
 * alarm as a DetailAlarm.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

/**
 * alarmsCount comes from its own JSON key, so nothing here ties it to the size of alarms.
 */
data class DetailAlarmGroup(
    @field:SerializedName("alarm_update_timestamp")
    val alarmUpdateTimeStamp: Long?,
    @field:SerializedName("alarms")
    val alarms: List<DetailAlarm>,
    @field:SerializedName("alarms_count")
    val alarmsCount: Int,
    @field:SerializedName("asset")
    val asset: Asset,
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("name")
    val name: String
)
