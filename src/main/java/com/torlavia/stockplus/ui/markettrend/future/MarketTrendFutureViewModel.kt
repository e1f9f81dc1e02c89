/*
 * Holds the state of the futures market-trend list. refresh builds the rows in order: top index
 * rows from the major assets that have fetched futures, then a tab row, then the selected tab's
 * futures. selectTab rebuilds only the rows from the tab row onward. updateFutureData buffers live
 * quotes in futureCache for updateIconSizes to apply, and loadItems publishes the codes near the
 * visible range through listStateFlow. All of these read or write the same _uiStateFlow items and
 * selectedTab, and Job fields keep loads from overlapping. The instance is registered on EventBus
 * from init until onCleared, so mini-chart update events trigger refresh.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.model.asset.MajorAsset
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.ui.chart.MiniChartView
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import shared.FutureRepository
import shared.InstrumentInfoFactory
import common.MarketTrendRepository

class MarketTrendFutureViewModel @Inject constructor(
    private val repository: MarketTrendRepository,
    private val futureRepository: FutureRepository,
    private val futureItem: InstrumentInfoFactory,
    private val connectivity: Connectivity
) : ViewModel() {
    sealed interface Event {
        object Refresh : Event
    }

    /**
     * ListState includes a time, so publishing the same codes again still produces an unequal
     * value that the StateFlow emits.
     */
    private val _listStateFlow = MutableStateFlow(ListState())
    val listStateFlow: StateFlow<ListState> = _listStateFlow.asStateFlow()
    /**
     * Internal so that updateIconSizes, an extension in the same module, can write rows into it.
     */
    internal val _uiStateFlow = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = _uiStateFlow.asStateFlow()

    /**
     * Uses default settings with no replay or buffer, so a Refresh emitted while nothing collects
     * is lost.
     */
    private val _eventFlow = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = _eventFlow.asSharedFlow()

    /** The rows to show; each state change hands over its item list. */
    val futureFlow: Flow<List<MarketTrendFutureListItem>> = uiStateFlow.map { it.items }

    /** Fires after a load, when the rows should be bound again. */
    val updateFlow: SharedFlow<Event> get() = eventFlow

    /** Every state that is no longer loading: it ends a pull-to-refresh. */
    val statusFlow: Flow<UiState> = uiStateFlow.filter { !it.isLoading }
    /**
     * Starts on the Overseas tab, index 1.
     */
    internal var selectedTab = MarketTrendFutureTab.Overseas.index
    /**
     * Keyed by each quote's code, and a newer quote for the same code replaces the older one until
     * the next pass empties the map.
     */
    internal val futureCache = HashMap<String, FutureData>()
    private var loadJob: Job? = null
    private var tabJob: Job? = null
    internal var iconSizeJob: Job? = null
    internal var lastRefreshTime = 0L

    init {
        // Needed for onEvent to receive events, and paired with unregister in onCleared.
        EventBus.getDefault().register(this)
        refresh()
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun refresh() {
        // A refresh requested while one is running is dropped, not queued.
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            // When offline, the error flag is set and the existing items are kept.
            if (!connectivity.isConnected) {
                _uiStateFlow.update { it.copy(isError = true, isLoading = false) }
                return@launch
            }
            _uiStateFlow.update { it.copy(isLoading = true) }
            val items = mutableListOf<MarketTrendFutureListItem>()

            val majorAssets = mutableListOf<MajorAsset>()
            // A failed or empty major-asset call leaves majorAssets empty, which means no top
            // index rows.
            runCatching {
                repository.getMajorAssets(MARKET_CODE_FUTURE)
            }.getOrNull()?.data?.majorAssets?.let {
                majorAssets.addAll(it)
            }

            val futureAssets = futureRepository
                .fetchFutures(majorAssets.map { it.assetCode })
                .associateBy { it.shortCode }
            // Keeps the major-asset order and drops assets for which no future was fetched.
            majorAssets.filter {
                futureAssets.containsKey(it.assetCode)
            }.forEach { majorAsset ->
                futureAssets[majorAsset.assetCode]!!.let {
                    val instrument = futureItem.createInstrumentInfo(it, false)
                    items.add(
                        MarketTrendFutureListItem.TopIndex(
                            future = it,
                            name = majorAsset.representName,
                            instrument = instrument,
                            showChart = true,
                        )
                    )
                }
            }
            // selectTab finds this row by its type and replaces everything from it onward.
            items.add(MarketTrendFutureListItem.Tab(listOf("국내", "해외"), selectedTab))
            items += loadFuturesForTab(selectedTab)
            lastRefreshTime = System.currentTimeMillis()
            // Clearing isLoading makes statusFlow emit, which ends a pull-to-refresh.
            _uiStateFlow.update { it.copy(isLoading = false, isError = false, items = items) }
            // Emitted after the state update, so a collector that rebinds rows sees the new list.
            _eventFlow.emit(Event.Refresh)
        }
    }

    /**
     * tabIndex indexes entries, so it must be 0 or 1. A failed request gives an empty section.
     */
    private suspend fun loadFuturesForTab(tabIndex: Int): List<MarketTrendFutureListItem.FutureItem> {
        val tab = MarketTrendFutureTab.entries[tabIndex]
        val futures = runCatching {
            repository.getFutures(tab.key)
        }.getOrNull()?.data?.get(tab.key)?.futures.orEmpty()
        val futureAssets = futureRepository
            .fetchFutures(futures.map { it.shortCode })
            .associateBy { it.shortCode }
        return futures
            .filter { futureAssets.containsKey(it.shortCode) }
            .mapIndexed { i, future ->
                val futureDetail = futureAssets[future.shortCode]!!
                // The branches are checked in order, so with ten futures index 9 gets the last-row
                // key, not the top-10 key.
                val quotationLoggingKey = when (i) {
                    futures.size - 1 -> "선물목록"
                    9 -> "선물목록_상위10개"
                    19 -> "선물목록_상위20개"
                    else -> null
                }
                MarketTrendFutureListItem.FutureItem(
                    future = futureDetail,
                    name = future.representName,
                    instrument = futureItem.createInstrumentInfo(futureDetail, false),
                    code = quotationLoggingKey,
                )
            }
    }

    /**
     * Rebuilds the part of the list below the tab row for the selected tab.
     * Waits for a full [refresh] that is running; a tab load still in progress is cancelled.
     */
    fun selectTab(tabIndex: Int) {
        // Stored first so a running loadFutures builds its tab section for the newly chosen tab.
        selectedTab = tabIndex
        // Captured before launching, so the new job waits for whatever refresh was running when
        // the tab was chosen.
        val pendingLoad = loadJob
        if (tabJob?.isActive == true) {
            tabJob?.cancel()
        }
        tabJob = viewModelScope.launch {
            // Waiting for the refresh makes sure the tab row and top rows exist before the list is
            // cut.
            pendingLoad?.join()
            val items = _uiStateFlow.value.items.toMutableList()
            val index = items.indexOfFirst {
                it is MarketTrendFutureListItem.Tab
            }
            // Before any successful refresh there is no tab row, so nothing is rebuilt.
            if (index == -1) return@launch
            // toList copies the head, because a subList view would be emptied by the clear on the
            // next line.
            items.subList(0, index).toList().let {
                items.clear()
                items.addAll(it)
            }
            items.add(MarketTrendFutureListItem.Tab(MarketTrendFutureTab.entries.map { tab -> tab.title }, tabIndex))
            items += loadFuturesForTab(selectedTab)
            // A cancelled tab job never reaches this line, so only the latest selection is
            // written.
            _uiStateFlow.update { it.copy(isLoading = false, isError = false, items = items) }
        }
    }

    // Publishes the codes of the items around the visible range (two above, three below).
    /** Buffers a realtime future quote; one pass at a time applies the buffered quotes to the rows. */
    fun updateFutureData(data: FutureData) {
        // Quotes are only stored here, and the rows change when the pending pass runs.
        futureCache[data.code] = data
        if (iconSizeJob?.isActive != true) {
            iconSizeJob = viewModelScope.launch { updateIconSizes() }
        }
    }

    fun loadItems(firstVisible: Int, lastVisible: Int) {
        val items = _uiStateFlow.value.items
        val itemsCount = items.size
        // -1 means the view has no visible item, and a reversed range is ignored.
        if (itemsCount == 0 || firstVisible == -1 || lastVisible == -1 || firstVisible > lastVisible) return
        // With 30 rows, first visible 5 and last visible 10, start is 3 and end is 13, so subList
        // takes rows 3 through 12.
        val start = minOf(itemsCount, maxOf(0, firstVisible - 2))
        val end = minOf(itemsCount, lastVisible + 3)
        if (start > end) return
        // The set drops a code that appears in more than one row.
        val assetCodes = hashSetOf<String>()
        items.subList(start, end).mapNotNull {
            when (it) {
                is MarketTrendFutureListItem.FutureItem -> it.future.shortCode
                is MarketTrendFutureListItem.TopIndex -> it.future.shortCode
                else -> null
            }
        }.let {
            assetCodes.addAll(it)
        }
        viewModelScope.launch {
            // A fresh time keeps the value unequal to the previous one, so the same codes are sent
            // again.
            _listStateFlow.update { it.copy(list = assetCodes.toList(), time = System.currentTimeMillis()) }
        }
    }

    /**
     * EventBus calls this for each posted MiniChartUpdateRequestEvent, and refresh ignores it
     * while a load is running.
     */
    @Subscribe
    fun onEvent(event: MiniChartView.MiniChartUpdateRequestEvent) {
        refresh()
    }

    /**
     * index must match the declaration order, because entries[tabIndex] looks tabs up by position.
     * key selects both the request and the entry in the response map.
     */
    enum class MarketTrendFutureTab(
        val index: Int,
        val title: String,
        val key: String,
        val schemeTab: String
    ) {
        Domestic(0, "국내", "KOREA", "domestic"),
        Overseas(1, "해외", "USA", "foreign")
    }

    /**
     * The codes of the rows around the visible range, stamped with the time they were published.
     */
    data class ListState(
        val list: List<String> = emptyList(),
        val time: Long = System.currentTimeMillis()
    )

    data class UiState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: List<MarketTrendFutureListItem> = emptyList()
    )

    companion object {
        /**
         * Passed to getMajorAssets to pick the assets shown as top index rows.
         */
        private const val MARKET_CODE_FUTURE = "FUTURE_OPTION"
    }
}
