/*
 * Holds one calendar event as Gson reads it from JSON; only desc is declared nullable, so the
 * other fields are expected in every event.
 */
package com.torlavia.stockplus.core.model.calendar

import com.google.gson.annotations.SerializedName

data class CalendarEvent(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: String,
    @SerializedName("priority") val priority: String,
    @SerializedName("desc") val desc: String?,
    @SerializedName("detail_exists") val detailExists: Boolean,
)
