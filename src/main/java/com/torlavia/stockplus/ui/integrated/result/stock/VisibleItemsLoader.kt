/*
 * After a 200 ms pause, works out which search-result targets are on screen and publishes their
 * codes, grouped by kind, to the view model. When a stock is pinned, only the pinned targets
 * count; otherwise the visible adapter range plus the row before it is used. Codes fall into five
 * sets, with listed stocks split by isTracked, and each set replaces the matching LiveData or
 * state value, so an empty set clears the earlier one.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import kotlinx.coroutines.delay
import common.IndexTarget
import common.ListedStockTarget
import common.OtherTarget
import kotlin.math.max
import kotlin.math.min

class VisibleItemsLoader(
    private val fragment: IntegratedSearchStockFragment,
) {
    suspend fun execute() {
        delay(200)
        val recyclerView = IntegratedSearchStockFragment.binding(fragment).recyclerView
        val layoutManager = recyclerView.layoutManager
        // Returns without publishing anything if the list uses another layout manager, leaving the
        // earlier code sets in place.
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        val viewModel = IntegratedSearchStockFragment.viewModel(fragment)
        val visibleTargets =
            if (viewModel.pinnedStockId != null) {
                listOfNotNull(
                    viewModel.pinnedBig?.target,
                    viewModel.pinnedImpl?.target,
                )
            } else if (firstVisiblePosition >= 0 && viewModel.resultState.value.items.isNotEmpty()) {
                val currentItems = viewModel.resultState.value.items
                // Include one item before and after the visible range
                val startPos = max(0, firstVisiblePosition - 1)
                // endPos is exclusive, so with 10 items and rows 3 to 6 visible this gives
                // subList(2, 7), covering indexes 2 through 6.
                val endPos = min(lastVisiblePosition + 1, currentItems.size)
                currentItems.subList(startPos, endPos).mapNotNull {
                    when (it) {
                        is SearchResultItem.StockRow -> it.target
                        is SearchResultItem.Pinned -> it.target
                        is SearchResultItem.Other -> it.target
                        else -> null
                    }
                }
            } else {
                emptyList()
            }

        val stockCodes = HashSet<String>()
        val trackedCodes = HashSet<String>()
        val indexCodes = HashSet<String>()
        val commodityCodes = HashSet<String>()
        // Unlike the other sets, otherCodes keeps insertion order, so other targets stay in
        // on-screen order.
        val otherCodes = LinkedHashSet<String>()
        // Targets of any other type are skipped.
        visibleTargets.forEach { target ->
            when (target) {
                is ListedStockTarget -> {
                    if (target.isTracked) {
                        trackedCodes.add(target.code())
                    } else {
                        stockCodes.add(target.code())
                    }
                }

                is IndexTarget -> {
                    indexCodes.add(target.code())
                }

                is CrixMaster -> {
                    commodityCodes.add(target.code())
                }

                is OtherTarget -> {
                    otherCodes.add(target.code())
                }
            }
        }
        // The read-only LiveData properties are cast to MutableLiveData to set them, and assigning
        // value must happen on the main thread.
        viewModel.apply {
            (stockCodesLive as MutableLiveData<Set<String>>).value = stockCodes
            (trackedStockCodesLive as MutableLiveData<Set<String>>).value = trackedCodes
            (recordCodesLive as MutableLiveData<Set<String>>).value = indexCodes
            (crixCodesLive as MutableLiveData<Set<String>>).value = commodityCodes
            otherCodesState.value = otherCodes
        }
    }
}
