/*
 * Fetches data for the selected item's symbol, binds each result to the view model's channel, then
 * emits SymbolFlagged only for a flagged loaded result.
 */
package com.torlavia.stockplus.view.activity.detail

import realtime.FeedReplyList
import realtime.SymbolDataSource

internal class DetailViewModelLoadSelectedItem(
    private val viewModel: DetailViewModel
) {
    suspend operator fun invoke() {
        // No selection means no fetch.
        val item = viewModel.selectedItem ?: return

        val res = viewModel.getBytes.fetch(item.symbol)
        FeedReplyList.bind(viewModel.channel, res)

        if (res is SymbolDataSource.FetchResult.Loaded && res.flag) {
            viewModel.flow.emit(DetailViewModel.UiEvent.SymbolFlagged(item.symbol))
        }
    }
}
