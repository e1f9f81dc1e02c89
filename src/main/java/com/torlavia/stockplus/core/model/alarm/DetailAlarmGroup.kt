package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * alarmsCount is a separate field from alarms, so it is not derived from alarms.size and the two
 * are not checked against each other here.
 */
data class DetailAlarmGroup(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarm_update_timestamp")
    val alarmUpdateTimeStamp: Long?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarms")
    val alarms: List<DetailAlarm>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarms_count")
    val alarmsCount: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "asset")
    val asset: Asset,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "key")
    val key: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "name")
    val name: String
)
