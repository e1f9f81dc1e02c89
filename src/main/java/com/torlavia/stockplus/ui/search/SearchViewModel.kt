package com.torlavia.stockplus.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.SearchTabItem
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.network.entities.search.ActionLogRequest
import com.torlavia.stockplus.network.entities.search.ActionLogType
import o.SearchApi as ActionLogRepository
import common.BookmarkRepository
import common.CrashReporter
import common.DetailRepository
import common.LiveEvent
import common.FavoriteRepository
import common.RecentRepository
import common.AssetSearchRepository as SearchRepository
import common.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.torlavia.stockplus.KSApp
import realtime.RealtimeConnectionChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val detailRepository: DetailRepository,
    private val recentRepository: RecentRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val favoriteRepository: FavoriteRepository,
    private val actionLogRepository: ActionLogRepository,
    private val bookmarkRepository: BookmarkRepository,
    val settingsRepository: SettingsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        const val DEFAULT_SIZE = 8
    }

    var syncJob: Job? = null

    internal var searchJob: Job? = null

    private val queryFlow = MutableStateFlow("")

    val query: StateFlow<String> = queryFlow.asStateFlow()

    val tabPosition = MutableLiveData<Int>(0)

    val queryLiveData = MutableLiveData<String>()

    /**
     * A missing mode falls back to the first entry. An out-of-range saved value throws here.
     */
    val searchMode = SearchViewMode.entries[savedStateHandle.get<Int>("search_mode") ?: 0]

    val tabInfoList = searchMode.tabInfoList

    /**
     * The value is a comma-separated list, and a missing key stays null.
     */
    private val stockMarkets =
        savedStateHandle.get<String>("key_stock_markets")?.split(",")?.toList()

    /**
     * Only the trading modes get a label.
     */
    val tradingLabel = when (searchMode) {
        SearchViewMode.TRADING_WITH_USA, SearchViewMode.TRADING -> {
            "거래앱"
        }
        else -> null
    }

    val worldTabName = savedStateHandle.get<String>("key_world_tab_name") ?: "해외·환율"

    internal val selectedTab = MutableLiveData<SearchTab?>(null)

    val selectedTabData: LiveData<SearchTab?> = selectedTab

    val selectedMarkets: MutableSet<String> = mutableSetOf()

    val isLoading = searchRepository.loadingState()

    val tabItems = searchRepository.tabItemsFlow().asLiveData()

    val canSearch = searchRepository.canSearchFlow().asLiveData()

    /**
     * Each tab's LiveData updates only when that tab's own item changes.
     */
    val koreaTabItem =
        searchRepository.tabItemsFlow().map { it[SearchTab.KOREA] }.distinctUntilChanged().asLiveData()

    val futureTabItem =
        searchRepository.tabItemsFlow().map { it[SearchTab.FUTURE] }.distinctUntilChanged().asLiveData()

    val overseaTabItem =
        searchRepository.tabItemsFlow().map { it[SearchTab.OVERSEA] }.distinctUntilChanged().asLiveData()

    val unlistTabItem =
        searchRepository.tabItemsFlow().map { it[SearchTab.UNLIST] }.distinctUntilChanged().asLiveData()

    val crixTabItem =
        searchRepository.tabItemsFlow().map { it[SearchTab.CRIX] }.distinctUntilChanged().asLiveData()

    private val selectedAsset = LiveEvent<SearchAssetItem>()

    val selectedAssetData: LiveData<SearchAssetItem> = selectedAsset

    /** The typed keyword, as the search screen reads it. */
    val keyword: MutableStateFlow<String> get() = queryFlow

    /** The asset picked from a tab's results, which the screen opens. */
    val assetResults: LiveData<SearchAssetItem> get() = selectedAssetData

    /** The tab the pager shows. */
    val currentTab: MutableLiveData<SearchTab?> get() = selectedTab

    val mode: SearchViewMode get() = searchMode

    /** The screen the search was opened from, logged as the referrer of a pick. */
    val screenName: String = savedStateHandle.get<String>("key_from").orEmpty()

    /** A US stock picked in the integrated search, published as the selected asset as it is. */
    val uStockItem: MutableLiveData<SearchAssetItem> get() = selectedAsset

    /** The favourite codes, as the rows show them checked: the codes picked in this session. */
    val favoriteCodes: Set<String> get() = selectedCodes

    /** Whether the user receives realtime quotes of a market, asked before a USA alarm is added. */
    val realtimeRepository: RealtimeConnectionChecker get() = KSApp.component().realtimeConnectionChecker()

    /** Logs a pick from the integrated search ([sendActionLog]). */
    fun recordIntegratedSearch(item: SearchAssetItem) = sendActionLog(item)

    /** Looks the picked asset up and publishes it ([updateSelectedAsset]). */
    fun fetchSearchAsset(item: SearchAssetItem) = updateSelectedAsset(item)

    /** Whether a price alarm is already set on [code]. */
    fun isAlarmRegistered(code: String): Boolean = KSApp.component().alarmRepository().hasAlarms(setOf(code))

    /** The codes picked in this session (favorites, chart or alarm picking), in picking order. */
    val selectedCodes: MutableSet<String> = linkedSetOf()

    /** The last code picked or dropped, so the tabs can redraw its row. */
    val selectedCodeEvent = MutableLiveData<String>()

    private var currentQuery = ""

    /** The pager's tabs in order, the foreign tab titled with the world tab name. */
    val tabs: List<SearchTabItem> by lazy {
        tabInfoList.map { info ->
            val title = if (info.tab == SearchTab.OVERSEA) worldTabName else info.title
            object : SearchTabItem() {
                override fun getTitle(): String = title
                override fun getSearchTab(): SearchTab = info.tab
            }
        }
    }

    /** The foreign tab's badge: the world tab name the caller passed, blank without one. */
    val overseaTitle: String = savedStateHandle.get<String>("key_world_tab_name").orEmpty()

    /** Each keyword the screen searches, so it can label the search button for it. */
    val searchTrigger: LiveData<String> = query.asLiveData()

    /** One id for this search screen's visit, sent with its logged events. */
    val pageSessionId: String = java.util.UUID.randomUUID().toString()

    /** The typed keyword, trimmed by the screen; searched once typing pauses. */
    fun updateKeyword(keyword: String) = updateQuery(keyword)

    init {
        searchRepository.updateMode(searchMode, stockMarkets)

        viewModelScope.launch {
            // Only a query left unchanged for 200 ms reaches the search, and equal consecutive
            // strings never re-emit from the state flow. Whitespace is trimmed before both storing
            // and searching.
            queryFlow.debounce(200).collect { query ->
                currentQuery = query.trim()
                search(query = query.trim())
            }
        }
    }

    fun selectTab(tab: SearchTab) {
        viewModelScope.launch {
            // The tab is saved together with the last debounced, trimmed query. A query typed
            // within the last 200 ms is not yet included.
            searchRepository.saveTab(currentQuery, tab)
        }
    }

    private fun search(query: String) {
        // Cancels the previous search so that only the newest query's search keeps running.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.search(query)
        }
    }

    private fun onRemoteItemSelected(item: SearchAssetItem) {
        // Only remote-source items in integration search mode go into the recent list.
        if (searchMode == SearchViewMode.INTEGRATION_SEARCH && item.isRemoteSource) {
            viewModelScope.launch {
                // Stocks and futures are recorded by short code, while other assets use their
                // code.
                val code = when (item) {
                    is SearchAssetItem.Stock, is SearchAssetItem.Future -> item.shortCode
                    else -> item.code
                }

                // A failure while saving a recent item is reported and swallowed, so it never
                // stops the selection.
                try {
                    recentRepository.addRecent(code)
                } catch (e: Exception) {
                    CrashReporter.report(e)
                }
            }
        }
    }

    fun updateSelectedAsset(item: SearchAssetItem) {
        viewModelScope.launch {
            val detail = detailRepository.loadWithDispatcher(item.shortCode)

            // With no detail for the short code, the matching favorite list is refreshed on the IO
            // dispatcher before the asset is published. UStock skips this refresh.
            if (detail == null) {
                withContext(ioDispatcher) {
                    // 상세 정보 업데이트
                    when (item) {
                        is SearchAssetItem.Stock -> {
                            favoriteRepository.loadStock(forceRefresh = true)
                        }
                        is SearchAssetItem.Forex -> {
                            favoriteRepository.loadForex(forceRefresh = true)
                        }
                        is SearchAssetItem.Crix -> {
                            favoriteRepository.loadCrix(forceRefresh = true)
                        }
                        is SearchAssetItem.Future -> {
                            favoriteRepository.loadFuture(forceRefresh = true)
                        }

                        is SearchAssetItem.UStock -> {
                            // DO NOTHING
                            Unit
                        }
                    }
                }
            }

            // 최근 검색 목록에 추가
            onRemoteItemSelected(item)

            // 선택된 종목 업데이트
            selectedAsset.value = item
        }
    }

    suspend fun isBookmarked(code: String): Boolean {
        // A null check result counts as not bookmarked.
        return bookmarkRepository.checkBookmark(code)?.isBookmarked == true
    }

    fun updateQuery(query: String) {
        viewModelScope.launch {
            queryFlow.emit(query)
        }
    }

    fun sendActionLog(item: SearchAssetItem) {
        viewModelScope.launch {
            // Without a master record, no log is sent.
            val master = detailRepository.loadMaster(item.shortCode) ?: return@launch
            // 전송 실패는 무시한다
            runCatching {
                // Items picked from recent history are logged as a different type from fresh
                // search hits.
                val type = if (item.isRecentHistory) {
                    ActionLogType.RECENTLY_MASTER
                } else {
                    ActionLogType.MASTER_SEARCH
                }
                actionLogRepository.logAction(ActionLogRequest(type, master.code))
            }
        }
    }
}
