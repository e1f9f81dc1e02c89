/*
 * Maps a financial summary and optional terms into a stock summary through SearchResultItemMapper,
 * stores it in the view model's stockSummary, then hides the search result list.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.data.model.FinancialTerms
import realtime.SearchResultItemMapper

internal fun IntegratedSearchStockViewModel.applyFinancialTerms(
    financialSummary: FinancialSummaryResponse,
    financialTerms: FinancialTerms?
) {
    val summary = SearchResultItemMapper
        .toStockSummary(
            financial = financialSummary,
            terms = financialTerms
        )

    stockSummary = summary
    setResultVisible(false)
}
