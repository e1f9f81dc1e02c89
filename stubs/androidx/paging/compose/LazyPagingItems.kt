// Stand-in for androidx.paging.compose (not served): LazyPagingItems, the paged items as
// snapshot state for lazy lists; reading an item near the end lets the next page load.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LazyPagingItems<T> internal constructor(private val flow: Flow<PagingData<T>>) {
    private var current: PagingData<T>? = null

    var itemSnapshotList by mutableStateOf(ItemSnapshotList<T>(emptyList()))
        private set

    val itemCount: Int get() = itemSnapshotList.size

    /** Loading until the first page arrives, so no screen takes the list for an empty one before. */
    var loadState by mutableStateOf(CombinedLoadStates.Idle.copy(refresh = LoadState.Loading))
        private set

    operator fun get(index: Int): T? {
        current?.control?.access(index)
        return itemSnapshotList[index]
    }

    fun peek(index: Int): T? = itemSnapshotList[index]

    fun refresh() {
        current?.control?.refresh()
    }

    fun retry() {
        current?.control?.retry()
    }

    internal suspend fun collect() {
        flow.collectLatest { data ->
            current = data
            data.snapshots.collect {
                itemSnapshotList = ItemSnapshotList(it.items)
                loadState = it.loadStates
            }
        }
    }
}

@Composable
fun <T> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) {
        withContext(context) { items.collect() }
    }
    return items
}
