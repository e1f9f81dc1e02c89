/*
 * Gson maps a JSON object's available_count and registered_count keys onto these two integer
 * counts.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

data class DeleteAllAlarmGroups(
    @field:SerializedName("available_count")
    val availableCount: Int,
    @field:SerializedName("registered_count")
    val registeredCount: Int
)
