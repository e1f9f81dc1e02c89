/*
 * Looks up board data on the injected dispatcher, branching by board type. Stock, index and forex
 * boards try the caller's cache map first and fetch from their source only on a miss. Future
 * boards always hit their source, and other types yield null.
 */
package realtime

import com.torlavia.stockplus.core.model.social.BoardType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 보드 타입 분기용 Default implementation of BoardDataSource.
 */
class DefaultBoardDataSource @Injectable constructor(
    private val stockSource: StockBoardSource,
    private val forexSource: ForexBoardSource,
    private val futureSource: FutureBoardSource,
    private val dispatcher: CoroutineDispatcher,
) : BoardDataSource {

    override suspend fun fetchBoard(
        type: BoardType,
        key: String,
        cache: Map<String, BoardData>,
    ): BoardData? = withContext(dispatcher) {
        // This when is an expression with no else branch, so a new BoardType constant will not
        // compile until it gets a branch.
        when (type) {
            BoardType.STOCK, BoardType.INDEX -> cache[key] ?: stockSource.fetch(key)
            BoardType.FOREX -> cache[key] ?: forexSource.fetch(key)
            // Future boards are always fetched, the cache is not consulted.
            BoardType.FUTURE -> futureSource.fetch(key)
            BoardType.GENERAL, BoardType.PLUS_FRIEND, BoardType.UNKNOWN -> null
        }
    }
}
