package o

import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse
import com.torlavia.stockplus.ui.search.SearchTab

/**
 * 탭별 데이터 추출
 */
fun RecommendSearchResponse.toSearchedStockItemListByTab(tab: SearchTab): List<Any> {
    return when (tab) {
        SearchTab.KOREA -> koreanStockList.map {
            it.toStockItem()
        }

        SearchTab.OVERSEA -> foreignStockList.map {
            it.toStockItem()
        }

        SearchTab.UNLIST -> utcMasterList.map {
            it.toUStockItem()
        }

        SearchTab.FUTURE -> {
            futureList?.map {
                it.toFutureItem()
            }.orEmpty()
        }

        SearchTab.CRIX -> crixList.map {
            it.toCrixItem()
        }

        else -> emptyList()
    }
}
