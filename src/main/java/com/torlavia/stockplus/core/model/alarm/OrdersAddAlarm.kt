package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Counts and usablePoint are plain Int values; nothing here requires that available plus
 * registered equals the total.
 */
data class OrdersAddAlarm(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "total_alarms_count")
    val totalAlarmsCount: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "available_alarms_count")
    val availableAlarmsCount: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "registered_alarms_count")
    val registeredAlarmsCount: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "usable_point")
    val usablePoint: Int
)
