/*
 * Pages items from ItemDataSource by string cursor and maps each one to ItemUiModel; failures are
 * logged and returned as LoadResult.Error.
 */
package o

import androidx.paging.PagingSource
import androidx.paging.PagingState

class ItemPagingSource(private val context: ItemDataSource) : PagingSource<String, ItemUiModel>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ItemUiModel> {
        return try {
            val key = params.key
            val items = context.fetchItems(key)
                .map { ItemUiModel.from(it) }
            // An empty page gives a null next key, which ends further appends.
            LoadResult.Page(items, key, items.lastOrNull()?.cursor)
        } catch (e: Exception) {
            AppLog.error(e)
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key restarts paging from the initial load.
     */
    override fun getRefreshKey(state: PagingState<String, ItemUiModel>): String? = null
}
