/*
 * Holds one page of alarm asset groups parsed by Gson, along with a paging cursor and the
 * available, registered, price and point numbers.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

/**
 * Each field reads the JSON key named in its annotation, and the nullable ones allow that value to
 * be missing.
 */
data class AlarmGroups(
    @field:SerializedName("alarm_groups")
    val alarmGroupList: List<AlarmAssetGroup>?,
    @field:SerializedName("cursor")
    val cursor: String,
    @field:SerializedName("available_count")
    val availableCount: Int?,
    @field:SerializedName("registered_count")
    val registeredCount: Int?,
    @field:SerializedName("alarm_price")
    val alarmPrice: Int?,
    @field:SerializedName("usable_point")
    val usablePoint: Int?
)
