package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each emitted Boolean to the view model's show-change setting, then refreshes the list,
 * so every emission causes a refresh.
 */
internal class ShowChangeCollector(
    private val viewModel: UpbitHoldingGroupViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.setShowChange(value)
        viewModel.refreshList()
    }
}
