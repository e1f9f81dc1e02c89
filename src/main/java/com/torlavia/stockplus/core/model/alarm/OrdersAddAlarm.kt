/*
 * Gson fills this class with four integer counters, each from its own snake_case JSON key: total,
 * available and registered alarm counts, plus usable points.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

data class OrdersAddAlarm(
    @field:SerializedName("total_alarms_count")
    val totalAlarmsCount: Int,
    @field:SerializedName("available_alarms_count")
    val availableAlarmsCount: Int,
    @field:SerializedName("registered_alarms_count")
    val registeredAlarmsCount: Int,
    @field:SerializedName("usable_point")
    val usablePoint: Int
)
