package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Unlike AlarmGroups, the list and counts are non-null here, while cursor is nullable, so an
 * absent cursor must be handled by callers.
 */
data class AlarmGroupsDetail(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarm_groups")
    val alarmGroups: List<DetailAlarmGroup>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarm_price")
    val alarmPrice: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "available_count")
    val availableCount: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "cursor")
    val cursor: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "registered_count")
    val registeredCount: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "usable_point")
    val usablePoint: Int?
)
