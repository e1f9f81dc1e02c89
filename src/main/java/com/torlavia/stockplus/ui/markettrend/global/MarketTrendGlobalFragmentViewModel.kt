package com.torlavia.stockplus.ui.markettrend.global

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.perf.TraceType
import com.torlavia.stockplus.network.param.WorldCollectionCountryKey
import com.torlavia.stockplus.network.param.WorldCollectionKey
import com.torlavia.stockplus.ui.chart.MiniChartView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Locale
import o.Analytics
import common.BaseViewModel
import common.ErrorReporter
import o.ApiResult as FetchResult
import realtime.IndexRepository
import common.MarketTrendRepository
import common.PerfManager as PerfTracer
import realtime.RealtimeSubscriber
import o.ApiCall as RequestRunner
import realtime.StockCache
import realtime.StockSnapshotSource

class MarketTrendGlobalFragmentViewModel @Inject constructor(
    private val repository: MarketTrendRepository,
    private val indexRepository: IndexRepository,
    private val stockSnapshotSource: StockSnapshotSource,
    private val cache: StockCache,
    private val perfTracer: PerfTracer,
    private val ioDispatcher: CoroutineDispatcher,
    subscriber: RealtimeSubscriber
) : BaseViewModel(subscriber) {

    data class UiState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val indexList: List<MarketTrendGlobalListItem.TopIndex> = listOf(),
        val tabList: List<MarketTrendGlobalListItem.Tab> = listOf(),
        val groupList: List<MarketTrendGlobalListItem> = listOf(),
    )

    private var refreshJob: Job? = null
    private var stockJob: Job? = null
    private var indexJob: Job? = null
    private var collectJob: Job? = null
    private var lastRefreshMillis: Long = 0L

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val countries = listOf("미국", "중국", "홍콩")
    private var needsIndexTracking = true

    init {
        EventBus.getDefault().register(this)
        viewModelScope.launch {
            tabFlow.collectLatest { tab -> onTabSelected(tab) }
        }
    }

    // 10:30 to 16:00 KST starts on Shanghai, any other time on USA
    private var country = if (Calendar.getInstance(Locale.KOREA)[Calendar.HOUR_OF_DAY] * 100 + Calendar.getInstance(Locale.KOREA)[Calendar.MINUTE] in 1030..<1601) {
        // The clock is read as HHMM, so 10:30 gives 1030 and 16:00 gives 1600, both in range,
        // while 16:01 gives 1601 and falls to USA.
        WorldCollectionCountryKey.SHANGHAI
    } else {
        WorldCollectionCountryKey.USA
    }

    /**
     * This block must stay below the country property: initializers run in textual order, and
     * refresh reads country to build the tab list and fetch collections.
     */
    init {
        refresh()
    }

    override fun onCleared() {
        // This matches the register call in init, so the bus no longer delivers events to a
        // cleared model.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun refresh() {
        // A refresh already in flight absorbs any new request, so resume, event and init calls
        // never run two loads at once.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val indexDeferred = async { loadIndexSummaries() }
            val groupDeferred = async { loadGlobalList() }
            // Both loads are awaited first, so the two await calls below return at once.
            awaitAll(indexDeferred, groupDeferred)
            val indexList = indexDeferred.await()
            val groupList = groupDeferred.await()
            // If either list comes back empty, the load counts as failed, and copy keeps the
            // previous lists on screen under the error flag.
            if (indexList.isEmpty() || groupList.isEmpty()) {
                _uiState.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }
            _uiState.update {
                // On success the whole state is rebuilt rather than copied, so no stale error flag
                // carries over.
                UiState(
                    isLoading = false,
                    isError = false,
                    indexList = indexList,
                    tabList = listOf(MarketTrendGlobalListItem.Tab(countries, country.ordinal)),
                    groupList = groupList,
                )
            }
            // Set only after a successful load, so a failed refresh does not postpone the next one
            // on resume.
            lastRefreshMillis = System.currentTimeMillis()

            val codes = groupList.filterIsInstance<MarketTrendGlobalListItem.Row>().mapNotNull { it.code }.distinct()
            subscriber.subscribeStocks(codes)
            subscriber.subscribeIndices(indexList.map { item -> item.info.code })
            // Each successful refresh re-arms the index traces for the newly subscribed codes.
            needsIndexTracking = true
            trackIndices()
        }
    }

    override fun onResume() {
        super.onResume()
        // Zero means nothing has loaded yet; otherwise a resume more than 60,000 ms (one minute)
        // after the last success reloads.
        if (lastRefreshMillis != 0L && System.currentTimeMillis() - lastRefreshMillis > 60 * 1000) {
            refresh()
        }
        trackScreenEntry()
        trackIndices()
    }

    private fun trackIndices() {
        // The traces start at most once per refresh; if the subscriber is not ready yet, the next
        // onResume tries again.
        if (needsIndexTracking && subscriber.isReady()) {
            val keys = subscriber.subscribedCodes()
            // These traces are stopped in onIndexData when the first data for the same code
            // arrives.
            if (keys.contains("US.DJI")) perfTracer.startTrace(TraceType.MarketTrendGlobalDji)
            if (keys.contains("US.COMP")) perfTracer.startTrace(TraceType.MarketTrendGlobalComp)
            needsIndexTracking = false
        }
    }

    private fun trackScreenEntry() {
        val label = when (country) {
            WorldCollectionCountryKey.USA -> "미국"
            WorldCollectionCountryKey.SHANGHAI -> "중국"
            WorldCollectionCountryKey.HONGKONG -> "홍콩"
        }
        Analytics.logEvent("증시동향_해외", "화면진입", "", label, 16)
    }

    @Subscribe
    fun onEvent(event: MiniChartView.MiniChartUpdateRequestEvent) {
        refresh()
    }

    private suspend fun loadGlobalList(): List<MarketTrendGlobalListItem> {
        val keys = arrayOf(WorldCollectionKey.topRateOfRise, WorldCollectionKey.topRateOfFall, WorldCollectionKey.topTradingVolume, WorldCollectionKey.topTradingPurchase)
        val res = when (val result = RequestRunner.execute { repository.fetchCollections(country, *keys) }) {
            is FetchResult.Success -> result
            is FetchResult.Error -> {
                ErrorReporter.report(result.exception)
                return listOf()
            }

            is FetchResult.Loading -> return listOf()
        }
        val apiList = res.response.data?.collections.orEmpty()
        val list = mutableListOf<MarketTrendGlobalListItem>()
        keys.forEach { info ->
            val collection = apiList.firstOrNull { collection -> collection.key == info.key } ?: return@forEach
            val header = MarketTrendGlobalListItem.Section(info.title, collection.delay, collection.time, info.key)
            list.add(header)  // 헤더
            val items = collection.stocks
            val mapped = stockSnapshotSource.fetchSnapshots(items.map { it.shortenCode })
            val mappedMap = mapped.associateBy { it.shortenCode }
            items.forEach { code ->
                val mappedItem = mappedMap[code.shortenCode] ?: return@forEach
                list.add(
                    MarketTrendGlobalListItem.Row(
                        header, mappedItem.shortenCode, mappedItem.name,
                        mappedItem.subtitle ?: "", ExchangeCountry.valueOf(country.name)
                    )
                )
            }
            list.add(MarketTrendGlobalListItem.More(header, info.key))
        }
        return list
    }

    private suspend fun loadIndexSummaries() = withContext(ioDispatcher) { loadDetails() }

    private val indexByCode = HashMap<String, IndexData>()
    fun onIndexData(data: IndexData) {
        when (data.code) {
            "US.DJI" -> perfTracer.stopTrace(TraceType.MarketTrendGlobalDji)
            "US.COMP" -> perfTracer.stopTrace(TraceType.MarketTrendGlobalComp)
        }
        // Only the newest data per code is kept, so bursts collapse into one entry per code before
        // the flush.
        indexByCode[data.code] = data
        // A single flush job runs at a time; data that arrives while it is active only updates the
        // map.
        if (indexJob?.isActive != true) {
            indexJob = viewModelScope.launch { flushIndexUpdates() }
        }
    }

    private val stockByCode = HashMap<String, ShortRecentStockData>()
    fun onStockData(data: ShortRecentStockData) {
        stockByCode[data.code] = data
        // This follows the same coalescing rule as the index data: one flush job, latest value per
        // code.
        if (stockJob?.isActive != true) {
            stockJob = viewModelScope.launch { flushStockUpdates() }
        }
    }

    fun toQuote(data: ShortRecentStockData): MarketTrendGlobalListItem.Row.Quotation {
        return MarketTrendGlobalListItem.Row.Quotation(
            data.tradePrice,
            data.changePrice,
            data.change,
            data.changeRate,
            data.globalAccTradeVolume,
            data.openingPrice,
            data.highPrice,
            data.lowPrice,
            data.prevClosingPrice
        )
    }
}
