/*
 * Routes view-model effects to the fragment: Pending goes to handleEffect, and Offset hides or
 * expands the floating button.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ViewModelEventCollector(
    private val fragment: MarketTrendFragment
) : FlowCollector<MarketTrendViewModel.Effect> {
    override suspend fun emit(value: MarketTrendViewModel.Effect) {
        when (value) {
            is MarketTrendViewModel.Effect.Pending -> {
                // Launching lets emit return without waiting for handleEffect to finish.
                fragment.lifecycleScope.launch {
                    fragment.handleEffect(value)
                }
            }

            is MarketTrendViewModel.Effect.Offset -> {
                if (value.reset) {
                    fragment.binding.floatingButton.hide()
                } else {
                    // Uses the app bar offset current at this moment.
                    fragment.binding.floatingButton.setExpanded(true, fragment.appBarViewModel.verticalOffset.value)
                }
            }
        }
    }
}
