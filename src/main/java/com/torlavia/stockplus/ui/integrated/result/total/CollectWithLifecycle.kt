/*
 * Registers each debounced section from the flow into the parent's model while the fragment is in
 * whenState.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import common.ResultSection
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

suspend fun collectWithLifecycle(
    fragment: Fragment,
    whenState: Lifecycle.State,
    flow: SharedFlow<ResultSection>,
    debounceTimeoutMs: Long,
    parent: IntegratedSearchTotalFragment
) {
    fragment.repeatOnLifecycle(whenState) {
        // With a 300 ms timeout, sections arriving at 0 and 100 ms yield only the second one,
        // emitted at 400 ms.
        flow.debounce(debounceTimeoutMs).collect {
            registerKeyAction(parent, it)
        }
    }
}
