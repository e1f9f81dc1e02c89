package common

/** One realtime update of a crypto market's orderbook, for the market with this code. */
data class RealtimeOrderbookItem(val code: String = "")
