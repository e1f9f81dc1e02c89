package realtime

/**
 * One opened investment of a user's ranking record, as the dashboard keeps it for quote updates.
 * [isEtf] covers ETNs too.
 */
data class HoldingStock(
    val code: String,
    val name: String,
    val isEtf: Boolean,
    val holdQty: Double,
    val avgBuyPrice: Double,
    val buyAmount: Double,
    val sellAmount: Double
)
