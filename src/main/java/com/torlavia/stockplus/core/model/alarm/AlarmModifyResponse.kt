package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Only the alarm is carried back; callers get no group counts from this response.
 */
data class AlarmModifyResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "alarm")
    val alarm: Alarm
)
