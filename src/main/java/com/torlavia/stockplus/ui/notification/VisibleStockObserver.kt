/*
 * Keeps the real-time subscription in step with what the list shows, until the calling coroutine
 * is cancelled.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * snapshotFlow reruns the collector when layout state changes and skips equal lists; debounce
 * waits for 100 ms of quiet, and collectLatest cancels a dispatch still running when newer items
 * arrive.
 */
internal suspend fun observeVisibleStocks(
    fragment: StockNotificationSettingFragment,
    state: LazyListState,
) = snapshotFlow { VisibleItemsCollector(state).invoke() }
    .debounce(100)
    .collectLatest { StockItemsDispatcher(fragment).invoke(it) }
