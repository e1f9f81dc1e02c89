/*
 * Collects the debounced ticker flow only while the fragment is at least in the given state.
 * repeatOnLifecycle cancels the collection when the fragment falls below that state and restarts
 * it when it returns.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import realtime.CrixTickerUpdate

suspend fun LifecycleFlowCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<CrixTickerUpdate>,
    debounceMillis: Long,
    groupFragment: FavoriteAssetGroupFragment,
) {
    fragment.repeatOnLifecycle(state) {
        flow.DebouncedFlowCollector(debounceMillis, groupFragment)
    }
}
