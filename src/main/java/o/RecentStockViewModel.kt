package o

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import kotlinx.coroutines.flow.Flow

/**
 * Base of the view models of screens that show one stock's live price and add the stock to the
 * recently opened assets (the disclosure screen).
 */
abstract class RecentStockViewModel(recentStockRepository: RecentStockRepository) : ViewModel() {
    /** The stocks' realtime short quotes. */
    protected val recentStockFlow: Flow<ShortRecentStockData> = recentStockRepository.quotes

    /** The stocks' subscriptions and their place in the recent assets. */
    protected val recentStockManager: RecentStockRepository = recentStockRepository
}
