/*
 * Returns oversea-tab search results for the query, or an empty list when the filter state has no
 * OVERSEA tab.
 */
package o

import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchTab
import com.torlavia.stockplus.ui.search.SearchViewModel

private suspend fun SearchViewModel.searchOverseaTab(query: String): List<SearchAssetItem> {
    return if (filterState.tabInfoList.none { it.tab == SearchTab.OVERSEA }) {
        emptyList()
    } else {
        searchOversea(query)
    }
}
