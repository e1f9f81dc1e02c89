/*
 * Loads and keeps live the overseas market-trend screen: major index rows plus ranking sections
 * for one country at a time. refresh fetches the index summaries and the ranking collections in
 * parallel, publishes both in one UiState, then subscribes their codes for realtime data. Ticks
 * enter through onIndexData and onStockData, are kept per code and folded into the state by a
 * flush after a 100 ms wait. Tab taps, a resume after more than a minute, and mini-chart EventBus
 * events all reload through refresh, which ignores calls while a load is still running. The
 * country in type is picked from the clock before the first refresh reads it.
 */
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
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
import o.StockPlusApi as IndexRepository
import common.MarketTrendRepository
import common.PerfManager as PerfTracer
import common.RealtimeSession as RealtimeSubscriber
import o.ApiCall as RequestRunner
import o.StockRepository as StockCache
import realtime.StockSnapshotSource

/**
 * Holds the screen state as a StateFlow; the realtime session passed in is shared with
 * BaseViewModel and exposed as tracker.
 */
class MarketTrendGlobalFragmentViewModel @Inject constructor(
    private val repository: MarketTrendRepository,
    private val indexRepository: IndexRepository,
    private val stockSnapshotSource: StockSnapshotSource,
    private val cache: StockCache,
    private val perfTracer: PerfTracer,
    private val ioDispatcher: CoroutineDispatcher,
    private val subscriber: RealtimeSubscriber
) : BaseViewModel(subscriber) {

    /** The realtime subscription of the listed codes; the screen switches it off on pause. */
    internal val tracker: RealtimeSubscriber get() = subscriber

    /**
     * isEmpty is set when either the index rows or the ranking list came back empty; the lists of
     * an earlier successful load are kept in that case.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isEmpty: Boolean = false,
        val stocks: List<MarketTrendGlobalListItem.TopIndex> = listOf(),
        val indices: List<MarketTrendGlobalListItem.Tab> = listOf(),
        val rankings: List<MarketTrendGlobalListItem> = listOf(),
    )

    /**
     * The running refresh; refresh returns early while it is active, so onTabSelected cancels it
     * first to force a reload for the new country.
     */
    internal var job: Job? = null
    private var stockJob: Job? = null
    private var indexJob: Job? = null
    private var collectJob: Job? = null
    /**
     * Time of the last fully successful refresh; zero until one succeeds, and resume reloads when
     * it is zero or more than a minute old.
     */
    private var lastRefreshMillis: Long = 0L

    internal val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * Tab labels; refresh marks the selected one by type.ordinal, and onTabSelected maps a tab
     * index back to the enum by the same position.
     */
    private val countries = listOf("미국", "중국", "홍콩")
    /**
     * Set after each successful refresh so that trackIndices starts the index traces once per
     * load.
     */
    private var needsIndexTracking = true

    /** Tab taps from the screen; each loads the list of that tab's country. */
    internal val tabFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    private fun onTabSelected(tab: Int) {
        // The new country is stored before refresh so both loaders fetch it.
        type = WorldCollectionCountryKey.entries[tab]
        job?.cancel()
        refresh()
    }

    init {
        // Registered here and unregistered in onCleared, so mini-chart events reach onEvent for
        // the view model's whole life.
        EventBus.getDefault().register(this)
        viewModelScope.launch {
            // collectLatest cancels the handling of an older tab if a newer tap arrives first.
            tabFlow.collectLatest { tab -> onTabSelected(tab) }
        }
        // The subscribed codes' realtime data reaches the index and stock rows.
        val handler = MarketTrendGlobalDataHandler(this)
        viewModelScope.launch {
            // Every item from the realtime session goes through the handler for as long as
            // viewModelScope lives.
            subscriber.data.collect { handler(it) }
        }
    }

    // 10:30 to 16:00 KST starts on Shanghai, any other time on USA
    internal var type = if (Calendar.getInstance(Locale.KOREA)[Calendar.HOUR_OF_DAY] * 100 + Calendar.getInstance(Locale.KOREA)[Calendar.MINUTE] in 1030..<1601) {
        // For example, 14:45 gives 1445, inside 1030..<1601, so Shanghai; 16:00 gives 1600 and
        // still picks Shanghai, while 16:01 gives 1601 and picks USA.
        WorldCollectionCountryKey.SHANGHAI
    } else {
        WorldCollectionCountryKey.USA
    }

    /**
     * This block must stay below the type property: initializers run in textual order, and
     * refresh reads type to build the tab list and fetch collections.
     */
    init {
        refresh()
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun refresh() {
        // A second call while a load runs is dropped rather than queued.
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            // The index request runs on ioDispatcher inside loadIndexSummaries, while the ranking
            // request runs on the scope's dispatcher; both must finish before anything is shown.
            val indexDeferred = async { loadIndexSummaries() }
            val groupDeferred = async { loadGlobalList() }
            awaitAll(indexDeferred, groupDeferred)
            val indexList = indexDeferred.await()
            val groupList = groupDeferred.await()
            if (indexList.isEmpty() || groupList.isEmpty()) {
                // Only the flags change here; no codes are subscribed and lastRefreshMillis stays
                // as it was.
                mutableState.update { it.copy(isLoading = false, isEmpty = true) }
                return@launch
            }
            mutableState.update {
                // A new UiState replaces the old one whole, so rows from the previous country
                // disappear at once.
                UiState(
                    isLoading = false,
                    isEmpty = false,
                    stocks = indexList,
                    indices = listOf(MarketTrendGlobalListItem.Tab(countries, type.ordinal)),
                    rankings = groupList,
                )
            }
            lastRefreshMillis = System.currentTimeMillis()

            // Rows of the same code can sit in several sections, so the codes are deduplicated
            // before subscribing.
            val codes = groupList.filterIsInstance<MarketTrendGlobalListItem.Row>().mapNotNull { it.code }.distinct()
            subscriber.subscribe(codes)
            subscriber.subscribeIndices(indexList.map { item -> item.info.code })
            // Re-armed so that the index traces start for this load's subscription.
            needsIndexTracking = true
            trackIndices()
        }
    }

    fun resume() {
        // The screen drops every subscription on pause; the listed codes are subscribed again.
        mutableState.value.let { state ->
            subscriber.subscribe(state.rankings.filterIsInstance<MarketTrendGlobalListItem.Row>().map { it.code }.distinct())
            // Codes come from the state as last shown; if nothing has loaded yet both lists are
            // empty.
            subscriber.subscribeIndices(state.stocks.map { it.info.code })
        }
        // Zero means nothing has loaded yet, so a resume reloads; otherwise a resume more than
        // 60,000 ms (one minute) after the last success reloads.
        if (lastRefreshMillis == 0L || System.currentTimeMillis() - lastRefreshMillis > 60 * 1000) {
            refresh()
        }
        // Reported on each resume with the label of the country shown.
        trackScreenEntry()
        trackIndices()
    }

    private fun trackIndices() {
        // Runs only once per load and only after the session reports a subscription; the traces
        // started here are stopped in onIndexData when data for that code arrives.
        if (needsIndexTracking && subscriber.isSubscribed()) {
            val keys = subscriber.getSubscribedCodes()
            if (keys.contains("US.DJI")) perfTracer.startTrace(TraceType.MarketTrendGlobalDji)
            if (keys.contains("US.COMP")) perfTracer.startTrace(TraceType.MarketTrendGlobalComp)
            needsIndexTracking = false
        }
    }

    private fun trackScreenEntry() {
        val label = when (type) {
            WorldCollectionCountryKey.USA -> "미국"
            WorldCollectionCountryKey.SHANGHAI -> "중국"
            WorldCollectionCountryKey.HONGKONG -> "홍콩"
        }
        // The same label mapping as the tab list, one branch per country key.
        Analytics.report("증시동향_해외", "화면진입", "", label, 16)
    }

    @Subscribe
    fun onEvent(event: MiniChartView.MiniChartUpdateRequestEvent) {
        // Goes through refresh, so an event during a running load is ignored.
        refresh()
    }

    /** The global list as the list's fetch action asks for it. */
    internal suspend fun fetchMarketTrend(): List<MarketTrendGlobalListItem> = loadGlobalList()

    /** The shown country's collections for the list's world keys (rise, fall, volume, purchase), unmapped. */
    internal suspend fun fetchWorldKeys() = repository.fetchCollections(
        type, WorldCollectionKey.topRateOfRise, WorldCollectionKey.topRateOfFall,
        WorldCollectionKey.topTradingVolume, WorldCollectionKey.topTradingPurchase,
    )

    private suspend fun loadGlobalList(): List<MarketTrendGlobalListItem> {
        // The order of this array is the order of the sections on screen.
        val keys = arrayOf(WorldCollectionKey.topRateOfRise, WorldCollectionKey.topRateOfFall, WorldCollectionKey.topTradingVolume, WorldCollectionKey.topTradingPurchase)
        val res = when (val result = RequestRunner.execute { repository.fetchCollections(type, *keys) }) {
            is FetchResult.Success -> result
            is FetchResult.Error -> {
                ErrorReporter.report(result.exception)
                // Failures give an empty list, which refresh treats as an empty screen.
                return listOf()
            }

            is FetchResult.NetworkError -> return listOf()
        }
        val apiList = res.response.data?.collections.orEmpty()
        val list = mutableListOf<MarketTrendGlobalListItem>()
        keys.forEach { info ->
            val collection = apiList.firstOrNull { collection -> collection.key == info.key } ?: return@forEach
            val header = MarketTrendGlobalListItem.Section(info.title, collection.delay, collection.time, info.key)
            list.add(header)  // 헤더
            val items = collection.stocks
            // Names and subtitles come from one snapshot request per section; a stock with no
            // snapshot is left out, so a collection of 3 stocks with 2 snapshots yields a header,
            // 2 rows and a More row.
            val mapped = stockSnapshotSource.fetchSnapshots(items.map { it.shortenCode })
            val mappedMap = mapped.associateBy { it.shortenCode }
            items.forEach { code ->
                val mappedItem = mappedMap[code.shortenCode] ?: return@forEach
                list.add(
                    MarketTrendGlobalListItem.Row(
                        header, mappedItem.shortenCode, mappedItem.name,
                        mappedItem.subtitle ?: "", ExchangeCountry.valueOf(type.name)
                    )
                )
            }
            // Each section ends with a More row tied to its header and key.
            list.add(MarketTrendGlobalListItem.More(header, info.key))
        }
        return list
    }

    private suspend fun loadIndexSummaries() = withContext(ioDispatcher) { loadDetails() }

    /**
     * The major index rows of the selected country: the server's major index codes whose masters
     * belong to that country, in the server's order. Their prices arrive by realtime
     * ([onIndexData]); a failed request gives no rows.
     */
    private suspend fun loadDetails(): List<MarketTrendGlobalListItem.TopIndex> {
        val codes = when (val result = RequestRunner.execute { indexRepository.getForeignIndices() }) {
            is FetchResult.Success -> result.response.data?.majorIndicesCodes.orEmpty()
            is FetchResult.Error -> {
                ErrorReporter.report(result.exception)
                return listOf()
            }

            is FetchResult.NetworkError -> return listOf()
        }
        val country = ExchangeCountry.valueOf(type.name)
        // Codes with no cached master drop out; the list keeps the server's code order, not the
        // cache's.
        val masters = cache.getIndexMasters(codes).associateBy { it.code }
        return codes.mapNotNull { code -> masters[code] }
            .filter { it.exchangeCountry() == country }
            .map { MarketTrendGlobalListItem.TopIndex(IndexAsset(it), null, null) }
    }

    /** An index master as the asset its row is keyed and labelled by. */
    private data class IndexAsset(private val master: app.StockMaster) : realtime.AssetInfo {
        override val assetType get() = master.assetType
        override val code: String get() = master.code
        override val koreanName: String get() = master.name
        override val symbol: String get() = master.shortCode
        /**
         * Every asset built here is flagged as an index, as all come from index masters.
         */
        override val isIndex: Boolean get() = true
    }

    /**
     * Newest index tick per code, waiting for the next flush; later ticks of a code overwrite
     * earlier ones.
     */
    private val indexByCode = HashMap<String, IndexData>()
    fun onIndexData(data: IndexData) {
        when (data.code) {
            "US.DJI" -> perfTracer.stopTrace(TraceType.MarketTrendGlobalDji)
            "US.COMP" -> perfTracer.stopTrace(TraceType.MarketTrendGlobalComp)
        }
        indexByCode[data.code] = data
        // Only one flush is pending at a time; ticks arriving meanwhile are picked up by it.
        if (indexJob?.isActive != true) {
            indexJob = viewModelScope.launch { flushIndexUpdates() }
        }
    }

    private val stockByCode = HashMap<String, ShortRecentStockData>()
    fun onStockData(data: ShortRecentStockData) {
        // Same buffering as onIndexData, for ranking row quotations.
        stockByCode[data.code] = data
        if (stockJob?.isActive != true) {
            stockJob = viewModelScope.launch { flushStockUpdates() }
        }
    }

    // Waits briefly so a burst of ticks lands in one state update, then applies the newest data of
    // each code to the major index rows.
    private suspend fun flushIndexUpdates() {
        delay(FLUSH_DELAY_MILLIS)
        // The map is copied and cleared before the update, so ticks arriving after this point wait
        // for the next flush. For example, DJI ticks at 0, 40 and 90 ms yield one state update
        // carrying only the 90 ms tick.
        val updates = HashMap(indexByCode)
        indexByCode.clear()
        mutableState.update { state ->
            state.copy(stocks = state.stocks.map { item -> updates[item.info.code]?.let { item.copy(indexData = it) } ?: item })
        }
    }

    // The same for the ranking rows: each row of a code gets that code's newest quotation.
    private suspend fun flushStockUpdates() {
        delay(FLUSH_DELAY_MILLIS)
        val updates = HashMap(stockByCode)
        stockByCode.clear()
        mutableState.update { state ->
            state.copy(rankings = state.rankings.map { item ->
                if (item is MarketTrendGlobalListItem.Row) updates[item.code]?.let { item.copy(quotation = toQuote(it)) } ?: item else item
            })
        }
    }

    /**
     * Field order follows the Quotation constructor; only the accumulated volume is converted, to
     * Double.
     */
    fun toQuote(data: ShortRecentStockData): MarketTrendGlobalListItem.Row.Quotation {
        return MarketTrendGlobalListItem.Row.Quotation(
            data.tradePrice,
            data.changePrice,
            data.change,
            data.changeRate,
            data.globalAccTradeVolume.toDouble(),
            data.openingPrice,
            data.highPrice,
            data.lowPrice,
            data.prevClosingPrice
        )
    }

    private companion object {
        /**
         * The coalescing window of both flushes; a longer value means fewer state updates but
         * staler prices.
         */
        const val FLUSH_DELAY_MILLIS = 100L
    }
}
