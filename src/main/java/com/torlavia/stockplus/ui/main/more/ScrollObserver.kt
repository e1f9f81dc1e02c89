package com.torlavia.stockplus.ui.main.more

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

// Scrolls the list back to the top whenever the observed counter changes.
internal suspend fun MoreFragment.ScrollObserver(listState: LazyListState) {
    // collectLatest cancels an in-progress scroll when the counter changes again, so only the
    // newest request finishes.
    snapshotFlow(ScrollIndexProvider(fragment = this@ScrollObserver)).collectLatest {
        ScrollToTopOnChange(
            listState = listState
        )
    }
}
