package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Field names map to wire keys through the annotation strings, so renaming a property is safe but
 * changing a key string breaks parsing. Cursor is non-null here, unlike AlarmGroupsDetail.
 */
data class AlarmGroups(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarm_groups")
    val alarmGroupList: List<AlarmAssetGroup>?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "cursor")
    val cursor: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "available_count")
    val availableCount: Int?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "registered_count")
    val registeredCount: Int?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarm_price")
    val alarmPrice: Int?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "usable_point")
    val usablePoint: Int?
)
