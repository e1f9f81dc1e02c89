package o

import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import common.RealtimeSession
import common.RecentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

/**
 * A screen's stocks: their realtime short quotes (over the realtime session the screen subscribes
 * them on), and the detail history they are added to once opened.
 */
class RecentStockRepository @Inject constructor(
    private val session: RealtimeSession,
    private val recentRepository: RecentRepository,
) {
    @Volatile
    private var enabled = true

    /** The short quotes of the subscribed stocks, as they arrive (none while delivery is off). */
    val quotes: Flow<ShortRecentStockData> get() = session.data.filterIsInstance<ShortRecentStockData>().filter { enabled }

    /** Turns the delivery of quotes on or off (a screen in the background turns it off). */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** Drops every subscription. */
    fun clear() = unsubscribeAll()

    /** Quotes arrive for [codes] from now on, in place of those subscribed before. */
    fun subscribe(codes: List<String>) = session.subscribe(codes)

    /** No more quotes arrive. */
    fun unsubscribeAll() = session.unsubscribeAll()

    /** Adds the stocks to the recently opened assets. */
    suspend fun addRecent(codes: List<String>) {
        codes.forEach { recentRepository.addRecent(it) }
    }
}
