/*
 * Loads pages forward from the repository using string cursors and wraps each fetched entry as a
 * PagedItem. Failures are logged and returned as load errors.
 */
package app

import androidx.paging.PagingSource
import androidx.paging.PagingState
import o.ItemRepository
import common.ErrorLogger

class ItemPagingSource(
    private val repository: ItemRepository,
) : PagingSource<String, Any>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            val (nextKey, emotes) = repository.fetchPage(params.key)
            LoadResult.Page(
                data = emotes.map { PagedItem.from(it) },
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null
}
