package com.torlavia.stockplus.ui.detail.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.NewsItem
import o.NewsTab
import o.NewsSelection
import common.StockDetail
import javax.inject.Inject as ViewModelInject

class DetailNewsParentViewModel @ViewModelInject constructor() : ViewModel()
{
    var index = 0
    /**
     * Reading selection before it is first assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selection: NewsSelection
    var category: DisclosureCategory? = null

    interface Event
    {
        data class ChangedTopMenuItem(val shortCode: String) : Event
    }

    //region Ui State
    private val mutableState = MutableStateFlow(UiState())
    /**
     * Starts with an empty item list, so collectors always get a value at once.
     */
    val state: StateFlow<UiState> = mutableState.asStateFlow()
    /** The same state, under the name the news tab reads. */
    val detailParentInfoUiState: StateFlow<UiState> get() = state

    data class UiState(val items: List<NewsItem> = emptyList(), val tabList: List<NewsTab> = emptyList())
    {
        /** The pager's tabs, under the name the news tab reads (one tab: news only). */
        val disclosureCategoryList: List<NewsTab> get() = tabList

        override fun toString(): String = "findIgnoreUnknownProperties(isCompatVectorFromResourcesEnabled=$items)"
    }
    /** The pager's tabs for the asset shown: news, then disclosures where the market has them. */
    fun updateTabList(tabList: List<NewsTab>) {
        mutableState.update { it.copy(tabList = tabList) }
    }
    //endregion

    /** The news list's state kept for the news tab when it is created again; null when none is kept. */
    var cachedNewsUiState: app.DetailNewsUiState? = null

    /** The asset the detail screen shows; null until the screen hands it over. */
    var stockPriceUiState: StockDetail? = null
        private set

    /** The asset the detail screen shows was set or changed. */
    fun setUiInfo(detailInfo: StockDetail) {
        stockPriceUiState = detailInfo
    }

    private val mutableRefreshEvent = MutableSharedFlow<StockDetail>()
    /** The asset changed after the first load: the news pages reload their lists. */
    val refreshEvent: SharedFlow<StockDetail> = mutableRefreshEvent.asSharedFlow()

    fun newsRefresh(detailInfo: StockDetail) {
        viewModelScope.launch { mutableRefreshEvent.emit(detailInfo) }
    }

    //region Event
    private val mutableEvents = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    internal fun emitChangedTopMenuItem(selection: NewsSelection)
    {
        // Runs in viewModelScope, so an emit still pending is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // With no replay or buffer, emit suspends until every current collector takes the
            // event, and an event sent while nothing collects is dropped.
            mutableEvents.emit(Event.ChangedTopMenuItem(selection.shortCode()))
        }
    }
    //endregion
}
