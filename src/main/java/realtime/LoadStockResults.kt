/*
 * Runs the stock search for the query without checking the configured search tabs.
 */
package realtime

import com.torlavia.stockplus.ui.search.SearchViewModel

internal suspend fun loadStockResults(
    fromChatInfoIndex: SearchViewModel,
    customInfo: String
): List<Any> = fromChatInfoIndex.searchStocks(customInfo)
