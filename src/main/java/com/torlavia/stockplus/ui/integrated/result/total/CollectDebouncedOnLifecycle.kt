package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import common.ResultSection
import kotlinx.coroutines.flow.SharedFlow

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
