/*
 * Feeds UI states to a ListItemsCollector, dropping any state that is followed by another within
 * debounceTimeout milliseconds.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
suspend fun debouncedListCollector(
    flow: Flow<PlusFriendDetailViewModel.UiState>,
    debounceTimeout: Long,
    activity: PlusFriendDetailActivity
) {
    flow.debounce(debounceTimeout).collect(ListItemsCollector(activity))
}
