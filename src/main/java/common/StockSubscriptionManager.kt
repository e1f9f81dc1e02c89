package common

import o.RecentStockRepository

/**
 * Keeps the realtime subscriptions of a screen's stocks: the codes given last are the ones the
 * screen wants quotes for; they are also kept first in the recent list's order of delivery.
 */
class StockSubscriptionManager @Injected constructor(
    private val recentStockRepository: RecentStockRepository,
) {
    private val codes = LinkedHashSet<String>()

    /** The codes subscribed now. */
    val subscribedCodes: List<String> get() = synchronized(codes) { codes.toList() }

    /** Replaces the subscribed codes by [newCodes] (empty codes dropped). */
    fun updateSubscriptions(newCodes: List<String>) {
        synchronized(codes) {
            codes.clear()
            codes.addAll(newCodes.filter { it.isNotEmpty() })
        }
    }

    /** Adds the stock to the recent list. */
    fun addRecent(code: String, type: Int) = recentStockRepository.addRecentItem(code, type)
}
