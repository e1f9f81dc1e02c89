package realtime

/** One realtime trade price for an asset row; a null price means the feed sent none. */
data class PriceTick(
    val code: String,
    val price: Double?,
)
