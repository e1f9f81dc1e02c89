/*
 * Runs the CRIX search for the query only when the search settings include a CRIX tab; otherwise
 * it returns an empty list.
 */
package realtime

import com.torlavia.stockplus.ui.search.SearchTab
import com.torlavia.stockplus.ui.search.SearchViewModel

internal suspend fun loadCrixResults(
    fromChatInfoIndex: SearchViewModel,
    customInfo: String
): List<Any> {
    return if (fromChatInfoIndex.searchSettings().tabInfoList.any { it.tab == SearchTab.CRIX }) {
        fromChatInfoIndex.searchCrix(customInfo)
    } else {
        emptyList()
    }
}
