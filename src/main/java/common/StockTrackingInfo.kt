package common

/** The stock fields that analytics events carry, read from the stock's details. */
object StockTrackingInfo {
    /** The stock's name; the details hold only the code, so the event goes without a name. */
    @JvmStatic
    fun stockNameOf(detail: StockDetail): String? = null

    /** The stock's code. */
    @JvmStatic
    fun stockCodeOf(detail: StockDetail): String = detail.code
}
