package shared

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateViewModel
import common.ErrorLogger

/**
 * Pages of the theme home's recently updated themes, loaded through [viewModel] by the last
 * modified cursor. The first page tells [listener] to refresh; an empty later page tells it to
 * offer a reload.
 */
class ThemeUpdatePagingSource(
    private val viewModel: ThemeHomeUpdateViewModel,
    private val listener: Listener,
) : PagingSource<String, ThemeEntity>() {

    interface Listener {
        fun onRefresh()
        fun onReload()
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<String, ThemeEntity>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ThemeEntity> = try {
        val key = params.key
        val list = viewModel.fetchPage(key)
        if (key == null) listener.onRefresh()
        if (key != null && list.isEmpty()) listener.onReload()
        LoadResult.Page(
            data = list,
            prevKey = null,
            nextKey = if (list.isEmpty()) null else viewModel.cachedKey,
        )
    } catch (e: Exception) {
        ErrorLogger.logError(e)
        LoadResult.Error(e)
    }
}
