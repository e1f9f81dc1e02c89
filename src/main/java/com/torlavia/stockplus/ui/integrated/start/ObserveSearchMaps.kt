package com.torlavia.stockplus.ui.integrated.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import model.SearchMap

// Collects debounced items while the owner is at least in [state] and stores each one in the view model once resumed.
suspend fun observeSearchMaps(
    owner: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<SearchMap>,
    timeout: Long,
    fragment: IntegratedSearchStartFragment
) {
    // repeatOnLifecycle suspends until the owner is destroyed and cancels collection whenever it
    // drops below the state, restarting it on return.
    owner.repeatOnLifecycle(state) {
        flow
            .debounce(timeout)
            .collect { item ->
                fragment.lifecycleScope.launchWhenResumed {
                    val viewModel = fragment.viewModel
                    // A later item with the same key replaces the stored one before refresh reads
                    // it.
                    viewModel.searchMaps[item.key] = item
                    viewModel.refresh(item.key)
                }
            }
    }
}
