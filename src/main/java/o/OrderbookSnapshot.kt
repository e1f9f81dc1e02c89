package o

/** A crypto market's orderbook at one moment: its levels from the best price out, and the total quantities on each side. */
data class OrderbookSnapshot(
    val levels: List<OrderbookEntry>,
    val totalAsk: Double,
    val totalBid: Double,
)
