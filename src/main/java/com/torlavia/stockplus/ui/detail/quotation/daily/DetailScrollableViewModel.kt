package com.torlavia.stockplus.ui.detail.quotation.daily

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import common.DummyItem
import o.IndexSource
import common.DetailSymbol
import common.FutureSymbol
import common.StockKey
import common.StockSymbol
import kotlinx.coroutines.flow.asStateFlow
import o.DetailScrollableDateListItem
import realtime.RealtimeSource
import realtime.StockSource

class DetailScrollableViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Key of the last loaded item, passed to the repository to fetch the following page.
    private var selectedCode: String? = null
    var job: Job? = null

    var source: RealtimeSource? = null
    var repository: DetailScrollableRepository? = null

    private val _state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: LiveData<ViewState> = _state.asLiveData()

    private val _indexVisibility = MutableLiveData(View.GONE)
    val indexVisibility = _indexVisibility as LiveData<Int>

    private val _isEmpty = MutableLiveData(false)
    val isEmpty = _isEmpty as LiveData<Boolean>

    private val _indexSubtitle = MutableLiveData<String>()
    val indexSubtitle = _indexSubtitle as LiveData<String>

    private val _indexTitle = MutableLiveData<String>()
    val indexTitle = _indexTitle as LiveData<String>

    private val _stockTitle = MutableLiveData<String>()
    val stockTitle = _stockTitle as LiveData<String>

    var isReady = true

    fun reload() {
        load(true)
    }

    /**
     * Starts a fresh first page: the cursor is reset and any running load is cancelled, so a late
     * result from an earlier load cannot overwrite this one. Does nothing while source or
     * repository is unset.
     */
    fun load(needScrollTop: Boolean) {
        val source = source ?: return
        val repository = repository ?: return
        selectedCode = null
        job?.cancel()
        job = viewModelScope.launch {
            // selectedCode is null here, so the repository is asked for the first page.
            val data = withContext(ioDispatcher) { repository.fetchItems(source, selectedCode) }

            val dateList = data.map { DetailScrollableDateListItem(it.date()) }
            val itemList = data
            val dummyList = data.map { DummyItem(it.date()) }

            // An empty page sets the cursor back to null, so the next refreshIndex asks for the
            // first page again.
            selectedCode = itemList.lastOrNull()?.code()

            // Replaces all three lists, which stay index-aligned because the date and dummy lists
            // are built one-to-one from the same data.
            _state.update { ViewState(dateList, itemList, dummyList, needScrollTop) }
            _indexVisibility.value = if (repository.isIndexVisible()) View.VISIBLE else View.GONE
            _isEmpty.value = itemList.isEmpty()

            // Only one of the three title LiveData is set per load; the others keep their previous
            // values.
            when (source) {
                is IndexSource -> {
                    if (source.isIndex) {
                        _indexTitle.value = source.title()
                    } else {
                        _indexSubtitle.value = source.title()
                    }
                }

                is StockSource -> _stockTitle.value = source.title()
            }
        }
    }

    // Appends the next page to the current lists.
    suspend fun refreshIndex(repository: DetailScrollableRepository, source: RealtimeSource) {
        // Unlike load, this runs in the caller's coroutine and does not touch job, so it is not
        // cancelled by a new load.
        val cursor = selectedCode
        val data = withContext(ioDispatcher) { repository.fetchItems(source, cursor) }
        if (selectedCode != cursor) return

        val dateList = data.map { DetailScrollableDateListItem(it.date()) }
        val itemList = data
        val dummyList = data.map { DummyItem(it.date()) }

        itemList.lastOrNull()?.code()?.let { selectedCode = it }

        // Appends each list to its existing counterpart, keeping them the same length; for
        // example, 20 loaded rows plus a 20-row page give 40 in each list.
        _state.update {
            it.copy(
                dateList = it.dateList + dateList,
                itemList = it.itemList + itemList,
                dummyList = it.dummyList + dummyList,
                needScrollTop = false
            )
        }
        // Reflects all rows shown, so an empty next page does not report empty over earlier rows.
        _isEmpty.value = _state.value.itemList.isEmpty()
    }

    fun setItems(itemList: List<DetailScrollableListItem>) {
        // Replaces itemList and rebuilds the date and dummy lists from it, keeping them aligned.
        _state.update {
            it.copy(
                dateList = itemList.map { item -> DetailScrollableDateListItem(item.date()) },
                itemList = itemList,
                dummyList = itemList.map { item -> DummyItem(item.date()) },
                needScrollTop = false
            )
        }
    }

    fun refresh() {
        val repository = repository ?: return
        val itemList = repository.filterItems(_state.value.itemList)
        setItems(itemList)
    }

    interface DetailScrollableRepository {
        suspend fun fetchItems(source: RealtimeSource, code: String?): List<DetailScrollableListItem>
        fun filterItems(items: List<DetailScrollableListItem>): List<DetailScrollableListItem>
        fun withIndex(
            items: List<DetailScrollableListItem>,
            data: IndexData
        ): List<DetailScrollableListItem>

        fun withRecent(
            items: List<DetailScrollableListItem>,
            data: RecentStockData
        ): List<DetailScrollableListItem>

        fun isIndexVisible(): Boolean
    }

    data class ViewState(
        val dateList: List<DetailScrollableDateListItem> = listOf(),
        val itemList: List<DetailScrollableListItem> = listOf(),
        val dummyList: List<DummyItem> = listOf(),
        val needScrollTop: Boolean = false
    )

    // region: The paging list of DetailScrollableFragment

    /** The page's rows: the title column, the data rows and the main list's spacers, kept index-aligned. */
    data class ListState(
        val titleItems: List<DetailScrollableDateListItem> = listOf(),
        val topItems: List<DetailScrollableListItem> = listOf(),
        val mainItems: List<DummyItem> = listOf(),
        val isReset: Boolean = false,
    )

    /** What a scrollable page supplies: its rows per page, and how real-time ticks change them. */
    interface DataSource {
        /** The rows of the page after [code] (empty for the first page). */
        suspend fun loadItems(key: StockKey, code: String): List<DetailScrollableListItem>

        fun onIndexData(cache: List<DetailScrollableListItem>, index: IndexData): List<DetailScrollableListItem>

        fun onStockChanged(key: StockKey)

        fun onRecentStock(list: List<DetailScrollableListItem>, stock: RecentStockData): List<DetailScrollableListItem>

        /** Post-processes every loaded page before it is shown. */
        fun onItemsLoaded(list: List<DetailScrollableListItem>): List<DetailScrollableListItem>
    }

    var dataSource: DataSource? = null

    /** False for pages that load a single list with no further pages. */
    var isPagingEnabled = true

    /** Set by the fragment on every symbol change; loads only run while one is set. */
    var symbolData: DetailSymbol? = null
        set(value) {
            field = value
            value?.let { dataSource?.onStockChanged(it) }
        }

    val stockKey: StockKey? get() = symbolData

    /** Set while the page's data is stale: on a symbol change, or when it was hidden. */
    var needsRefresh = true

    val mutableListState = MutableStateFlow(ListState())
    val listState: LiveData<ListState> = mutableListState.asStateFlow().asLiveData()

    val indicatorVisibility: LiveData<Int> get() = indexVisibility

    private val _hasMore = MutableLiveData<Boolean>()
    val hasMore = _hasMore as LiveData<Boolean>

    private val _stockCode = MutableLiveData<String>()
    val stockCode = _stockCode as LiveData<String>

    private val _indexCode = MutableLiveData<String>()
    val indexCode = _indexCode as LiveData<String>

    private val _futureCode = MutableLiveData<String>()
    val futureCode = _futureCode as LiveData<String>

    /** Clears the rows (the list observer scrolls back and empties the adapters) and marks a reload. */
    fun reset() {
        job?.cancel()
        selectedCode = null
        needsRefresh = true
        mutableListState.value = ListState(isReset = true)
    }

    /**
     * Shows [items] as the page's rows (a real-time row added or replaced, or a unit switch); the
     * title and spacer columns are rebuilt from them so the three lists stay aligned.
     */
    fun showItems(items: List<DetailScrollableListItem>) {
        mutableListState.update {
            it.copy(
                titleItems = items.map { item -> DetailScrollableDateListItem(item.fixedText) },
                topItems = items,
                mainItems = items.map { item -> DummyItem(item.key) },
                isReset = false,
            )
        }
    }

    /** Loads the first page of the current symbol. */
    fun load() {
        val key = symbolData ?: return
        when (key) {
            is StockSymbol -> _stockCode.value = key.code
            is FutureSymbol -> _futureCode.value = key.code
            else -> Unit
        }
        selectedCode = null
        job?.cancel()
        job = viewModelScope.launch { appendPage(key, replace = true) }
    }

    /** Loads the page after the last row shown. */
    fun loadMore() {
        val key = symbolData ?: return
        if (!isPagingEnabled || job?.isActive == true) return
        job = viewModelScope.launch { appendPage(key, replace = false) }
    }

    /** A tap on the title column reloads the list from its first page. */
    fun onTitleClick() {
        if (symbolData == null) return
        mutableListState.update { it.copy(isReset = true) }
        load()
    }

    private suspend fun appendPage(key: DetailSymbol, replace: Boolean) {
        val source = dataSource ?: return
        val loaded = withContext(ioDispatcher) { source.loadItems(key, selectedCode.orEmpty()) }
        val items = source.onItemsLoaded(loaded)
        selectedCode = items.lastOrNull()?.key
        mutableListState.update { state ->
            val base = if (replace) ListState() else state
            base.copy(
                titleItems = base.titleItems + items.map { DetailScrollableDateListItem(it.fixedText) },
                topItems = base.topItems + items,
                mainItems = base.mainItems + items.map { DummyItem(it.key) },
                isReset = false,
            )
        }
        _isEmpty.value = mutableListState.value.topItems.isEmpty()
        _hasMore.value = isPagingEnabled && items.isNotEmpty()
    }

    // endregion
}
