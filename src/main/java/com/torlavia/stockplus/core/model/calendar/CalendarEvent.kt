package com.torlavia.stockplus.core.model.calendar

import o.mergeTransportInfo

/**
 * One calendar event. Desc is the only nullable field; detailExists tells whether a detail view
 * can be opened.
 */
data class CalendarEvent(
    @mergeTransportInfo(ProtoBufTypeBuilder = "id") val id: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "name") val name: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "category") val category: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "priority") val priority: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "desc") val desc: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "detail_exists") val detailExists: Boolean,
)
