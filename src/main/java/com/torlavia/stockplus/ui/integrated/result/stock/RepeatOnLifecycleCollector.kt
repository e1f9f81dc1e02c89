package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the collection coroutine for [flow] each time [fragment] reaches [state],
 * cancelling it again when the lifecycle drops below that state.
 */
internal suspend fun repeatOnLifecycleCollector(
    fragment: androidx.fragment.app.Fragment,
    state: androidx.lifecycle.Lifecycle.State,
    flow: kotlinx.coroutines.flow.SharedFlow<*>,
    timeoutMillis: Long,
    host: IntegratedSearchStockFragment
) {
    // repeatOnLifecycle suspends until the fragment lifecycle is destroyed, so the calling
    // coroutine never resumes past this line while the fragment lives.
    fragment.repeatOnLifecycle(state, DebouncedFlowCollectCoroutine(flow, timeoutMillis, host))
}
