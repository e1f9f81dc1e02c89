// Stand-in for androidx.paging (paging-common, not served): Pager, PagingData and its
// transforms. A Pager's flow hands out PagingData backed by a session that loads the first page
// from a new PagingSource, then the next page whenever a read comes near the end, and starts
// again on refresh. Loads run in the coroutine of whoever collects the data. Loading backwards
// (prevKey) is not done.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Pager<Key : Any, Value>(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = flow {
        val session = PageSession(config, initialKey, pagingSourceFactory)
        emit(PagingData(session.snapshots(), session))
    }
}

/** What is loaded and the state of the loads, at one moment. */
internal class PageSnapshot<T>(val items: List<T>, val loadStates: CombinedLoadStates)

/** What the screen tells the loader. */
internal interface PagingControl {
    /** An item at [index] was read. */
    fun access(index: Int)
    fun refresh()
    fun retry()
}

class PagingData<T> internal constructor(
    internal val snapshots: Flow<PageSnapshot<T>>,
    internal val control: PagingControl,
)

/** Each item, loaded now or later, passed through [transform]. */
fun <T, R> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    PagingData(snapshots.map { s -> PageSnapshot(s.items.map { transform(it) }, s.loadStates) }, control)

/** Shares the data in [scope], so what is loaded outlives a collector and a new one starts from it. */
fun <T> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)

private const val REFRESH = 0
private const val APPEND = 1
private const val RETRY = 2

internal class PageSession<Key : Any, Value>(
    private val config: PagingConfig,
    private val initialKey: Key?,
    private val factory: () -> PagingSource<Key, Value>,
) : PagingControl {
    private val state = MutableStateFlow(
        PageSnapshot<Value>(emptyList(), CombinedLoadStates.Idle.copy(refresh = LoadState.Loading))
    )
    private val requests = Channel<Int>(Channel.UNLIMITED)
    private val runner = Mutex()
    private var source: PagingSource<Key, Value>? = null
    private var pages = emptyList<PagingSource.LoadResult.Page<Key, Value>>()
    @Volatile private var lastAccess = -1
    @Volatile private var appendQueued = false
    private var inFlight: Int? = REFRESH

    /** The snapshots; collecting them also runs the loads (one collector at a time does). */
    fun snapshots(): Flow<PageSnapshot<Value>> = channelFlow {
        launch { run() }
        state.collect { send(it) }
    }

    private suspend fun run() = runner.withLock {
        // A load cut off when the last collector went away is done again.
        inFlight?.let { handle(it) }
        for (request in requests) handle(request)
    }

    override fun access(index: Int) {
        lastAccess = index
        val s = state.value
        val next = pages.lastOrNull()?.nextKey
        if (!appendQueued && next != null && s.loadStates.refresh is LoadState.NotLoading &&
            s.loadStates.append is LoadState.NotLoading && index >= s.items.size - config.prefetchDistance
        ) {
            appendQueued = true
            requests.trySend(APPEND)
        }
    }

    override fun refresh() {
        requests.trySend(REFRESH)
    }

    override fun retry() {
        requests.trySend(RETRY)
    }

    private suspend fun handle(request: Int) {
        inFlight = request
        when (request) {
            REFRESH -> loadFirst()
            APPEND -> loadNext()
            RETRY -> when {
                state.value.loadStates.refresh is LoadState.Error -> loadFirst()
                state.value.loadStates.append is LoadState.Error -> {
                    update(append = LoadState.NotLoading(false))
                    loadNext()
                }
            }
        }
        inFlight = null
    }

    private suspend fun loadFirst() {
        val previous = source
        val key = if (previous == null) initialKey
        else previous.getRefreshKey(PagingState(pages, lastAccess.takeIf { it >= 0 }, config))
        val next = factory()
        source = next
        update(refresh = LoadState.Loading)
        when (val result = next.load(PagingSource.LoadParams(key, config.pageSize))) {
            is PagingSource.LoadResult.Page -> {
                pages = listOf(result)
                lastAccess = -1
                appendQueued = false
                publish(LoadState.NotLoading(false), LoadState.NotLoading(result.nextKey == null))
            }
            is PagingSource.LoadResult.Error -> update(refresh = LoadState.Error(result.throwable))
        }
    }

    private suspend fun loadNext() {
        appendQueued = false
        val loads = state.value.loadStates
        val key = pages.lastOrNull()?.nextKey ?: return
        if (loads.append is LoadState.Error || loads.refresh !is LoadState.NotLoading) return
        update(append = LoadState.Loading)
        when (val result = source!!.load(PagingSource.LoadParams(key, config.pageSize))) {
            is PagingSource.LoadResult.Page -> {
                pages = pages + result
                publish(loads.refresh, LoadState.NotLoading(result.nextKey == null))
                // A read that already came near the new end asks for the page after.
                if (lastAccess >= 0) access(lastAccess)
            }
            is PagingSource.LoadResult.Error -> update(append = LoadState.Error(result.throwable))
        }
    }

    private fun publish(refresh: LoadState, append: LoadState) {
        val prepend = LoadState.NotLoading(pages.firstOrNull()?.prevKey == null)
        state.value = PageSnapshot(pages.flatMap { it.data }, CombinedLoadStates(refresh, prepend, append))
    }

    private fun update(refresh: LoadState? = null, append: LoadState? = null) {
        val s = state.value
        val loads = s.loadStates.copy(refresh = refresh ?: s.loadStates.refresh, append = append ?: s.loadStates.append)
        state.value = PageSnapshot(s.items, loads)
    }
}
