/*
 * Loads theme search results page by page for the result screen. A Paging 3 pager builds a paging
 * source around this view model and caches its pages in viewModelScope, so collectors share them
 * while the view model lives. loadThemes calls the search service with the keyword, a country from
 * saved state, a timestamp and a page. It turns any exception into a null result plus a refresh
 * signal or a toast.
 */
package com.torlavia.stockplus.ui.theme.search

import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.network.entities.v14.search.TopicEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import realtime.SingleLiveEvent
import o.SearchTopicsResponse as ThemeSearchResponse
import common.ThemeSearchResultPagingSource
import common.ThemeSearchService

class ThemeSearchResultViewModel @Inject constructor(
    private val themeApi: ThemeSearchService,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val refreshSignal = SingleLiveEvent<Unit>()

    /**
     * Requests 20 items per page and starts loading the next page when the list is within 5 items
     * of its end.
     */
    val pages: Flow<PagingData<ListItem>> = Pager(
        PagingConfig(
            pageSize = 20,
            prefetchDistance = 5
        )
    ) {
        // The factory runs again on each invalidation, so every refresh gets a new paging source.
        ThemeSearchResultPagingSource(this)
    }.flow.cachedIn(viewModelScope)

    suspend fun loadThemes(
        keyword: String,
        timestamp: String?,
        page: Int?
    ): StockResponseWrapper<ThemeSearchResponse>? {
        return try {
            // Uses the country saved under "country", or KOREA when none is stored.
            themeApi.loadThemes(
                keyword,
                (
                    savedStateHandle.get<ThemeCountry>("country")
                        ?: ThemeCountry.KOREA
                    ).countryCode,
                timestamp,
                page
            )
        } catch (e: Exception) {
            // A failed first page signals a refresh; later pages only show a toast
            if (timestamp == null) {
                refreshSignal.setValue(null)
            } else {
                Toast.makeText(
                    KSApp.context(),
                    "일시적 오류입니다. 잠시 후 다시 시도해주세요.",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Null tells the caller the request failed, after the signal or toast above.
            null
        }
    }

    sealed interface ListItem {
        companion object
        data class TopItem(val country: ThemeCountry, val totalCount: Int) : ListItem
        data class ThemeItem(val topic: TopicEntity) : ListItem
    }

    var query: String? = null

    // The result screen reads the saved state, the first page's failure and the pages under
    // these names.
    val savedState: SavedStateHandle get() = savedStateHandle

    val errorVisible: SingleLiveEvent<Unit> get() = refreshSignal

    val pagingData: Flow<PagingData<ListItem>> get() = pages
}
