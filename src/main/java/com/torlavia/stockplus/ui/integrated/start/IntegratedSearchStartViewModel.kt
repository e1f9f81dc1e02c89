/*
 * Drives the search start screen by gathering recent searches, up to 50 watchlist rows, banner
 * suggestions, a GPT banner and popular keywords into private fields. Each time one source
 * changes, publishState rebuilds the ordered item list in state from whatever those fields hold.
 * Watchlist rows also feed per-type code lists through LiveData, and onRealtimeUpdate rewrites
 * matching rows using chartKeys and realtimeSnapshots. A separate market list is shown by
 * assigning marketItems and calling publishMarketItems, which also splits its codes by kind into
 * StateFlows.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import com.torlavia.stockplus.util.StockPlusBannerHelper
import o.BannerRepository
import o.ChartKey
import o.FundItem
import common.Injected
import shared.MarketDataRepository
import o.PriceFormatter
import o.RankCalculator
import o.RealtimeSnapshot
import o.SearchApi
import o.SearchHistoryEntry
import o.SearchHistoryRepository
import o.SearchListItem
import o.SearchTarget
import common.StockItem
import o.WarrantItem
import o.WatchlistRepository
import o.formatNumber
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every collector and launch runs in viewModelScope, so all of them stop when the ViewModel is
 * cleared. The private fields below are written from those coroutines and read back by
 * publishState.
 */
internal class IntegratedSearchStartViewModel @Injected constructor(
    private val historyRepository: SearchHistoryRepository,
    private val searchApi: SearchApi,
    private val watchlistRepository: WatchlistRepository,
    private val bannerRepository: BannerRepository,
    private val getChatGptState: GetChatGptState,
    internal val connectivity: Connectivity,
    internal val marketDataRepository: MarketDataRepository,
) : ViewModel() {
    /**
     * Holds the current popular-keyword fetch so that fetchPopularKeywords can skip a call while
     * one is still running.
     */
    private var refreshJob: Job? = null
    /**
     * Null when the history is empty, so publishState leaves the section out.
     */
    private var recentSearches: SearchListItem.RecentSearches? = null
    private var suggestions: SearchListItem.Suggestions? = null
    private var header: SearchListItem.Header? = null
    private var popularKeywords: List<SearchListItem> = emptyList()
    /**
     * Replaced wholesale on each watchlist emission, which drops any label, rate or rank that a
     * realtime update had written into the old rows.
     */
    private var entries: List<SearchState.ListEntry> = emptyList()

    private val _state = MutableStateFlow(SearchState())
    internal val state: StateFlow<SearchState> = _state.asStateFlow()

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is lost rather
     * than kept for a later collector.
     */
    private val _events = MutableSharedFlow<SearchEvent>()
    internal val events: SharedFlow<SearchEvent> = _events.asSharedFlow()

    /**
     * Written by updateCodeLists on each watchlist emission; assigning LiveData.value requires the
     * main thread, which viewModelScope's dispatcher provides.
     */
    private val _stockCodes = MutableLiveData<List<String>>()
    internal val stockCodes: LiveData<List<String>> = _stockCodes

    private val _suspendedStockCodes = MutableLiveData<List<String>>()
    internal val suspendedStockCodes: LiveData<List<String>> = _suspendedStockCodes

    private val _fundCodes = MutableLiveData<List<String>>()
    internal val fundCodes: LiveData<List<String>> = _fundCodes

    private val _crixCodes = MutableLiveData<Set<String>>()
    internal val crixCodes: LiveData<Set<String>> = _crixCodes

    private val _warrantCodes = MutableLiveData<Set<String>>()
    internal val warrantCodes: LiveData<Set<String>> = _warrantCodes

    /**
     * Keyed by asset code. onRealtimeUpdate ignores any code with no chart key here, while a
     * missing snapshot only passes null to the rank calculation.
     */
    internal val chartKeys = hashMapOf<String, ChartKey>()
    internal val realtimeSnapshots = hashMapOf<String, RealtimeSnapshot>()

    init {
        load()
    }

    fun load() {
        // When offline, none of the sources below are started and only the error flag is set, so a
        // later load call is needed to fetch anything.
        if (!connectivity.isConnected()) {
            _state.update { it.copy(showConnectionError = true) }
            return
        }
        viewModelScope.launch {
            // runCatching wraps the whole collection, so a failure in the history flow ends this
            // collector quietly and the recent-searches section keeps its last value.
            runCatching {
                historyRepository.observeRecent().collectLatest { keywords ->
                    recentSearches = keywords
                        .map { it.keyword }
                        .let { if (it.isEmpty()) null else SearchListItem.RecentSearches(it) }
                    publishState()
                }
            }
        }
        viewModelScope.launch {
            // Each watch item takes the first non-null of stock, fund, warrant and crix, and an
            // item with none of them is dropped. The list is published before the code lists are
            // rebuilt from the same entries.
            watchlistRepository.observeWatchlist(50).collectLatest { watchItems ->
                entries = watchItems.mapNotNull { item ->
                    val target = item.stock ?: item.fund ?: item.warrant ?: item.crix
                    target?.let { SearchState.ListEntry(it) }
                }
                publishState()
                updateCodeLists()
            }
        }
        viewModelScope.launch {
            // A null result leaves the previous suggestions untouched, while an empty list clears
            // them; state is published in both cases.
            bannerRepository.getBanners(StockPlusBannerHelper.Params.SEARCHPLS_HOME.value)?.let { items ->
                suggestions = items.takeIf(List<*>::isNotEmpty)?.let(SearchListItem::Suggestions)
            }
            publishState()
        }
        // The first fetch runs without the 200 ms delay that resume refreshes use.
        fetchPopularKeywords(skipDelay = true)
        viewModelScope.launch {
            // A null entity leaves the GPT banner unset; otherwise the banner always starts with
            // animated set to false.
            val entity = getChatGptState(GetChatGptState.ScreenGpt.SEARCH_HOME) ?: return@launch
            _state.update {
                it.copy(
                    gptBanner = SearchState.GptBanner(
                        text = entity.text,
                        isTextShow = entity.isTextShow,
                        isShow = entity.isShow,
                        url = entity.getUrlWithReferer(),
                        screenServiceName = entity.screenServiceName,
                        animated = false
                    ),
                    showConnectionError = false
                )
            }
            // ResetScroll is emitted 400 ms after the banner is set, and only when the entity asks
            // for animation.
            if (entity.needAnimation) {
                delay(400)
                _events.emit(SearchEvent.ResetScroll)
            }
        }
    }

    internal fun onRealtimeUpdate(code: String) {
        val key = chartKeys[code] ?: return
        val snapshot = realtimeSnapshots[code]
        // A code match with the realtime key alone is not enough: every entry whose target code
        // equals key.code is rewritten, and a rank is only computed when that target is a
        // CrixMaster.
        entries = entries.mapIndexed { index, entry ->
            if (entry.target.code() == key.code) {
                // Each matching row gets a price label formatted for its target type and the chart
                // key's change. The rate is scaled to a percent: a changeRate of 0.0123 becomes
                // 1.23, which is passed to formatNumber with 2 and suffixed with %.
                entry.copy(
                    label = entry.target.let { PriceFormatter.of(it).format(key.price, false) },
                    change = key.change,
                    rate = key.changeRate.times(100.0).let { "${formatNumber(it, 2)}%" },
                    rank = (entry.target as? CrixMaster)?.let { RankCalculator.rankOf(it, key, snapshot) }
                )
            } else {
                entry
            }
        }
        publishState()
    }

    internal fun fetchPopularKeywords(skipDelay: Boolean) {
        // A fetch that is already running wins, and this call is dropped even if its skipDelay
        // differs.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            if (!skipDelay) {
                delay(200)
            }
            // Any thrown error becomes a null response, which is handled the same way as an empty
            // keyword list.
            val response = runCatching { searchApi.fetchPopularKeywords() }.getOrNull()
            // The header and the keywords are set or cleared together, so the header's period is
            // never kept without keywords.
            if (response?.popularKeywords?.isNotEmpty() == true) {
                header = SearchListItem.Header(response.basePeriod)
                popularKeywords = response.popularKeywords.map(SearchListItem::PopularKeyword)
            } else {
                header = null
                popularKeywords = emptyList()
            }
            publishState()
        }
    }

    /**
     * The screen is not updated here; the recent-searches section changes only through the
     * observeRecent collector started in load.
     */
    fun saveRecentSearch(keyword: String) {
        viewModelScope.launch {
            historyRepository.save(SearchHistoryEntry(keyword))
        }
    }

    /**
     * The watchlist section changes only through the observeWatchlist collector started in load,
     * not from this call.
     */
    fun clearWatchlist() {
        viewModelScope.launch {
            watchlistRepository.clearWatchlist()
        }
    }

    /**
     * Sections appear in this order: recent searches, watchlist entries, suggestions, then the
     * popular-keyword header followed by its keywords. A header without keywords adds nothing.
     */
    private fun publishState() {
        val items = buildList {
            recentSearches?.let { add(it) }
            if (entries.isNotEmpty()) {
                add(SearchListItem.Entries(entries))
            }
            suggestions?.let { add(it) }
            header?.let { h ->
                if (popularKeywords.isNotEmpty()) {
                    add(h)
                    addAll(popularKeywords)
                }
            }
        }
        // copy keeps gptBanner, and every publish clears the connection-error flag.
        _state.update { it.copy(items = items, showConnectionError = false) }
    }

    /**
     * Stock and suspended-stock codes go to lists that keep order and duplicates, while crix and
     * warrant codes go to sets. Targets of any other type are skipped.
     */
    private fun updateCodeLists() {
        val stock = mutableListOf<String>()
        val suspendedStock = mutableListOf<String>()
        val fund = mutableListOf<String>()
        val crix = mutableSetOf<String>()
        val warrant = mutableSetOf<String>()
        for (entry in entries) {
            when (val target = entry.target) {
                is StockItem -> {
                    if (target.isTradingSuspended) suspendedStock.add(target.code())
                    else stock.add(target.code())
                }
                is FundItem -> fund.add(target.code())
                is CrixMaster -> crix.add(target.code())
                is WarrantItem -> warrant.add(target.code())
                // Watchlist rows read from the detail history wrap their masters.
                is o.StockTarget -> if (target.isTradingSuspended) suspendedStock.add(target.code()) else stock.add(target.code())
                is o.CrixTarget -> crix.add(target.code())
            }
        }
        // All five values are reassigned on every call, even when empty, so observers see removed
        // codes.
        _stockCodes.value = stock
        _suspendedStockCodes.value = suspendedStock
        _fundCodes.value = fund
        _crixCodes.value = crix
        _warrantCodes.value = warrant
    }

    // ───── The popular market rows of the start fragment and their realtime code lists ─────

    /**
     * The market rows the fragment updates from realtime ticks; the fragment assigns a new list
     * and calls [publishMarketItems] to show it.
     */
    internal var marketItems: List<UiState> = emptyList()

    private val _marketState = MutableStateFlow<List<UiState>>(emptyList())
    internal val marketState: StateFlow<List<UiState>> = _marketState.asStateFlow()

    /** Stock codes of the market rows (the stock realtime subscription). */
    internal val error = MutableStateFlow<List<String>>(emptyList())

    /** Index codes of the market rows (the index realtime subscription). */
    internal val isLoading = MutableStateFlow<List<String>>(emptyList())

    /** Forex codes of the market rows (the forex realtime subscription). */
    internal val popularSearchMarketInfo = MutableStateFlow<List<String>>(emptyList())

    /** Crix codes of the market rows (the crix ticker and event subscriptions). */
    internal val stocksForCodeDetail = MutableStateFlow<Set<String>>(emptySet())

    /** Future codes of the market rows (the futures realtime subscription). */
    internal val recentCodeInfoList = MutableStateFlow<Set<String>>(emptySet())

    /** Shows [marketItems] and resets the realtime code lists to the codes the rows hold. */
    internal fun publishMarketItems() {
        // Reads marketItems once so that the shown rows and the code lists come from the same
        // list.
        val items = marketItems
        _marketState.value = items
        val infos = items.filterIsInstance<UiState.MarketItem>().map { it.codeInfo }
        // Codes keep the row order, and rows that are not MarketItem add none. For example, rows
        // STOCK A, CRIX B and STOCK C give error [A, C] and stocksForCodeDetail {B}.
        fun codesOf(kind: common.StockCodeInfo.Kind) = infos.filter { it.kind == kind }.map { it.marketCode() }
        error.value = codesOf(common.StockCodeInfo.Kind.STOCK)
        isLoading.value = codesOf(common.StockCodeInfo.Kind.INDEX)
        popularSearchMarketInfo.value = codesOf(common.StockCodeInfo.Kind.FOREX)
        // Future and crix codes become sets, so a code held by two rows appears only once.
        recentCodeInfoList.value = codesOf(common.StockCodeInfo.Kind.FUTURE).toSet()
        stocksForCodeDetail.value = codesOf(common.StockCodeInfo.Kind.CRIX).toSet()
    }

    private val _crixEvents = MutableStateFlow<Map<String, List<common.CrixMarketEvents.Event>>>(emptyMap())
    /** The market events of each crypto code, as the realtime feed last sent them. */
    internal val crixEvents: StateFlow<Map<String, List<common.CrixMarketEvents.Event>>> = _crixEvents.asStateFlow()

    /** Keeps [events] as the current events of [code]; an empty list removes the code. */
    internal fun updateCrixEvents(code: String, events: List<common.CrixMarketEvents.Event>) {
        // Builds a new map on each call so the StateFlow sees a changed value. For example,
        // sending events for X and then an empty list for X leaves the map without X.
        _crixEvents.update { if (events.isEmpty()) it - code else it + (code to events) }
    }

    /** Called on each resume: refreshes the popular keywords (after the usual short delay). */
    internal fun refreshOnResume() {
        fetchPopularKeywords(skipDelay = false)
    }

    /** A row of the start fragment's market list. */
    sealed interface UiState {
        /** A market row: the asset, its price text, change direction, rate text and color. */
        data class MarketItem(
            val codeInfo: common.StockCodeInfo,
            val priceText: String = "0",
            val changeType: Change = Change.UNKNOWN,
            val changeRate: String = "0.00%",
            @androidx.annotation.ColorRes val priceColor: Int? = null,
        ) : UiState
    }


    /**
     * The single state the screen renders; the offline branch of load is the only place where
     * showConnectionError becomes true.
     */
    data class SearchState(
        val items: List<SearchListItem> = emptyList(),
        val gptBanner: GptBanner? = null,
        val showConnectionError: Boolean = false,
    ) {
        data class GptBanner(
            val text: String = "",
            val isTextShow: Boolean = false,
            val isShow: Boolean = false,
            val url: String = "",
            val screenServiceName: String = "",
            val animated: Boolean = false,
        )

        /**
         * The defaults "0" and "0.00%" are what a watchlist row shows until a realtime update for
         * its code arrives.
         */
        data class ListEntry(
            val target: SearchTarget,
            val label: String = "0",
            val change: Change = Change.UNKNOWN,
            val rate: String = "0.00%",
            val rank: Int? = null,
        )
    }

    /**
     * One-shot events sent through the events SharedFlow rather than kept in state.
     */
    sealed interface SearchEvent {
        data object ResetScroll : SearchEvent
    }
}
