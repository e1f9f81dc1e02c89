package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Collects the given flow with debouncing.
 *
 * @param T The type of the data stream
 * @param flow The source flow to collect from
 * @param debounceTimeoutMillis The debounce timeout in milliseconds
 */
internal suspend fun <T> TradingTrendsInvestorTableFragment.collectDebouncedState(
    flow: Flow<T>,
    debounceTimeoutMillis: Long
) {
    // Debounce emits only the latest value once the source has been quiet for the timeout, so
    // intermediate states are dropped. A new collector is created on each call and bound to this
    // fragment.
    flow.debounce(debounceTimeoutMillis)
        .collect(TradingTrendsInvestorStateCollector(fragment = this@collectDebouncedState))
}
