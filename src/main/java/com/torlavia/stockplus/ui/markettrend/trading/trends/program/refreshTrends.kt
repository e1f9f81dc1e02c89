/*
 * Fetches the next page of program trend items, appends it to the UI state and advances the paging
 * cursor.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

internal suspend fun TradingTrendsProgramTableViewModel.refreshTrends(dataStamp: Long) {
    val current = uiState().value as TradingTrendsProgramTableViewModel.UiState
    val currentMarket = current.market
    val callEnabled = current.isEnabled
    // On a null result only the loading flag is cleared, and the items and cursor stay as they
    // were.
    val items = fetchItems(currentMarket, dataStamp) ?: run {
        mutableUiState().value = (uiState().value as TradingTrendsProgramTableViewModel.UiState).copy(isLoading = false)
        return
    }
    // Only a full page can be followed by more; then the last item's cursor continues it.
    val nextCursor = if (items.size == pageSize()) {
        items.lastOrNull()?.cursor
    } else {
        null
    }
    updateCursor(nextCursor)

    mutableUiState().value = (uiState().value as TradingTrendsProgramTableViewModel.UiState).copy(
        market = currentMarket,
        isEnabled = callEnabled,
        items = (uiState().value as TradingTrendsProgramTableViewModel.UiState).items + items,
        isLoading = false,
    )
}
