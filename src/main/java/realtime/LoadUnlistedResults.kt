/*
 * Searches unlisted securities for the query only when the search settings list an UNLIST tab;
 * otherwise it returns an empty list.
 */
package realtime

import com.torlavia.stockplus.ui.search.SearchTab
import com.torlavia.stockplus.ui.search.SearchViewModel

internal suspend fun loadUnlistedResults(
    fromChatInfoIndex: SearchViewModel,
    customInfo: String
): List<Any> = if ((fromChatInfoIndex.searchSettings().tabInfoList.any { it.tab == SearchTab.UNLIST })) fromChatInfoIndex.searchUnlisted(customInfo) else emptyList()
