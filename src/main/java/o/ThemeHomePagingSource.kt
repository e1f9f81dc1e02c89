/*
 * Loads theme-home data for Paging using String keys. A null key asks the view model for the first
 * page, and later keys come from viewModel.nextKey(). Paging runs only forward.
 */
package o

import common.ErrorLogger

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel

class ThemeHomePagingSource(
    private val viewModel: ThemeHomeviewcountViewModel,
    private val listener: Listener
) : PagingSource<String, Any>() {

    interface Listener {
        fun onFirstPage()
    }

    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> = try {
        val nextPageNumber = params.key
        val data = viewModel.fetchPage(nextPageNumber)
        // Fires only for the first page, and only after its fetch has succeeded.
        if (nextPageNumber == null) listener.onFirstPage()
        LoadResult.Page(
            data = data,
            prevKey = null,
            nextKey = if (data.isEmpty()) null else viewModel.nextKey()
        )
    } catch (e: Exception) {
        ErrorLogger.log(e)
        LoadResult.Error(e)
    }
}
