package realtime

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Calls [onVisibleItems] with the list's visible items each time that set changes (scrolling,
 * new content), for as long as the caller stays in the composition. The latest lambda is used.
 */
@Composable
fun LazyListState.observeVisibleItems(onVisibleItems: (List<LazyListItemInfo>) -> Unit) {
    val callback by rememberUpdatedState(onVisibleItems)
    val state = this
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .distinctUntilChanged { old, new -> old.map { it.key } == new.map { it.key } }
            .collect { callback(it) }
    }
}
