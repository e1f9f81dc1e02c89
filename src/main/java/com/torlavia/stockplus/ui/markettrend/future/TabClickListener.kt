/*
 * Handles the future tab's user actions for MarketTrendFutureFragment: each handler first sends an
 * event through the fragment's amplitudeTracker and then uses its viewModel. Item clicks open
 * DetailActivity with the codes of all items of the same kind, so the detail screen can page
 * through them. Tab titles come from MarketTrendFutureTab.entries at selectedTabIndex, which
 * throws if that index is out of range.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.view.activity.detail.DetailActivity
import common.MarketTrendFutureListener

class TabClickListener(private val fragment: MarketTrendFutureFragment) : MarketTrendFutureListener {
    /**
     * The event is built before selectTab runs, so it names the tab selected before this click.
     */
    override fun onTabSelected(index: Int) {
        fragment.amplitudeTracker.sendEvent(
            "그룹/탭_클릭",
            "증시동향",
            "선물탭_국내/해외",
            "${MarketTrendFutureViewModel.MarketTrendFutureTab.entries[fragment.viewModel.selectedTabIndex].title}탭"
        )
        fragment.viewModel.selectTab(index)
    }

    override fun onLeadingItemClick(item: MarketTrendFutureListItem.LeadingFuture) {
        fragment.amplitudeTracker.sendEvent(
            "종목_클릭",
            "증시동향",
            "선물탭_주요선물",
            itemValue = item.label,
            itemCode = item.stock.code
        )
        // Codes come from the whole current list, not only the clicked item. With codes [A, B, C],
        // a click on B opens at index 1. indexOf takes the first match, and a code missing from
        // the list gives -1, which skips navigation.
        val future = fragment.viewModel.itemsState.value.items.filterIsInstance<MarketTrendFutureListItem.LeadingFuture>()
        val codeList = future.map { it.stock.code }
        val idx = codeList.indexOf(item.stock.code)

        when (idx) {
            -1 -> return
            else -> fragment.startActivity(
                DetailActivity.createListIntent(
                    fragment.requireContext(),
                    "주요 선물",
                    codeList,
                    idx
                )
            )
        }
    }

    override fun onTabItemClick(item: MarketTrendFutureListItem.TabFuture) {
        fragment.amplitudeTracker.sendEvent(
            "종목클릭",
            "증시동향",
            "선물탭_${MarketTrendFutureViewModel.MarketTrendFutureTab.entries[fragment.viewModel.selectedTabIndex].title}탭",
            itemCode = item.stock.code
        )
        // Same lookup limited to TabFuture items; the screen label adds the selected tab's title.
        val future = fragment.viewModel.itemsState.value.items.filterIsInstance<MarketTrendFutureListItem.TabFuture>()
        val codeList = future.map { it.stock.code }
        val idx = codeList.indexOf(item.stock.code)

        when (idx) {
            -1 -> return
            else -> fragment.startActivity(
                DetailActivity.createListIntent(
                    fragment.requireContext(),
                    "일반 선물(${MarketTrendFutureViewModel.MarketTrendFutureTab.entries[fragment.viewModel.selectedTabIndex].title})",
                    codeList,
                    idx
                )
            )
        }
    }
}
