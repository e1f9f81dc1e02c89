/*
 * Resets view model state in a fixed order: clears unshared state, disables arranging, selects the
 * target keys, then refreshes the bound symbol.
 */
package com.torlavia.stockplus.ui.favorite.group

import common.HoldingEntry

internal suspend fun unshareCollisionBlock(
    viewModel: UpbitHoldingGroupViewModel,
    targetKeys: Set<String>,
    clearPreviousSelection: Boolean,
    refreshedPairs: List<HoldingEntry>
) {
    viewModel.clearUnsharedState()
    viewModel.arrangeEnabled.disable()
    viewModel.selectedSymbols.value = targetKeys
    // The head is cleared only when requested, the holding isn't shared, and refreshed pairs
    // exist.
    if (
        clearPreviousSelection &&
        !viewModel.isSharedHolding &&
        refreshedPairs.isNotEmpty()
    ) {
        viewModel.updateHead.value = null
    }
    viewModel.bindSymbol.refresh()
}
