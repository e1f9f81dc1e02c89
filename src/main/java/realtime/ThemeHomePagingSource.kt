/*
 * Pages theme-home items forward by string key, fetching each page through the view model and
 * reporting first loads and empty later pages to callbacks.
 */
package realtime

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateViewModel
import common.ErrorLogger

class ThemeHomePagingSource(
	private val viewModel: ThemeHomeUpdateViewModel,
	private val callbacks: Callbacks,
) : PagingSource<String, Any>() {
	interface Callbacks {
		fun onKeyNull()
		fun onPageEmpty()
	}

	override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
		try {
			val key = params.key
			val list = viewModel.fetchPage(key)
			if (key == null) callbacks.onKeyNull()
			// A null key marks the first load, so only later pages count as empty.
			if (key != null && list.isEmpty()) callbacks.onPageEmpty()
			// An empty page ends paging; otherwise the next key is cachedKey, read after fetchPage
			// returns.
			return LoadResult.Page(
				data = list,
				prevKey = null,
				nextKey = if (list.isEmpty()) null else viewModel.cachedKey
			)
		} catch (e: Exception) {
			ErrorLogger.Default.logError(e)
			return LoadResult.Error(e)
		}
	}

	override fun getRefreshKey(state: PagingState<String, Any>): String? {
		// Returning null makes every refresh start again from the first page.
		return null
	}
}
