package common

import com.torlavia.stockplus.core.model.realtime.RecentStockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import o.RecentStockRepository

/**
 * Keeps the realtime subscriptions of a screen's stocks: the codes given last are the ones the
 * screen wants quotes for; they are also kept first in the recent list's order of delivery.
 */
class StockSubscriptionManager @Injected constructor(
    private val recentStockRepository: RecentStockRepository,
    private val session: RealtimeSession,
) {
    /** The realtime quotes of the subscribed stocks, as they arrive. */
    val quotes: Flow<RecentStockData>
        get() = session.data.filterIsInstance<RecentStockData>()
            .filter { quote -> synchronized(codes) { codes.isEmpty() || quote.getConversionCode() in codes } }

    private val codes = LinkedHashSet<String>()

    /** The codes subscribed now. */
    val subscribedCodes: List<String> get() = synchronized(codes) { codes.toList() }

    /** Replaces the subscribed codes by [newCodes] (empty codes dropped). */
    fun updateSubscriptions(newCodes: List<String>) {
        synchronized(codes) {
            codes.clear()
            codes.addAll(newCodes.filter { it.isNotEmpty() })
        }
        session.subscribe(newCodes.filter { it.isNotEmpty() })
    }

    /** Adds the stock to the recent list. */
    fun addRecent(code: String, type: Int) = recentStockRepository.addRecentItem(code, type)
}
