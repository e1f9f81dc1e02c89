/*
 * Rebuilds the MarketParams item from new financial data and publishes the edited item list to the
 * UI state.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.data.model.FinancialTerms
import kotlinx.coroutines.flow.update

suspend fun DetailSummaryViewModel.updateMarketParams(
    response: FinancialSummaryResponse,
    terms: FinancialTerms,
) {
    val items = _uiState.value.rawItems.toMutableList()
    // Only the first MarketParams item is replaced.
    val index = items.indexOfFirst { item -> item is DetailSummaryListItem.MarketParams }
    if (index >= 0) {
        items[index] = buildMarketParams(response, terms)
    }
    // If no MarketParams item was found, the list is still published unchanged.
    _uiState.update {
        it.withItems(items)
    }
}
