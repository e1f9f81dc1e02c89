/*
 * Responds to an AI finder custom info item for the given view model. In selection mode it only
 * flips the item's selection, sets the highlight pair and refreshes, with no network call. With no
 * items it copies the current type into scrollState and stops. Otherwise it refetches custom infos
 * for every non-null item code, finds the item again by code, and either sets an error message or
 * publishes a Selection with a per-type title and logs an event.
 */
package com.torlavia.stockplus.feature.aifinder

import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import o.ContextProvider as AppContextProvider
import common.CustomInfoItem
import realtime.EventLogger as EventTracker

internal suspend fun updateCustomInfoIndex(
    item: CustomInfoItem,
    viewModel: AIFinderViewModel
) {
    val index = item.index

    if (viewModel.isSelectionMode) {
        item.isSelected = !item.isSelected
        viewModel.highlightedIndex.value = Pair(index, 1)
        viewModel.refreshIndex()
        return
    }

    if (!viewModel.hasItems) {
        viewModel.scrollState.value = viewModel.type
        return
    }

    // Items with null codes are dropped, so positions in newItems can differ from the old list,
    // which is why the item is found again by code rather than by its old index.
    val codes = viewModel.items.mapNotNull { it.code }
    val newItems = viewModel.repository.fetchCustomInfos(codes)

    // The selected stock is no longer in the refreshed list
    val newIndex = newItems.indexOfFirst { it.code == item.code }
    if (newIndex < 0) {
        viewModel.errorMessage.value =
            AppContextProvider.context()?.getString(R.string.error_closed_stock) ?: ""
        return
    }

    // Types other than these three set no result and log nothing; newIndex is known to be
    // non-negative here because of the earlier return.
    when (viewModel.type) {
        AIFinderType.Fundamental -> {
            viewModel.resultState.value = AIFinderViewModel.Selection(
                type = AIFinderType.Fundamental,
                title = "인공지능 종목진단",
                items = newItems,
                index = newIndex
            )
            EventTracker.log("인공지능검색기", "종목진단_종목선택", null, newItems[newIndex].code)
        }
        AIFinderType.LeadInvestor -> {
            viewModel.resultState.value = AIFinderViewModel.Selection(
                type = AIFinderType.LeadInvestor,
                title = "인공지능 수급진단",
                items = newItems,
                index = newIndex
            )
            EventTracker.log("인공지능검색기", "수급진단_종목선택", null, newItems[newIndex].code)
        }
        AIFinderType.All -> {
            viewModel.resultState.value = AIFinderViewModel.Selection(
                type = AIFinderType.All,
                title = "인공지능 통합검색",
                items = newItems,
                index = newIndex
            )
            EventTracker.log("인공지능검색기", "통합검색_종목선택", null, newItems[newIndex].code)
        }
        else -> {}
    }
}
