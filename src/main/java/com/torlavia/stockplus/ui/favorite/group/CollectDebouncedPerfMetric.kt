/*
 * Collects group-update events while the owner's lifecycle is at least the given state, restarting
 * collection each time it re-enters that state.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import common.GroupUpdateEvent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend inline fun FavoriteAssetGroupFragment.collectDebouncedPerfMetric(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GroupUpdateEvent>,
    timeout: Long
) {
    owner.repeatOnLifecycle(state) {
        // An event reaches the collector only after timeout milliseconds pass with no newer event,
        // so a burst collapses to its last event.
        flow.debounce(timeout).collect(MenuActionCollector<GroupUpdateEvent>(this@collectDebouncedPerfMetric))
    }
}
