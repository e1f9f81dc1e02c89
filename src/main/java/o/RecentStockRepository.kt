package o

import android.content.Context
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import common.RealtimeSession
import common.RecentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

/**
 * A screen's recent stocks. The stocks the user opened lately, newest first (at most [MAX_ITEMS]),
 * are kept in the app's preferences and shared by every instance: the detail screens add to the
 * list and the recent stock editor removes from it. The screen's stocks get their realtime short
 * quotes over the realtime session the screen subscribes them on, and are added to the detail
 * history once opened.
 */
class RecentStockRepository @Inject constructor(
    context: Context,
    private val session: RealtimeSession,
    private val recentRepository: RecentRepository,
) {
    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val items: MutableStateFlow<List<RecentItem>> = synchronized(Companion) {
        shared ?: MutableStateFlow(read()).also { shared = it }
    }

    @Volatile
    private var enabled = true

    /** The recent stocks, now and after each change. */
    fun observeRecentItems(): Flow<List<RecentItem>> = items.asStateFlow()

    /** Puts the stock of [code] first; an earlier entry of it is dropped. */
    fun addRecentItem(code: String, type: Int) {
        if (code.isEmpty()) return
        write((listOf(RecentItem(code, type)) + items.value.filter { it.code != code }).take(MAX_ITEMS))
    }

    /** Removes the stocks of these codes. */
    fun updateRecentItems(codes: List<String>) {
        write(items.value.filter { it.code !in codes })
    }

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

    private fun read(): List<RecentItem> =
        preferences.getString(KEY_ITEMS, null).orEmpty()
            .split(ITEM_SEPARATOR)
            .filter { it.isNotEmpty() }
            .map { entry ->
                val parts = entry.split(FIELD_SEPARATOR)
                RecentItem(parts[0], parts.getOrNull(1)?.toIntOrNull() ?: 0)
            }

    private fun write(list: List<RecentItem>) {
        synchronized(Companion) {
            preferences.edit()
                .putString(KEY_ITEMS, list.joinToString(ITEM_SEPARATOR) { "${it.code}$FIELD_SEPARATOR${it.type}" })
                .apply()
            items.value = list
        }
    }

    private companion object {
        const val PREFERENCES = "recent_stocks"
        const val KEY_ITEMS = "items"
        const val ITEM_SEPARATOR = ";"
        const val FIELD_SEPARATOR = ","
        const val MAX_ITEMS = 30

        /** The list every instance shares, read from the preferences once. */
        var shared: MutableStateFlow<List<RecentItem>>? = null
    }
}
