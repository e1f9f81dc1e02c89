package com.torlavia.stockplus.core.model.calendar

import o.mergeTransportInfo

/**
 * Calendar preview: the current date plus the dates carrying events.
 */
data class CalendarEventsPreviewResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "current_date") val currentDate: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "dates") val dates: List<CalendarEventDates>,
)
