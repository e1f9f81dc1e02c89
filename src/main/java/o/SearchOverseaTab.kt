package o

import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchTab

private suspend fun SearchViewModel.searchOverseaTab(query: String): List<SearchAssetItem> {
    return if (filterState.tabInfoList.none { it.tab == SearchTab.OVERSEA }) {
        emptyList()
    } else {
        searchOversea(query)
    }
}
