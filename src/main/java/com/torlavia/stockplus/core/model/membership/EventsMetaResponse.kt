/*
 * Event metadata response: a data wrapper holding events, each with a key, start and end time,
 * bound by JsonKey field names.
 */
package com.torlavia.stockplus.core.model.membership

import o.JsonKey

data class EventsMetaResponse(
    @field:JsonKey("data")
    val data: Data
) {
    data class Data(
        @field:JsonKey("events")
        val events: List<Event>
    ) {
    }

    data class Event(
        @field:JsonKey("eventKey")
        val eventKey: String,
        @field:JsonKey("endAt")
        val endAt: Long,
        @field:JsonKey("startAt")
        val startAt: Long
    )
}
