package o

/** One level of a crypto orderbook: the ask and the bid at that depth, each a price and the quantity waiting there. */
data class OrderbookEntry(
    val askPrice: Double,
    val askQuantity: Double,
    val bidPrice: Double,
    val bidQuantity: Double,
)
