/*
 * Debounces the UI state flow so that a state reaches MetricFlowCollector for rendering only after
 * no newer state arrives for timeoutMillis.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

internal suspend inline fun StateFlow<InvestmentRecommendationViewModel.UiState>.collectDebouncedMetrics(
    timeoutMillis: Long,
    fragment: InvestmentRecommendationFragment
) {
    debounce(timeoutMillis = timeoutMillis)
        .collect(MetricFlowCollector(fragment = fragment))
}
