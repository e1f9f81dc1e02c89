package common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultViewModel
import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultViewModel.ListItem

/**
 * The theme search result pages of [viewModel]'s query, keyed by the server's cursor: the first
 * page starts with the country's total count, and a page without topics ends the list.
 */
class ThemeSearchResultPagingSource(
    private val viewModel: ThemeSearchResultViewModel
) : PagingSource<String, ListItem>() {

    // A refresh always starts again from the first page, the only one with the count row.
    override fun getRefreshKey(state: PagingState<String, ListItem>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ListItem> {
        val keyword = viewModel.query ?: return LoadResult.Error(IllegalStateException("no search keyword"))
        val cursor = params.key
        val data = viewModel.loadThemes(keyword, cursor, params.loadSize)?.data
            ?: return LoadResult.Error(IllegalStateException("theme search failed"))
        val topics = data.topics
        val head = if (cursor == null && topics.isNotEmpty()) {
            val country = viewModel.savedStateHandle.get<ThemeCountry>("country") ?: ThemeCountry.KOREA
            listOf(ListItem.TopItem(country, data.totalCount))
        } else {
            emptyList()
        }
        return LoadResult.Page(
            data = head + topics.map { ListItem.ThemeItem(it) },
            prevKey = null,
            nextKey = if (topics.isEmpty()) null else data.nextCursor
        )
    }
}
