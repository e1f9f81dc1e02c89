package common

import o.RealtimeKey

/** One realtime market-event update of the crypto asset [code]: its current [events]. */
data class CrixEvent(
    val code: String,
    val events: List<CrixMarketEvents.Event> = emptyList(),
) : RealtimeKey
