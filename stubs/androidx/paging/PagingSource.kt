// Stand-in for androidx.paging (paging-runtime, not served): the source of pages and the types
// that describe its loads and their states.
package androidx.paging

/** Loads pages of [Value] keyed by [Key]; the app's sources extend it. */
abstract class PagingSource<Key : Any, Value> {

    /** What to load: the page's key (null for the first page) and how many items are wanted. */
    class LoadParams<Key : Any> internal constructor(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value> {
        data class Error<Key : Any, Value>(val throwable: Throwable) : LoadResult<Key, Value>()

        data class Page<Key : Any, Value>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
        ) : LoadResult<Key, Value>()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** The key a refresh starts from, given what is loaded now; null starts from the first page. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}

/** What is loaded: the pages, the last position read, and the configuration. */
class PagingState<Key : Any, Value> internal constructor(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
)

/** Pages of [pageSize] items; the next page is asked for when a read comes within [prefetchDistance] of the end. */
class PagingConfig(val pageSize: Int, val prefetchDistance: Int = pageSize)

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?) = other is NotLoading && other.endOfPaginationReached == endOfPaginationReached
        override fun hashCode() = endOfPaginationReached.hashCode()
    }

    object Loading : LoadState(false)

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?) = other is Error && other.error == error
        override fun hashCode() = error.hashCode()
    }
}

/** The states of the first load (refresh) and of loads before and after what is loaded. */
data class CombinedLoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState) {
    internal companion object {
        val Idle = CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
    }
}

/** The items loaded so far, as a list. */
class ItemSnapshotList<T> internal constructor(private val items: List<T>) : AbstractList<T?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): T? = items[index]
}
