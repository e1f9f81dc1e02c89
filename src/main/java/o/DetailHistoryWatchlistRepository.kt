package o

import app.DetailHistoryDao
import app.DetailHistoryWithAsset
import app.StockMaster
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A stock of the watchlist, keyed by its master's code. */
data class StockTarget(val master: StockMaster) : SearchTarget {
    override fun code(): String = master.code

    override val isTradingSuspended: Boolean
        get() = master.isTradingSuspended
}

/** A crypto asset of the watchlist, keyed by its master's code. */
data class CrixTarget(val master: CrixMaster) : SearchTarget {
    override fun code(): String = master.code

    override val isTradingSuspended: Boolean
        get() = master.isTradingSuspended
}

/**
 * The watchlist of the search start screen: the assets the user opened most recently (the
 * detail history), newest first; clearing it clears that history.
 */
class DetailHistoryWatchlistRepository @javax.inject.Inject constructor(
    private val dao: DetailHistoryDao,
) : WatchlistRepository {
    override fun observeWatchlist(limit: Int): Flow<List<WatchlistItem>> =
        dao.observeTopCodes(limit).map { rows -> rows.mapNotNull(::toItem) }

    override suspend fun clearWatchlist() {
        dao.deleteAll()
    }

    /** Stocks and crypto assets are listed; other opened assets (forex, futures) are left out. */
    private fun toItem(row: DetailHistoryWithAsset): WatchlistItem? = when {
        row.stock != null -> WatchlistItem(stock = StockTarget(row.stock))
        row.crix != null -> WatchlistItem(crix = CrixTarget(row.crix))
        else -> null
    }
}
