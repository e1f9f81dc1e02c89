/*
 * Each time the owner's lifecycle reaches the given state, starts collecting search events and
 * asks the fragment's search view model to refresh on each SearchRefresh; all other events are
 * ignored.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

suspend fun collectSearchRefresh(
    owner: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<IntegratedSearchViewModel.Event>,
    timeoutMillis: Long,
    fragment: IntegratedSearchStartFragment
) = owner.repeatOnLifecycle(state) {
    // An event is dropped if another arrives within timeoutMillis, so a burst of refresh requests
    // causes one refresh; the collection is cancelled when the lifecycle falls below state.
    flow.debounce(timeoutMillis).collect { event ->
        when (event) {
            is IntegratedSearchViewModel.Event.SearchRefresh -> {
                IntegratedSearchStartFragment.searchViewModelOf(fragment).refreshSearch()
            }

            else -> Unit
        }
    }
}
