package shared

/**
 * A row's latest trade as the ticker logs it: price, volume and traded amount, the trade's epoch
 * millis, whether the market is trading (or closing) and whether the quote is a paused snapshot.
 */
data class TickerLoggingInfo(
    val price: Double,
    val volume: Double,
    val tradeAmount: Double,
    val time: Long,
    val isTrading: Boolean,
    val isPaused: Boolean,
    val stockName: String,
)
