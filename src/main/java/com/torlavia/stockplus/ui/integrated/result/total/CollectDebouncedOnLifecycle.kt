package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import common.ResultSection
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

suspend fun collectDebouncedOnLifecycle(
    fragment: Fragment,
    whenState: Lifecycle.State,
    flow: SharedFlow<ResultSection>,
    debounceTimeoutMs: Long,
    parent: IntegratedSearchTotalFragment
) {
    // Each time the fragment reaches whenState, collection restarts from scratch, and it is
    // cancelled when the lifecycle drops below that state.
    fragment.repeatOnLifecycle(whenState) {
        collectDebounced(flow, debounceTimeoutMs, parent)
    }
}

// Collects the debounced flow whenever the owner is at least STARTED.
suspend fun <T> collectDebouncedOnLifecycle(
    owner: Fragment,
    flow: StateFlow<T>,
    timeoutMillis: Long,
    fragment: IntegratedSearchTotalFragment,
    viewModel: IntegratedSearchTotalViewModel
) {
    // repeatOnLifecycle suspends until the owner is destroyed, restarting the block each time it
    // reaches STARTED and cancelling it when it drops below, before the view can be destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Debounce drops values replaced within timeoutMillis, so only a settled state reaches
        // EmptyStateRenderer.
        flow.debounce(timeoutMillis).collect(EmptyStateRenderer(fragment, viewModel))
    }
}
