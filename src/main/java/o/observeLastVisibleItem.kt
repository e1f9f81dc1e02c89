/*
 * Emits the last visible index whenever it changes and hands each one to LastItemVisibleCollector;
 * collectLatest cancels unfinished handling when a newer index arrives.
 */
package o

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeLastVisibleItem(
    state: LazyListState,
    onChange: () -> Unit
) {
    snapshotFlow(LazyListLastVisibleIndex(state)).collectLatest(LastItemVisibleCollector(state, onChange)::emit)
}
