package o

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultViewModel

/**
 * Pages theme search results with a string cursor, and reads the keyword from the view model on
 * every load.
 */
class ThemeSearchPagingSource(private val viewModel: ThemeSearchResultViewModel) : PagingSource<String, Any>() {

    /**
     * A null refresh key restarts a refresh from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            val cursor = params.key
            // If there is no query, the load returns an error without calling the search.
            val keyword = viewModel.query ?: return LoadResult.Error(Exception("keyword is null"))

            // Asks for 20 topics per page. A null search result gives the same error as a missing
            // keyword.
            viewModel.searchThemes(keyword, cursor, 20)?.let { result ->
                val topics = result.data?.topics.orEmpty()

                // The header item is only added to the first page, and only when it has topics
                val items: List<Any> = (
                    if (cursor == null) {
                        if (topics.isNotEmpty()) {
                            // KOREA is used when no country was saved, and the rank falls back to
                            // 0.
                            val country = viewModel.savedStateHandle.get<ThemeCountry>("country")
                                ?: ThemeCountry.KOREA
                            listOf(
                                ThemeSearchResultViewModel.SearchItem.Header(
                                    country,
                                    result.data?.rank ?: 0
                                )
                            )
                        }
                        else emptyList()
                    } else {
                        emptyList()
                    }
                ) + topics.map {
                    ThemeSearchResultViewModel.SearchItem.Topic(it)
                }

                // Empty topics set no next key, so paging ends even if the server sent one.
                val nextCursor = if (topics.isNotEmpty())
                    result.data?.nextKey
                else
                    null

                LoadResult.Page(
                    items,
                    cursor,
                    nextCursor
                )
            } ?: LoadResult.Error(Exception("keyword is null"))
        } catch (e: Exception) {
            // Exceptions from the search become an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }

}
