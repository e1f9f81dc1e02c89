/*
 * Feeds debounced query values into a SearchResultEmitter while the owner is at least CREATED,
 * restarting collection whenever the lifecycle returns to that state.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

class RepeatedSearchCollector(
    private val owner: Fragment,
    private val queryFlow: StateFlow<String?>,
    private val debounceMillis: Long,
    private val fragment: IntegratedSearchStockFragment,
    private val viewModel: IntegratedSearchStockViewModel,
) {
    suspend fun execute() {
        // Suspends until the owner is destroyed, so callers launch execute in its own coroutine.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            queryFlow.debounce(debounceMillis).collect(SearchResultEmitter(fragment, viewModel))
        }
    }
}
