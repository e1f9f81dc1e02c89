package realtime

/** A held asset's quantity and average buy price with its current price, for the row's profit. */
data class HoldingData(
    val quantity: Double,
    val averagePrice: Double,
    val currentPrice: Double,
)
