/*
 * Holds the detailed form of alarm groups, with DetailAlarmGroup entries, a paging cursor and the
 * count, price and point values.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

/**
 * Unlike AlarmGroups, cursor is nullable here, while the price and both counts are declared
 * non-null.
 */
data class AlarmGroupsDetail(
    @field:SerializedName("alarm_groups")
    val alarmGroups: List<DetailAlarmGroup>,
    @field:SerializedName("alarm_price")
    val alarmPrice: Int,
    @field:SerializedName("available_count")
    val availableCount: Int,
    @field:SerializedName("cursor")
    val cursor: String?,
    @field:SerializedName("registered_count")
    val registeredCount: Int,
    @field:SerializedName("usable_point")
    val usablePoint: Int?
)
