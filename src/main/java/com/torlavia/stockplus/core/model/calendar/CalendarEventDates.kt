package com.torlavia.stockplus.core.model.calendar

import o.mergeTransportInfo

/**
 * Events grouped under one date string, kept as sent.
 */
data class CalendarEventDates(
    @mergeTransportInfo(ProtoBufTypeBuilder = "date") val date: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "events") val events: List<CalendarEvent>,
)
