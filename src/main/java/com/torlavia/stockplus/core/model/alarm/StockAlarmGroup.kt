/*
 * Maps one alarm group's JSON fields; the nullable alarms_count value lands in korName, the only
 * mutable property.
 */
package com.torlavia.stockplus.core.model.alarm

import o.JsonKey

data class StockAlarmGroup(
    @JsonKey("key")
    val key: String,
    @JsonKey("alarm_update_timestamp")
    val alarmUpdateTimeStamp: Long?,
    @JsonKey("alarms_count")
    var korName: Int?,
    @JsonKey("alarms")
    val alarmList: List<AssetAlarm>,
    @JsonKey("name")
    val name: String,
)
