package common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel

/**
 * Pages of the theme home's view count ranking, loaded through [viewModel] by its cursor. The
 * first page asks [refreshCallback] to refresh what depends on the list (header, refresh state).
 */
class ThemeHomePagingSource(
    private val viewModel: ThemeHomeviewcountViewModel,
    private val refreshCallback: RefreshCallback,
) : PagingSource<String, ThemeEntity>() {

    interface RefreshCallback {
        fun requestRefresh()
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<String, ThemeEntity>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ThemeEntity> = try {
        val key = params.key
        val themes = viewModel.loadThemes(key)
        if (key == null) refreshCallback.requestRefresh()
        LoadResult.Page(
            data = themes,
            prevKey = null,
            // The view model keeps the cursor of the last page; an empty page ends the list.
            nextKey = if (themes.isEmpty()) null else viewModel.nextPageKey,
        )
    } catch (e: Exception) {
        ErrorReporter.report(e)
        LoadResult.Error(e)
    }
}
