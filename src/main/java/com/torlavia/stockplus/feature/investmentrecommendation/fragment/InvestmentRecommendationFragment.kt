package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class InvestmentRecommendationFragment : Fragment() {

    private suspend fun collectOnLifecycle(
        owner: Fragment,
        state: Lifecycle.State,
        flow: SharedFlow<Any?>,
        times: Long,
        self: InvestmentRecommendationFragment
    ) {
        // repeatOnLifecycle suspends until the owner is destroyed, starting the block each time
        // the lifecycle reaches state and cancelling it when it drops below, so a caller's
        // coroutine stays suspended here.
        owner.repeatOnLifecycle(state) {
            flow
                .debounce(times)
                .collect { self.applyState(it) }
        }
    }

    private suspend fun collectEventsOnLifecycle(
        owner: Fragment,
        state: Lifecycle.State,
        flow: SharedFlow<InvestmentRecommendationViewModel.UiEvent>,
        times: Long,
        self: InvestmentRecommendationFragment
    ) {
        owner.repeatOnLifecycle(state) {
            flow
                .debounce(times)
                .collect { event ->
                    when (event) {
                        // Only change events are handled, in the fragment's own lifecycle scope
                        is InvestmentRecommendationViewModel.UiEvent.Changed -> {
                            // The handler runs in lifecycleScope, so a restart of the collecting
                            // block does not cancel a handleEvent already started.
                            self.lifecycleScope.launch {
                                self.handleEvent(event)
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }

    private suspend fun collectCustomInfoIndex(
        owner: Fragment,
        flow: StateFlow<Int>,
        times: Long,
        self: InvestmentRecommendationFragment
    ) {
        // CREATED keeps collection running while the fragment is stopped.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow
                .debounce(times)
                .collect {
                    self.binding.floatingButton.applyVisibility(it)
                }
        }
    }
}
