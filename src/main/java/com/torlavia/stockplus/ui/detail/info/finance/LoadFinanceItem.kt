/*
 * Reloads finance data for the view model's stock and terms, rebuilds one list item in place by
 * its builder's kind, then pushes the list into the UI state.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.data.model.FinancialTerms
import kotlinx.coroutines.flow.update

suspend fun loadFinanceItem(
    model: DetailFinanceViewModel,
    terms: FinancialTerms,
    builder: DetailFinanceListItem.Builder,
    items: MutableList<DetailFinanceListItem>,
    index: Int
) {
    val stockCode = model.stockCode
    // Null data returns early, leaving the list and UI state untouched.
    val financeData = model.financeRepository.loadItems(stockCode, terms) ?: return
    // Rebuild the item at the given index according to its kind
    when (builder.kind) {
        // Any other kind keeps the existing item, though the state update below still runs.
        3 -> items[index] = model.loadSectionOne(financeData, terms, builder.tips)
        4 -> items[index] = model.loadSectionTwo(financeData, terms, builder.tips)
        5 -> items[index] = model.loadSectionThree(financeData, terms, builder.tips)
    }
    model.uiState.update { oldState -> oldState.copy(items = items) }
}
