package common

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import o.RecentStockRepository

/**
 * The recent-search group's list: the recently opened stocks, newest first, as RecentStockRepository
 * keeps them for the detail screens and the recent stock editor.
 */
class RecentSearchRepository @Inject constructor(private val recentStocks: RecentStockRepository) {

    suspend fun codes(): List<String> = recentStocks.observeRecentItems().first().map { it.code }

    /** Moves [code] to the front of the list (keeping the type it was recorded with). */
    suspend fun add(code: String) {
        val type = recentStocks.observeRecentItems().first().firstOrNull { it.code == code }?.type ?: 0
        recentStocks.addRecentItem(code, type)
    }

    /** Drops [code] from the list. */
    suspend fun remove(code: String) = recentStocks.updateRecentItems(listOf(code))

    /** Empties the list. */
    suspend fun clear() = recentStocks.updateRecentItems(codes())
}
