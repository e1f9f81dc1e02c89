/*
 * Routes holding-group contract events to the matching view model call: moves, show-change
 * toggles, sort changes and item selection.
 */
package com.torlavia.stockplus.ui.favorite.group

import o.HoldingGroupContract

internal class HoldingEventHandler(
    private val viewModel: UpbitHoldingGroupViewModel,
) {

    suspend fun handle(event: HoldingGroupContract.Event) {
        if (event is HoldingGroupContract.Event.ItemMoved) {
            viewModel.moveItem(event.fromPosition, event.toPosition)
        } else if (event is HoldingGroupContract.Event.Setting.ShowChangeToggled) {
            viewModel.setShowChange(event.enabled)
        } else if (event !is HoldingGroupContract.Event.Setting.Unchanged) {
            if (event is HoldingGroupContract.Event.Setting.SortChanged) {
                viewModel.applySort(event.sortType)
            } else if (event is HoldingGroupContract.Event.ItemSelected) {
                // Selection always passes true as the second argument.
                viewModel.selectItem(event.code, true)
            }
        }
    }
}
