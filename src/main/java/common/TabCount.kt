package common

import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchTab

/** One tab's share of an asset search: its rows and the count the server reports for it. */
data class TabCount(
    val tab: SearchTab,
    val items: List<SearchAssetItem>,
    val count: Int,
)
