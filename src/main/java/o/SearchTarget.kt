package o

/**
 * An asset the search start screen lists (a stock, fund, warrant or crix entry of the watchlist):
 * its code keys the realtime subscriptions and price updates.
 */
interface SearchTarget {
    /** The asset's code, as the realtime feeds send it. */
    fun code(): String

    /** Whether trading of the asset is suspended; suspended stocks are subscribed apart. */
    val isTradingSuspended: Boolean
        get() = false
}
