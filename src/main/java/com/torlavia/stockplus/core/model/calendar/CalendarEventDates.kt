/*
 * Groups the calendar events that fall under one date string.
 */
package com.torlavia.stockplus.core.model.calendar

import com.google.gson.annotations.SerializedName

data class CalendarEventDates(
    @SerializedName("date") val date: String,
    @SerializedName("events") val events: List<CalendarEvent>,
)
