package com.torlavia.stockplus.core.model.alarm

import o.JsonName as SerializedKey

/**
 * createdAlarm is nullable, so callers must handle a response with no new alarm. The counts arrive
 * as plain Int values with no relation checked here.
 */
data class PostAlarmResponse(
    @field:SerializedKey("alarm_group") val alarm: DetailAlarmGroup,
    @field:SerializedKey("created_alarm") val createdAlarm: DetailAlarm?,

    // 알람 등록 가능 수
    @field:SerializedKey("available_count") val availableCount: Int,

    @field:SerializedKey("registered_count") val registeredCount: Int // 사용자가 등록한 알람 수
)
