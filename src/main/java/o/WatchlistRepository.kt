package o

import kotlinx.coroutines.flow.Flow

/**
 * One watchlist entry of the search start screen: exactly one of the four assets is set, and
 * the screen shows the first that is.
 */
data class WatchlistItem(
    val stock: SearchTarget? = null,
    val fund: SearchTarget? = null,
    val warrant: SearchTarget? = null,
    val crix: SearchTarget? = null,
)

/** The assets the user looked at, newest first, as the search start screen lists them. */
interface WatchlistRepository {
    fun observeWatchlist(limit: Int): Flow<List<WatchlistItem>>

    suspend fun clearWatchlist()
}
