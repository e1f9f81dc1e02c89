package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Collects the table state flow with debouncing.
 *
 * @param flow The source flow to collect from
 * @param debounceTimeoutMillis The debounce timeout in milliseconds
 */
internal suspend fun TradingTrendsInvestorTableFragment.collectDebouncedTableState(
    flow: Flow<TradingTrendsInvestorTableViewModel.UiState>,
    debounceTimeoutMillis: Long
) {
    // Debounce keeps only the last state after a quiet period, so the views are redrawn once per
    // burst of updates.
    flow.debounce(debounceTimeoutMillis)
        .collect(TradingTrendsInvestorTableStateCollector(fragment = this@collectDebouncedTableState))
}
