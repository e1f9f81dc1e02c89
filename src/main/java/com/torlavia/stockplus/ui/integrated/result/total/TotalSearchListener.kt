/*
 * Handles taps in the stock area of the integrated search total tab. Stock taps go to the
 * fragment's sendClickEvent with a subsection name. Favorite-add taps open the favorite group
 * bottom sheet for one stock and then log the tap.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import common.StockItemClickListener

class TotalSearchListener(
    private val fragment: IntegratedSearchTotalFragment,
) : StockItemClickListener {
    /**
     * The subsection depends on the item type. TOTAL_CHART_STOCK_ITEM is reported under the
     * single-view name, and every other StockItemTotalBig type is reported under the list-view
     * name.
     */
    override fun onStockItemClick(item: SearchResultItem.StockItemTotalBig) {
        fragment.sendClickEvent(
            subSectionName = if (item.type == SearchResultItem.StockItemTotalBig.Type.TOTAL_CHART_STOCK_ITEM) {
                "전체탭_종목영역_1개뷰"
            } else {
                "전체탭_종목영역_리스트뷰"
            },
            action = item.stockCode,
        )
    }

    /**
     * A StockItemTotal is always reported as list view, with its stock as the action.
     */
    override fun onStockListClick(item: SearchResultItem.StockItemTotal) {
        fragment.sendClickEvent(
            subSectionName = "전체탭_종목영역_리스트뷰",
            action = item.stock,
        )
    }

    override fun onAddFavoriteClick(item: SearchResultItem.StockItemTotalBig) {
        // The bottom sheet gets a one-element list holding the raw stock code and an empty lambda.
        // It is shown on childFragmentManager with the tag "add", so it belongs to this fragment.
        FavoriteGroupBottomSheetDialogFragment.newInstance(listOf(item.stockCode.rawValue()), {})
            .show(fragment.childFragmentManager, "add")

        // trackEvent is given no action or target name. Only the event, section and subsection are
        // logged.
        fragment.amplitudeTracker.trackEvent(
            eventName = "관심종목추가_클릭",
            sectionName = "통합검색",
            subSectionName = if (item.type == SearchResultItem.StockItemTotalBig.Type.TOTAL_CHART_STOCK_ITEM) {
                "전체탭_종목영역_1개뷰"
            } else {
                "전체탭_종목영역_리스트뷰"
            },
        )
    }

    override fun onAddFavoriteListClick(item: SearchResultItem.StockItemTotal) {
        FavoriteGroupBottomSheetDialogFragment.newInstance(listOf(item.stock.rawValue()), {})
            .show(fragment.childFragmentManager, "add")

        fragment.amplitudeTracker.trackEvent(
            eventName = "관심종목추가_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_종목영역_리스트뷰",
        )
    }
}
