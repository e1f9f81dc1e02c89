/*
 * Reacts to the single-stock chart in the total tab. Choosing a period logs the choice, cancels
 * any running searchJob, stores the period in the view model and rewrites the chart and
 * previous-close items in the UI state so they carry that period. Crosshair changes are only
 * logged. Both callbacks build their detail and target names from the StockSnapshot parameter
 * through LogFormatter.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import common.LogFormatter
import common.StockSnapshot
import kotlinx.coroutines.flow.update

class TotalStockChartListener(
    private val fragment: IntegratedSearchTotalFragment,
) : StockChartHandler {
    override fun onPeriodSelected(period: SearchResultStockChartPeriod, epochMs: StockSnapshot) {
        fragment.amplitudeTracker.trackDetailedEvent(
            eventName = "그룹/탭_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_종목영역_1개뷰",
            actionName = period.displayName,
            detailName = LogFormatter.formatStart(epochMs),
            targetName = LogFormatter.formatEnd(epochMs),
        )

        val viewModel = fragment.viewModelOf()
        // searchJob may be null, and the ?. call then skips the cancel.
        viewModel.searchJob?.cancel()
        viewModel.selectedPeriod = period

        // Chart items are found by their view type (101 and 113) and get the new period
        val items = viewModel.uiState.value.items.toMutableList()
        // indexOfFirst gives -1 when no item matches, and only the first match of each view type
        // is changed.
        val stockChartIndex = items.indexOfFirst { it.viewType == 101 }
        val prevCloseIndex = items.indexOfFirst { it.viewType == 113 }
        if (stockChartIndex != -1) {
            // The cast requires the item with view type 101 to be a StockChartItem. copy keeps
            // every other field.
            items[stockChartIndex] =
                (items[stockChartIndex] as SearchResultItem.StockChartItem).copy(period = period)
        }
        if (prevCloseIndex != -1) {
            items[prevCloseIndex] =
                (items[prevCloseIndex] as SearchResultItem.StockPrevCloseItem).copy(period = period)
        }

        // toMutableList made a copy, so the old state list is left untouched. For example, with
        // [chart(101), other, prevClose(113)], indices 0 and 2 are replaced and the new list is
        // emitted.
        viewModel.mutableUiState.update { it.copy(items = items) }
    }

    override fun onCrosshairStateChanged(state: StockChartHandler.CrosshairState, epochMs: StockSnapshot) {
        // This when must cover both SHOW and HIDE, so any new CrosshairState value needs its own
        // branch here.
        val action = when (state) {
            StockChartHandler.CrosshairState.SHOW -> "가격박스열림"
            StockChartHandler.CrosshairState.HIDE -> "가격박스닫힘"
        }
        fragment.amplitudeTracker.trackDetailedEvent(
            eventName = "차트_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_종목영역_1개뷰",
            actionName = action,
            detailName = LogFormatter.formatStart(epochMs),
            targetName = LogFormatter.formatEnd(epochMs),
        )
    }
}
