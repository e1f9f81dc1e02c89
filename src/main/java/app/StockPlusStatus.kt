package app

/** Whether StockPlus is open for a stock, and the server's word when it is not. */
class StockPlusStatus(private val enabled: Boolean, val message: String?) {
    fun isEnabled(): Boolean = enabled
}

/** The answer to the StockPlus status request (StockPlusRepository.fetchStatus). */
class StatusResponse(private val status: StockPlusStatus?) {
    fun status(): StockPlusStatus? = status
}

/** Where a [StockPlusDialog] was opened from. */
enum class DialogSource {
    SCREEN,
}
