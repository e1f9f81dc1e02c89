package com.torlavia.stockplus.ui.integrated.result.stock

/**
 * Registers [key] in the view model's key map and notifies the view model about it.
 */
internal fun addKey(
    fragment: IntegratedSearchStockFragment,
    key: common.StockKey
) {
    val viewModel = fragment.getViewModelForLaunch()
    // A key with an existing id replaces the earlier entry before the view model is notified.
    viewModel.keyMap[key.id] = key
    viewModel.onKeyAdded(key.id)
}
