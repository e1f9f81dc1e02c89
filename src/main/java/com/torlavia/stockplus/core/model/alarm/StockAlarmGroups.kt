/*
 * Pairs an optional alarm group with required available and registered counts from JSON.
 */
package com.torlavia.stockplus.core.model.alarm

import o.JsonKey

data class StockAlarmGroups(
    @JsonKey("alarm_group")
    val alarmGroup: StockAlarmGroup?,
    @JsonKey("available_count")
    val availableCount: Int,
    @JsonKey("registered_count")
    val registeredCount: Int,
)
