/*
 * Picks the list in a recommend-search response that matches the chosen tab and converts each
 * entry with toSearchAssetItem; any tab not listed gives an empty list.
 */
package o

import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse
import com.torlavia.stockplus.ui.search.SearchTab
import app.toSearchAssetItem

/**
 * 탭별 데이터 추출
 */
fun RecommendSearchResponse.toSearchedStockItemListByTab(tab: SearchTab): List<Any> {
    return when (tab) {
        SearchTab.KOREA -> koreanStockList.map {
            it.toSearchAssetItem()
        }

        SearchTab.OVERSEA -> foreignStockList.map {
            it.toSearchAssetItem()
        }

        SearchTab.UNLIST -> utcMasterList.map {
            it.toSearchAssetItem()
        }

        // futureList is nullable, so a missing list yields an empty result rather than null.
        SearchTab.FUTURE -> {
            futureList?.map {
                it.toSearchAssetItem()
            }.orEmpty()
        }

        SearchTab.CRIX -> crixList.map {
            it.toSearchAssetItem()
        }

        else -> emptyList()
    }
}
