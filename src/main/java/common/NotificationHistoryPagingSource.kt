package common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.feature.alarm.history.NotificationHistoryViewModel

/**
 * Pages of the notification history screen, loaded through its view model. The key is the id of
 * the last history of the previous page (null for the first page); an empty page ends the list.
 */
class NotificationHistoryPagingSource(
    private val viewModel: NotificationHistoryViewModel,
) : PagingSource<Long, NotificationHistoryViewModel.ListItem>() {

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, NotificationHistoryViewModel.ListItem> {
        val histories = viewModel.loadHistories(params.key)
        return LoadResult.Page(
            data = histories.map { NotificationHistoryViewModel.ListItem.Item(it) },
            prevKey = null,
            nextKey = histories.lastOrNull()?.id,
        )
    }

    override fun getRefreshKey(state: PagingState<Long, NotificationHistoryViewModel.ListItem>): Long? = null
}
