package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * isAlarmOn comes from the wire key alarm_on and is reported alongside the deleted alarm.
 */
data class DeleteAlarmResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarm")
    val alarm: Alarm,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarm_on")
    val isAlarmOn: Boolean
)
