package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Collects [f], debounced by [e] milliseconds, each time [lo] reaches [ls];
 * the collection is cancelled when the lifecycle drops below that state.
 */
suspend fun collectDebouncedWithLifecycle(
    lo: LifecycleOwner,
    ls: Lifecycle.State,
    f: Flow<*>,
    e: Long,
    fragment: MarketTrendCountryFragment,
) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so this call does not return
    // while the owner is alive; each restart builds a new collector.
    lo.repeatOnLifecycle(ls) {
        f.debounce(e).collect(RefreshOnFlagCollector(fragment))
    }
}
