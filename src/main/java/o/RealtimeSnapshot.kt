package o

/**
 * The ranking part of a realtime ticker for one code: its place among all codes by accumulated
 * trade price (1 is the largest), when the feed has sent one.
 */
data class RealtimeSnapshot(
    val code: String,
    val tradePriceRank: Int? = null,
    val accTradePrice: Double = 0.0,
)
