/*
 * Feeds paged news rows from the view model into Paging, using a string cursor that starts as
 * null. Load failures are reported and returned as an error result; refresh always starts again
 * from the first page.
 */
package o

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.view.activity.news.MarketNewsViewModel

internal class MarketNewsPagingSource(
        private val model: MarketNewsViewModel
) : PagingSource<String, MarketNewsViewModel.ListItemUiState>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, MarketNewsViewModel.ListItemUiState> =
            try {
                val key = params.key
                val rows = model.fetchItems(key)

                LoadResult.Page(
                        rows,
                        key,
                        rows.lastOrNull()?.news?.key
                )
            } catch (err: Exception) {
                ErrorReporter.report(err)

                LoadResult.Error(err)
            }

    override fun getRefreshKey(state: PagingState<String, MarketNewsViewModel.ListItemUiState>): String? = null
}
