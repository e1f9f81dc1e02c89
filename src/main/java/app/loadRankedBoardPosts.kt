/*
 * Loads ranked board posts for the given keywords and profit filter, wrapping the shared fetch in
 * safeApiCall and unwrapping the result with getDataOrNull.
 */
package app

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupViewModel

private suspend fun loadRankedBoardPosts(
    viewModel: FavoriteGroupViewModel,
    cursor: Long?,
    sortType: BoardPostSortType,
    keywords: List<String>,
    profitFilterType: BoardProfitFilterType
): StockResponseWrapper<*>? {
    // Ranked posts are only requested without a cursor and with the RECENT sort.
    if (cursor != null || sortType != BoardPostSortType.RECENT) return null

    // Example: a null cursor with RECENT reaches this call, while cursor 25 with RECENT returns
    // null above.
    val result = safeApiCall {
        fetchRankedPosts(viewModel, keywords, profitFilterType)
    }
    return getDataOrNull(result)
}
