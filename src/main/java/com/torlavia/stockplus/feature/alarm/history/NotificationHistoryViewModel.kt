/*
 * Supplies paged notification histories for one alarm kind and reports the newest one as read. The
 * Pager builds a NotificationHistoryPagingSource around this view model, and loadHistories fetches
 * one page per cursor. On the first page (null cursor) it launches a mark-read request in
 * viewModelScope and posts NotificationHistoryReadEvent only when that request succeeds. Fetch
 * failures return an empty page instead of propagating.
 */
package com.torlavia.stockplus.feature.alarm.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torlavia.stockplus.core.model.alarm.NotificationHistory
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.model.data.push.NotificationHistoriesReadBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import o.ApiCall as ApiCaller
import o.ApiResult
import common.Injected as InjectConstructor
import common.NotificationHistoryPagingSource
import common.NotificationHistoryRepository
import org.greenrobot.eventbus.EventBus

class NotificationHistoryViewModel @InjectConstructor constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: NotificationHistoryRepository
) : ViewModel() {
    /**
     * Falls back to All when the saved state has no "kind" entry.
     */
    val kind: AlarmKind = savedStateHandle.get<AlarmKind>("kind") ?: AlarmKind.All
    /**
     * cachedIn keeps loaded pages tied to viewModelScope, so new collectors get them without
     * reloading.
     */
    val pagingDataFlow: Flow<PagingData<ListItem>> = Pager(
        config = PagingConfig(pageSize = 20, prefetchDistance = 5),
        pagingSourceFactory = { NotificationHistoryPagingSource(this) }
    ).flow.cachedIn(viewModelScope)

    sealed interface ListItem {
        data object Separator : ListItem
        data class Item(val item: NotificationHistory) : ListItem
    }

    suspend fun loadHistories(cursorId: Long?): List<NotificationHistory> {
        return try {
            val resultResponse = repository.fetchHistories(kind.params, cursorId).data
            val items = resultResponse?.notificationHistories ?: emptyList()
            // A missing last-read id becomes -1, so the check below passes for any non-negative
            // newest id. Example: last read 40 and newest 42 marks 42 as read; newest 38 sends
            // nothing.
            val lastReadId = resultResponse?.lastReadHistoryId?.toLong() ?: -1L

            // On the first page, mark the newest history as read when it is not older than the last read one
            if (cursorId == null && items.isNotEmpty() && lastReadId <= items.first().id) {
                val historyId = items.first().id
                // Launched separately so the page is returned without waiting for the read
                // request, whose outcome does not change the returned items.
                viewModelScope.launch {
                    val body = NotificationHistoriesReadBody(historyId)
                    val result = ApiCaller.safeCall {
                        repository.markRead(body)
                    }
                    if (result is ApiResult.Success) {
                        EventBus.getDefault().post(NotificationHistoryReadEvent)
                    }
                }
            }
            items
        } catch (e: Exception) {
            // Any exception from the fetch yields an empty page.
            emptyList()
        }
    }
}
