/*
 * Enables or disables swiping in the pager from a Boolean flow. Collection runs only while the
 * owner is at least in the given state and is debounced by debounceMs.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun IntegratedSearchResultFragment.observeUserInput(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    debounceMs: Long,
) {
    owner.repeatOnLifecycle(state) {
        flow
            .debounce(debounceMs)
            .collect { enabled -> binding.viewPager.isUserInputEnabled = enabled }
    }
}
