package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Each property is bound to a snake_case wire name by its annotation, so renaming the Kotlin
 * property does not change the serialized key.
 */
data class DeleteAllAlarmGroups(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "available_count")
    val availableCount: Int,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "registered_count")
    val registeredCount: Int
)
