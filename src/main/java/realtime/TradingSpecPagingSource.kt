/*
 * Pages trading spec items forward only: each load asks the view model for a batch on the IO
 * dispatcher, and failures are reported and returned as error results.
 */
package realtime

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.model.data.user.TradingSpecItem
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeTradingSpacDetailViewModel
import common.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TradingSpecPagingSource(
    private val model: UserHomeTradingSpacDetailViewModel
) : PagingSource<Long, TradingSpecItem>() {

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, TradingSpecItem> {
        // Null on the first load, afterwards the id of the previous batch's last item.
        val nextPage = params.key
        return try {
            val list = withContext(Dispatchers.IO) {
                model.loadTradingSpecs(nextPage)
            }
            // An empty batch ends paging, and prevKey stays null so nothing loads backward.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else list.last().id
            )
        } catch (e: Exception) {
            ErrorReporter.report(e)
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh always restarts from the first page with a null key.
     */
    override fun getRefreshKey(state: PagingState<Long, TradingSpecItem>) = null
}
