/*
 * Passes view events to StateEventHandler after debouncing, so only the last event of a rapid
 * burst is handled.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
suspend fun debouncedStateCollector(
    flow: Flow<PlusFriendDetailViewModel.ViewEvent>,
    debounceTimeout: Long
) {
    flow.debounce(debounceTimeout).collect(StateEventHandler)
}
