package common

import com.torlavia.stockplus.realtime.data.CrixMarketEvent

/**
 * The market events of a crypto asset: each with its type, level, description and its window
 * (start and end as "yyyy-MM-dd HH:mm:ss", Seoul time).
 */
data class CrixMarketEvents(val events: List<Event>? = null) {
    data class Event(
        val type: CrixMarketEvent,
        val level: Int,
        val description: String?,
        val startDateTime: String,
        val endDateTime: String,
    )
}
