package com.torlavia.stockplus.ui.markettrend

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Collects this flow, debounced by [timeoutMillis], while the lifecycle of [fragment] is at least in [state],
 * and hands each value to [marketTrendFragment]. Collection is cancelled when the lifecycle drops below [state]
 * and restarted when it reaches it again.
 */
fun <T> SharedFlow<T>.collectDebouncedWithLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    timeoutMillis: Long,
    marketTrendFragment: MarketTrendFragment
) {
    fragment.lifecycleScope.launch {
        // Suspends until the lifecycle is destroyed, so this coroutine ends with the fragment.
        fragment.repeatOnLifecycle(state) {
            // Debounce emits a value only after timeoutMillis pass with no newer one, so a burst
            // keeps just its last value; a restart after the lifecycle drops starts a fresh
            // debounce, dropping any pending value.
            this@collectDebouncedWithLifecycle.debounce(timeoutMillis).collect {
                marketTrendFragment.performanceMetric = it
            }
        }
    }
}
