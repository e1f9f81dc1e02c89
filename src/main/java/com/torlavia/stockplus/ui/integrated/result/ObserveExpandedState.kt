/*
 * Expands or collapses the app bar from a Boolean flow. Collection runs only while the owner's
 * lifecycle is at least the given state, and values replaced within debounceMs are dropped.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun IntegratedSearchResultFragment.observeExpandedState(
    owner: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<Boolean>,
    debounceMs: Long,
) {
    // repeatOnLifecycle cancels collection when the owner falls below state and restarts it on
    // return; values a SharedFlow emits in between reach this collector only if the flow replays
    // them.
    owner.repeatOnLifecycle(state) {
        flow
            .debounce(debounceMs)
            .collect { expanded ->
                binding.appBarLayout.setExpanded(expanded)
            }
    }
}
