package com.torlavia.stockplus.ui.integrated.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import model.SearchKey

// Collects debounced items while the owner is at least in [state] and stores each one in the view model once resumed.
suspend fun observeSearchKeys(
    owner: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<SearchKey>,
    timeout: Long,
    fragment: IntegratedSearchStartFragment
) {
    // Collection restarts each time the owner re-enters the state, so only items emitted after
    // that arrive.
    owner.repeatOnLifecycle(state) {
        flow
            .debounce(timeout)
            .collect { item ->
                fragment.lifecycleScope.launchWhenResumed {
                    val viewModel = fragment.viewModel
                    // Entries are keyed by item.key; duplicates overwrite, then refresh uses that
                    // key.
                    viewModel.searchKeys[item.key] = item
                    viewModel.refresh(item.key)
                }
            }
    }
}
