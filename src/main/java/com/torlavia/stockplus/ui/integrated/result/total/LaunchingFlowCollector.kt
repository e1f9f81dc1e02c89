/*
 * Defers registering each collected section until the fragment is resumed, by launching that work
 * in the fragment's lifecycle scope.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.lifecycleScope
import common.ResultSection
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchingFlowCollector<T>(
    private val fragment: IntegratedSearchTotalFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be ResultSection at runtime, or this cast throws.
        val it = value as ResultSection

        // The section is stored only once the fragment is resumed.
        fragment.lifecycleScope.launchWhenResumed {
            registerKeyAction(fragment, it)
        }
    }
}
