/*
 * Flow collector for Boolean values: each emission goes to the view model's onFlagChanged, then
 * refreshItems runs, always in that order.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.FlowCollector

private class FlagCollector<T>(
    val viewModel: FavoriteAssetGroupViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        this.update(value)
    }

    suspend fun update(value: Boolean) {
        this.viewModel.onFlagChanged(value)
        this.viewModel.refreshItems()
    }
}
