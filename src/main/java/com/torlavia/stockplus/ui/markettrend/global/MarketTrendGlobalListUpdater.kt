/*
 * Reloads the list: it flags loading, fetches, then publishes either an empty state or a section
 * header plus stocks, and updates the tracked symbols.
 */
package com.torlavia.stockplus.ui.markettrend.global

import kotlinx.coroutines.flow.update

internal class MarketTrendGlobalListUpdater(
    private val viewModel: MarketTrendGlobalFragmentViewModel,
    private val index: Int
) {
    suspend operator fun invoke() {
        viewModel.mutableState.update { it.copy(isLoading = true) }

        val stocks = viewModel.fetchMarketTrend()

        // On an empty result, items and stocks keep their previous values and the tracked symbols
        // stay unchanged.
        if (stocks.isEmpty()) {
            viewModel.mutableState.update { it.copy(isLoading = false, isEmpty = true) }
            return
        }

        // The section header is the only display item; the fetched list is kept separately
        val displayItems = listOf(MarketTrendGlobalListItem.Section(viewModel.buildTitle(), index))
        viewModel.mutableState.update {
            it.copy(
                isLoading = false,
                isEmpty = false,
                items = displayItems,
                stocks = stocks
            )
        }
        // Only Stock entries contribute codes, with duplicates dropped, so codes X, Y, X become X,
        // Y.
        viewModel.sessionAwareObject.setSymbols(stocks.mapNotNull { (it as? MarketTrendGlobalListItem.Stock)?.code }.distinct())
    }
}
