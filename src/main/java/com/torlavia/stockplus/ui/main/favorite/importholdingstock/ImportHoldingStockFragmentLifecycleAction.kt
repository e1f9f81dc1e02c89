/*
 * Wraps the debounced collection in repeatOnLifecycle, so collection is cancelled when the
 * fragment drops below the given state and starts again when it returns.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.SharedFlow

/**
 * Runs event collection while the fragment lifecycle is at least in the given state.
 */
internal class ImportHoldingStockFragmentLifecycleAction(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val flow: SharedFlow<ImportHoldingStockViewModel.ViewEvent>,
    private val millis: Long,
    private val ownerFragment: ImportHoldingStockFragment
) {
    public suspend fun run() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, and each restart builds a
        // new debounced collector.
        fragment.repeatOnLifecycle(minActiveState) {
            ImportHoldingStockFragmentDebounceAction(flow, millis, ownerFragment).run()
        }
    }
}
