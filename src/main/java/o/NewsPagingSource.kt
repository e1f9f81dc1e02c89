/*
 * Loads news for a paging list, fetching flash or hot news for the given timestamp and mapping
 * each item to a UI model.
 */
package o

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType

class NewsPagingSource(
    private val newsType: NewsFilterUIType?,
    private val utcMills: Long,
    private val newsApi: NewsRepository
) : PagingSource<Int, NewsUiModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsUiModel> {
        return try {
            // A null filter or any other type gives an empty page rather than an error.
            val data = when (newsType) {
                NewsFilterUIType.FLASH -> newsApi.getFlashNews(utcMills)
                NewsFilterUIType.HOT -> newsApi.getHotNews(utcMills)
                else -> emptyList()
            }
            // Both keys are null, so the paging library never asks for another page after this
            // one.
            LoadResult.Page(data.map { NewsUiModel.fromNews(it) }, null, null)
        } catch (e: Exception) {
            // The failure is reported and returned as a LoadResult.Error instead of being thrown.
            ErrorReporter.report(e)
            LoadResult.Error(e)
        }
    }

    /**
     * With no key, a refresh loads again from the start.
     */
    override fun getRefreshKey(state: PagingState<Int, NewsUiModel>): Int? {
        return null
    }
}
