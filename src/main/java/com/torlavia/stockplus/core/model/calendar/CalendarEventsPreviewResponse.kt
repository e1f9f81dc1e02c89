/*
 * Holds the calendar preview reply: a current date string plus the events grouped per date.
 */
package com.torlavia.stockplus.core.model.calendar

import com.google.gson.annotations.SerializedName

data class CalendarEventsPreviewResponse(
    @SerializedName("current_date") val currentDate: String,
    @SerializedName("dates") val dates: List<CalendarEventDates>,
)
