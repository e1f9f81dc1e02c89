package common

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * 요청 키로 페이지를 불러오고, 응답의 다음 키를 nextKey 로 넘긴다.
 */
class PagedItemPagingSource(
    private val repository: PagedItemRepository,
) : PagingSource<String, PagedItem>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PagedItem> {
        return try {
            val key = params.key
            val (nextKey, responses) = repository.fetchPage(key)
            val items = responses.map { PagedItem.from(it) }
            // prevKey is null, as keys only lead forward, and a null nextKey stops appending.
            LoadResult.Page(data = items, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh always restarts from the initial null key.
     */
    override fun getRefreshKey(state: PagingState<String, PagedItem>): String? = null
}
