/*
 * Paging source with String keys that loads each page through the view model and calls the
 * listener after every successful load. Paging only moves forward.
 */
package o

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torlavia.stockplus.ui.theme.home.ThemeHomeRateViewModel

class ThemeHomeRatePagingSource(
    private val viewModel: ThemeHomeRateViewModel,
    private val listener: PageLoadListener
) : PagingSource<String, Any?>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any?> {
        val pageKey = params.key
        return try {
            val items = viewModel.loadPage(pageKey)
            listener.onPageLoaded()
            // An empty page ends paging. Otherwise the view model is asked for the next key only
            // after loadPage returns.
            val nextKey = if (items.isEmpty()) null else viewModel.nextPageKey()
            // prevKey is null: keys only lead forward, so no page is loaded backward.
            LoadResult.Page(items, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            // On failure the listener is not called, and the exception is returned as an Error
            // result instead of thrown.
            ErrorReporter.report(e)
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh restart from the first page, loaded with a null key.
     */
    override fun getRefreshKey(state: PagingState<String, Any?>): String? = null

    fun interface PageLoadListener {
        fun onPageLoaded()
    }
}
