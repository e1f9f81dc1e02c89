/*
 * Builds and holds the list for the domestic market trend screen. refresh() first loads the index
 * header data, then fetches banners, stock collections, theme and lead investor sections in
 * parallel, and rebuilds the shared items list in a fixed order. After each refresh the list
 * starts with the reused IndexHeader placeholder and the tradingTrends item, and copies of it go
 * out through items_. The trading trend charts live in per-type StateFlows that loadTradingTrend
 * resets and fills. The view model registers with the default EventBus when built and unregisters
 * in onCleared, and mini chart events reprice stock rows from recentStockData.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.model.data.lead_investor.AIFinderFilter
import com.torlavia.stockplus.model.data.lead_investor.FundamentalScoreRange
import com.torlavia.stockplus.model.data.lead_investor.LeadInvestorScoreType
import com.torlavia.stockplus.network.param.IntervalCollectionKey
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import com.torlavia.stockplus.network.param.KoreaInvestorCollectionKey
import com.torlavia.stockplus.ui.chart.MiniChartView
import com.torlavia.stockplus.util.StockPlusBannerHelper
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import o.ApiResult
import o.BannerDataSource
import shared.CachedSpanIndex
import shared.FenvoZaSource
import shared.ContentDataSource
import o.ErrorHandler
import org.greenrobot.eventbus.Subscribe
import shared.IndexDataSource
import common.Injected as InjectConstructor
import shared.PinDataSource
import shared.SeedDataSource
import realtime.SingleLiveEvent
import shared.TrendDataSource
import shared.UpdatePwdSource
import shared.UserDataSource
import o.safeApiCall
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import common.PermissionChecker
import o.PermissionLoader
import o.PermissionResult

/**
 * The data sources come in through the constructor, and fenvoZaKey is internal rather than
 * private.
 */
class MarketTrendCountryViewModel @InjectConstructor constructor(
    private val userDataSource: UserDataSource,
    private val updatePwdSource: UpdatePwdSource,
    private val pinDataSource: PinDataSource,
    private val sizeModifier: IndexDataSource,
    private val seedSource: SeedDataSource,
    private val connectivity: Connectivity,
    private val trendDataSource: TrendDataSource,
    private val bannerDataSource: BannerDataSource,
    private val cachedSpanIndex: CachedSpanIndex,
    private val contentDataSource: ContentDataSource,
    internal val fenvoZaKey: FenvoZaSource
) : ViewModel() {

    /**
     * The initial state is UiState(true), so the screen starts out loading before any refresh has
     * run.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    companion object {
        // Pairs up the left and right stock lists row by row.
        fun buildRows(
            leftStocks: List<MarketTrendCountryListItem.StockPair.Stock>,
            rightStocks: List<MarketTrendCountryListItem.StockPair.Stock>,
            section: MarketTrendCountryListItem.Section
        ): List<MarketTrendCountryListItem.StockPair> {
            // Each pair gets the full code list of both sides, not just the codes of its own row.
            val leftCodes = leftStocks.map { it.code }
            val rightCodes = rightStocks.map { it.code }
            // The row count is the longer list's size, and the shorter side is null past its end.
            // For example, 3 left and 5 right stocks give 5 rows, and rows 3 and 4 have a null
            // left stock.
            return (0 until max(leftStocks.size, rightStocks.size)).map { index ->
                MarketTrendCountryListItem.StockPair(
                    leftStocks.getOrNull(index),
                    leftCodes,
                    rightStocks.getOrNull(index),
                    rightCodes,
                    section
                )
            }
        }
    }

    /**
     * This one instance is reused across refreshes. refresh() writes new data into its fields
     * instead of creating a new header item.
     */
    private val itemPlaceholder = MarketTrendCountryListItem.IndexHeader()

    private val tradingTrendTypes = MarketTrendCountryListItem.TradingTrends.Type.entries

    /**
     * There is one flow per Type entry, in entries order. loadTradingTrend relies on this order
     * when it looks up a flow with tradingTrends.indexOf(type).
     */
    private val typeStateList = tradingTrendTypes
        .map { type ->
            MutableStateFlow(
                MarketTrendCountryListItem.TradingTrends.TypeState(type = type)
            )
        }

    /**
     * This item holds the flows themselves, so chart updates reach the view without the list item
     * being replaced.
     */
    internal var tradingTrends = MarketTrendCountryListItem.TradingTrends(
        typeStateList = typeStateList
    )

    /**
     * This is the mutable backing list, which starts with only the placeholder. refresh() replaces
     * its contents and updateStockPrices swaps rows in place.
     */
    internal val items = arrayListOf<MarketTrendCountryListItem>(itemPlaceholder)

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The first value is this same list object. Every later value is a toList() copy, so observers
     * do not see in-place edits made afterwards.
     */
    private val _items: MutableLiveData<List<MarketTrendCountryListItem>> = MutableLiveData(items)
    val items_: LiveData<List<MarketTrendCountryListItem>> = _items

    /**
     * Holds the stock codes in and near the visible rows, as worked out by updateVisibleRange.
     */
    private val _selectedKeys = MutableLiveData<Set<String>>(emptySet())
    val selectedKeys: LiveData<Set<String>> = _selectedKeys

    /**
     * Both events are fired by assigning null as a one-shot signal. clearEvent fires after each
     * finished refresh, and scrollEvent fires after a type switch that asks to scroll.
     */
    private val _clearEvent = SingleLiveEvent<Unit>()
    val clearEvent: LiveData<Unit> = _clearEvent

    private val _scrollEvent = SingleLiveEvent<Unit>()
    val scrollEvent: LiveData<Unit> = _scrollEvent

    private val _selectedType = MutableStateFlow<MarketTrendCountryListItem.TradingTrends.Type?>(null)
    val selectedType: StateFlow<MarketTrendCountryListItem.TradingTrends.Type?> = _selectedType.asStateFlow()

    var loadJob: Job? = null
    /**
     * refreshJob keeps refreshes from overlapping and blocks repricing while it runs. scrollJob is
     * the repricing job, and refresh() cancels it.
     */
    private var refreshJob: Job? = null
    private var scrollJob: Job? = null

    var isEmptyVisible = false
        private set
    var hasPendingUpdate = false
        private set

    /**
     * Holds the epoch milliseconds of the last refresh that finished. It stays 0 until one does.
     */
    var lastRefreshTime = 0L
        private set

    /**
     * These intervals are passed to the investor and program interval collections on each refresh.
     * Both start at TODAY.
     */
    private var investorInterval = IntervalType.TODAY
    private var programInterval = IntervalType.TODAY

    internal var isCollapsed = true
    private var isFilterEnabled = true
    private var isRealtimeEnabled = true
    private var isFirstPage = true
    private var isShowingMore = true

    init {
        // Registering is needed for onEvent to get MiniChartUpdateRequestEvent. It must be matched
        // by the unregister in onCleared, or the bus keeps a reference to this view model.
        EventBus.getDefault().register(this)
    }

    /**
     * Maps stock codes to their recent price data, which onEvent applies to the list rows.
     */
    private val recentStockData: HashMap<String, ShortRecentStockData> = hashMapOf()

    /**
     * These two filters are passed together to seedSource.fetchLeadInvestor in fetchLeadInvestor.
     */
    private val highestFilter = AIFinderFilter().apply {
        add(FundamentalScoreRange.HIGHEST)
    }
    private val investorFilter = AIFinderFilter().apply {
        add(LeadInvestorType.FOREIGNER)
        add(LeadInvestorType.INSTITUTION)
        add(LeadInvestorType.INDIVIDUAL)
        add(LeadInvestorScoreType.Score5)
    }

    override fun onCleared() {
        // Unregisters before the base cleanup so no more events reach a cleared view model.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun updateVisibleRange(firstIdx: Int, lastIdx: Int) {
        // Returns early on an empty list, a -1 position or a reversed range, so the selected keys
        // stay as they were.
        if (items.isEmpty() || firstIdx == -1 || lastIdx == -1 || firstIdx > lastIdx) return
        // The window runs from two rows above the first visible row through two rows below the
        // last, since subList's end is exclusive. For example, with first 4, last 10 and 12 items,
        // start is 2 and end is 13 coerced to 12.
        val start = max(0, firstIdx - 2).coerceAtMost(items.size)
        val end = (lastIdx + 3).coerceAtMost(items.size)
        if (start > end) return
        val visibleItems = items.subList(start, end)
        val newSelectedKeys = HashSet<String>()
        for (item in visibleItems) {
            if (item is MarketTrendCountryListItem.StockPair) {
                item.left?.let { newSelectedKeys.add(it.code) }
                item.right?.let { newSelectedKeys.add(it.code) }
            }
        }
        // Skips the update when the set is unchanged, so observers are not notified again for the
        // same codes.
        if (newSelectedKeys == _selectedKeys.value) return
        _selectedKeys.value = newSelectedKeys
    }

    fun refresh() {
        // Cancels any running repricing so it cannot publish stale rows over the list being
        // rebuilt.
        scrollJob?.cancel()
        // If a refresh is still active, the whole call returns, including the trading trend reload
        // below.
        if (refreshJob?.isActive == true) return

        refreshJob = viewModelScope.launch {
            // When offline, the list is left as it was and only the error state is shown.
            if (!connectivity.isConnected()) {
                _uiState.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }
            _uiState.update { it.copy(isLoading = true) }
            // Clears the selected keys because the rows they came from are about to be replaced.
            _selectedKeys.value = emptySet()

            // Both index charts and both investor summaries load at the same time. The header is
            // filled only after all four finish.
            val kospiChart = async { sizeModifier.fetchIndexChart(TradingTrendsInvestorMarket.KOSPI.name) }
            val kospiInvestor = async { fetchPin(TradingTrendsInvestorMarket.KOSPI.name) }
            val kosdaqChart = async { sizeModifier.fetchIndexChart(TradingTrendsInvestorMarket.KOSDAQ.name) }
            val kosdaqInvestor = async { fetchPin(TradingTrendsInvestorMarket.KOSDAQ.name) }
            awaitAll(kospiChart, kospiInvestor, kosdaqChart, kosdaqInvestor)

            itemPlaceholder.kospiInvestor = kospiInvestor.await()
            itemPlaceholder.kospiChart = kospiChart.await()
            // Clears the realtime charts and raises the needs* flags, so the view redraws the
            // header from the new data.
            itemPlaceholder.kospiRealtimeChart = null
            itemPlaceholder.kosdaqInvestor = kosdaqInvestor.await()
            itemPlaceholder.kosdaqChart = kosdaqChart.await()
            itemPlaceholder.kosdaqRealtimeChart = null
            itemPlaceholder.needsKospiUpdate = true
            itemPlaceholder.needsKosdaqUpdate = true
            itemPlaceholder.needsInvestorUpdate = true

            // Every collection below is requested for KOSPI. The interval calls also get the
            // market name as their sortType.
            val market = TradingTrendsInvestorMarket.KOSPI.name
            val topBanner = async { fetchBanner(StockPlusBannerHelper.Params.MARKET_TREND_TOP) }
            val riseSection = async { fetchKoreaCollection(emptyList(), 5, KoreaCollectionKey.RISE, market) }
            val fallSection = async { fetchKoreaCollection(emptyList(), 5, KoreaCollectionKey.FALL, market) }
            val middleBanner = async { fetchBanner(StockPlusBannerHelper.Params.MARKET_TREND_MIDDLE) }
            val foreignerSection = async {
                fetchInvestorCollection(emptyList(), 5, KoreaInvestorCollectionKey.FOREIGNER, market)
            }
            val institutionSection = async {
                fetchInvestorCollection(emptyList(), 5, KoreaInvestorCollectionKey.INSTITUTION, market)
            }
            val bottomBanner = async { fetchBanner(StockPlusBannerHelper.Params.MARKET_TREND_BOTTOM) }
            val individualSection = async {
                fetchInvestorCollection(emptyList(), 5, KoreaInvestorCollectionKey.INDIVIDUAL, market)
            }
            val investorIntervalSection = async {
                fetchIntervalCollection(market, IntervalCollectionKey.INVESTOR, investorInterval, market)
            }
            val programIntervalSection = async {
                fetchIntervalCollection(market, IntervalCollectionKey.PROGRAM, programInterval, market)
            }
            val theme = async { fetchTheme(5) }
            val volumeSection = async { fetchKoreaCollection(emptyList(), 5, KoreaCollectionKey.VOLUME, market) }
            val leadInvestor = async { fetchLeadInvestor() }
            awaitAll(
                topBanner,
                riseSection,
                fallSection,
                middleBanner,
                foreignerSection,
                institutionSection,
                bottomBanner,
                individualSection,
                investorIntervalSection,
                programIntervalSection,
                theme,
                volumeSection,
                leadInvestor
            )

            // The sections are added in a fixed order. A null banner, theme or lead investor adds
            // no row, and a failed collection adds nothing because it returns an empty list.
            val newItems = ArrayList<MarketTrendCountryListItem>()
            topBanner.await()?.let { newItems.add(it) }
            newItems.addAll(riseSection.await())
            newItems.addAll(fallSection.await())
            middleBanner.await()?.let { newItems.add(it) }
            newItems.addAll(foreignerSection.await())
            newItems.addAll(institutionSection.await())
            bottomBanner.await()?.let { newItems.add(it) }
            newItems.addAll(individualSection.await())
            newItems.addAll(investorIntervalSection.await())
            newItems.addAll(programIntervalSection.await())
            theme.await()?.let { newItems.add(it) }
            newItems.addAll(volumeSection.await())
            leadInvestor.await()?.let { newItems.add(it) }
            // Puts the header and the trading trends item at index 0 and 1, ahead of all fetched
            // sections.
            newItems.addAll(0, listOf(itemPlaceholder, tradingTrends))

            // The list is refilled in place so updateVisibleRange and updateStockPrices work on
            // the new rows. Observers get a copy.
            items.clear()
            items.addAll(newItems)
            _items.value = items.toList()
            _clearEvent.value = null
            lastRefreshTime = System.currentTimeMillis()
            // refreshJob is cleared from inside the job once the list is published, so new refresh
            // and repricing calls are allowed again.
            refreshJob = null

            _uiState.update { it.copy(isLoading = false, isError = false) }
        }
        // Reloads the previously selected type, or InvestorKospi if there is none.
        // loadTradingTrend sets the selection to null while it loads, so a refresh during a type
        // switch falls back to InvestorKospi.
        viewModelScope.launch {
            loadTradingTrend(_selectedType.value ?: MarketTrendCountryListItem.TradingTrends.Type.InvestorKospi)
        }
    }

    fun selectTradingTrendType(
        type: MarketTrendCountryListItem.TradingTrends.Type,
        scrollToTop: Boolean = false
    ) {
        // The scroll event fires only after the chosen type's chart has loaded, so the view
        // scrolls to filled content.
        viewModelScope.launch {
            loadTradingTrend(type)
            if (scrollToTop) {
                _scrollEvent.value = null
            }
        }
    }

    private suspend fun loadTradingTrend(type: MarketTrendCountryListItem.TradingTrends.Type) {
        // The selection stays null until the fetch finishes, so observers of selectedType see the
        // new type only once its data is ready.
        _selectedType.value = null
        val index = tradingTrendTypes.indexOf(type)
        // Every type goes back to a fresh TypeState, so the charts of earlier selections are
        // dropped.
        for (state in typeStateList) {
            state.update { MarketTrendCountryListItem.TradingTrends.TypeState(type = it.type) }
        }
        val typeState = typeStateList[index]
        // Only the selected type is fetched. Deposite calls fetchDepositTrend with null, while the
        // other types pass their market and true.
        val chartData = when (type) {
            MarketTrendCountryListItem.TradingTrends.Type.InvestorKospi ->
                trendDataSource.fetchInvestorTrend(TradingTrendsInvestorMarket.KOSPI, true)

            MarketTrendCountryListItem.TradingTrends.Type.InvestorKosdaq ->
                trendDataSource.fetchInvestorTrend(TradingTrendsInvestorMarket.KOSDAQ, true)

            MarketTrendCountryListItem.TradingTrends.Type.ProgramKospi ->
                trendDataSource.fetchProgramTrend(TradingTrendsProgramMarket.KOSPI, true)

            MarketTrendCountryListItem.TradingTrends.Type.ProgramKosdaq ->
                trendDataSource.fetchProgramTrend(TradingTrendsProgramMarket.KOSDAQ, true)

            MarketTrendCountryListItem.TradingTrends.Type.Deposite ->
                trendDataSource.fetchDepositTrend(null)
        }
        // The arguments are passed by position. The second is true when no data came back, and the
        // last is true only when data came back with empty values; null data gives false there.
        typeState.update {
            it.copy(it.type, chartData == null, chartData, null, null, chartData?.values?.isEmpty() ?: false)
        }
        _selectedType.value = type
    }

    private suspend fun fetchKoreaCollection(
        codes: List<String>,
        count: Int,
        key: KoreaCollectionKey,
        market: String
    ): List<MarketTrendCountryListItem> {
        // On Failure the error message goes to ErrorHandler and an empty list is returned, so the
        // section simply does not appear and the other sections still build.
        return when (val result = safeApiCall { updatePwdSource.fetchCollection(key, codes, market, count) }) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> {
                ErrorHandler.handle(result.error?.message)
                emptyList()
            }

            is ApiResult.Empty -> emptyList()
        }
    }

    private suspend fun fetchInvestorCollection(
        codes: List<String>,
        count: Int,
        key: KoreaInvestorCollectionKey,
        market: String
    ): List<MarketTrendCountryListItem> {
        // Handles results like fetchKoreaCollection, but requests userDataSource's investor
        // collection for the given key.
        return when (val result = safeApiCall { userDataSource.fetchInvestorCollection(key, codes, count, market) }) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> {
                ErrorHandler.handle(result.error?.message)
                emptyList()
            }

            is ApiResult.Empty -> emptyList()
        }
    }

    private suspend fun fetchIntervalCollection(
        market: String,
        key: IntervalCollectionKey,
        interval: IntervalType,
        sortType: String
    ): List<MarketTrendCountryListItem> {
        // Fetches through fenvoZaKey, and failures are reported and turn into an empty list.
        return when (val result = safeApiCall {
            fenvoZaKey.fetchIntervalCollection(key, interval, market, sortType)
        }) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> {
                ErrorHandler.handle(result.error?.message)
                emptyList()
            }

            is ApiResult.Empty -> emptyList()
        }
    }

    private suspend fun fetchLeadInvestor(): MarketTrendCountryListItem.LeadInvestor? {
        // On Failure or Empty this returns null, and refresh() then leaves out the lead investor
        // row.
        return when (val result = safeApiCall { seedSource.fetchLeadInvestor(highestFilter, investorFilter) }) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> {
                ErrorHandler.handle(result.error?.message)
                null
            }

            is ApiResult.Empty -> null
        }
    }

    private suspend fun fetchTheme(count: Int): MarketTrendCountryListItem.Theme? {
        // Failures are reported through ErrorHandler and give null, so no theme row is added.
        return when (val result = safeApiCall { sizeModifier.fetchTheme(count) }) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> {
                ErrorHandler.handle(result.error?.message)
                null
            }

            is ApiResult.Empty -> null
        }
    }

    private suspend fun fetchBanner(
        params: StockPlusBannerHelper.Params
    ): MarketTrendCountryListItem.Banner? {
        // A null or empty banner list gives null, so no banner row is added for that slot.
        val banners = bannerDataSource.fetchBanners(params.name)
        if (banners.isNullOrEmpty()) return null
        return MarketTrendCountryListItem.Banner(params, banners)
    }

    private suspend fun fetchPin(
        code: String,
    ): MarketTrendCountryListItem.IndexHeader.InvestorSummary? {
        // Any exception gives null, so one failing market leaves only that summary empty in the
        // header.
        return try {
            // Asks for a single trading record and uses the first one if there is any.
            val data = pinDataSource.fetchInvestorTradings(code, null, 1)
                .firstOrNull()

            data?.let {
                // The fourth flag compares dayTrade.time with the literal shown.
                MarketTrendCountryListItem.IndexHeader.InvestorSummary(
                    data.foreignStraightPurchasePrice,
                    data.institutionStraightPurchasePrice(),
                    data.individualStraightPurchasePrice,
                    it.dayTrade.time == "000000",
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun fetchSeed(
        code: String,
        name: String?,
        basePrice: Double? = null
    ): MarketTrendCountryListItem.StockPair.Stock? {
        // Any failure from fetchSeedInfo, or a null result, gives null and no Stock.
        val data = runCatching { seedSource.fetchSeedInfo(code) }.getOrNull() ?: return null
        // The name given by the caller wins. Otherwise the fetched name is used, and then an empty
        // string.
        return MarketTrendCountryListItem.StockPair.Stock(
            name ?: data.name ?: "",
            data.market,
            code,
            basePrice,
        )
    }

    // Applies the latest prices to the stocks shown in the list rows.
    private fun updateStockPrices(stockData: Map<String, ShortRecentStockData>) {
        // Rows are replaced by index with copies, which keeps the list size and order unchanged.
        items.forEachIndexed { index, item ->
            if (item is MarketTrendCountryListItem.StockPair) {
                val left = item.left
                val leftData = left?.let { stockData[it.code] }
                val newLeft = if (leftData != null && left != null) {
                    // The stock's own basePrice is preferred and the previous closing price is the
                    // fallback. For example, a null basePrice with prevClosingPrice 1000 and
                    // tradePrice 1100 gives withPrice(1000.0, 1100).
                    left.withPrice(left.basePrice?.toDouble() ?: leftData.prevClosingPrice, leftData.tradePrice)
                } else {
                    null
                }
                val right = item.right
                val rightData = right?.let { stockData[it.code] }
                val newRight = if (rightData != null && right != null) {
                    right.withPrice(right.basePrice?.toDouble() ?: rightData.prevClosingPrice, rightData.tradePrice)
                } else {
                    null
                }
                // A row is rewritten only if at least one side has new data. A side without data
                // keeps its old Stock.
                if (newLeft != null || newRight != null) {
                    items[index] = item.copy(left = newLeft ?: left, right = newRight ?: right)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: MiniChartView.MiniChartUpdateRequestEvent) {
        // Skips the event while a repricing or a refresh is running, so requests that come in
        // meanwhile are dropped rather than queued.
        if (scrollJob?.isActive == true) return
        if (refreshJob?.isActive == true) return

        scrollJob = viewModelScope.launch {
            updateStockPrices(recentStockData)
            // Publishes a copy so observers get a new list value after the in-place row changes.
            _items.value = items.toList()
        }
    }

    /**
     * 프리미엄 관련 상품 권한 확인
     * 펀더멘털 AI 분석 권한을 확인한 뒤, 결과와 상관없이 다음 상품 권한도 확인
     */


    fun checkPaidServicePermissions() {
        viewModelScope.launch {
            // 펀더멘털 AI 분석 권한 확인
            val firstPermissionSuspendFunction: suspend () -> PermissionResult<StockResponseWrapper<PaidServicePermissionData>> = {
                productFetcher.loadProduct(AIFinderType.Fundamental.getProductName())
            }

            // Denied and Empty both count as not permitted. Granted passes its inner data to
            // PermissionChecker for the final answer.
            val result = PermissionLoader.load(loadPermission = firstPermissionSuspendFunction)
            when(result) {
                is PermissionResult.Denied, is PermissionResult.Empty -> {
                    updateFirstPermission(false)
                }

                is PermissionResult.Granted -> {
                    val permissionData = result.data.data

                    updateFirstPermission(PermissionChecker.isPermitted(permissionData))
                }
            }

            val secondPermissionSuspendFunction: suspend () -> PermissionResult<StockResponseWrapper<PaidServicePermissionData>> = {
                productFetcher.loadProduct("KRD020050007")
            }

            // The second check runs after the first has finished, in the same coroutine.
            val aiPremiumResult = PermissionLoader.load(loadPermission = secondPermissionSuspendFunction)
            when(aiPremiumResult) {
                is PermissionResult.Denied, is PermissionResult.Empty -> {
                    updateSecondPermission(false)
                }

                is PermissionResult.Granted -> {
                    val aiPermissionData = aiPremiumResult.data.data

                    updateSecondPermission(PermissionChecker.isPermitted(aiPermissionData))
                }
            }
        }
    }

    // KRD 상품 권한과 가격 정보를 동시에 불러온다
    suspend fun loadKrdProducts() = coroutineScope {
        // All three loads run at the same time inside coroutineScope. If one fails, the scope
        // cancels the others and the exception is rethrown to the caller.
        val firstProduct = async { loadProductPermission("KRD020020008") }
        val secondProduct = async { loadProductPermission("KRD020040006") }
        val pricing = async {
            productPricing.calculatePricing(asyncRepository.fetchProduct("KRD020040006"), false)
        }
        // The Triple holds, in order, the first product permission, the second product permission
        // and the pricing result.
        Triple(firstProduct.await(), secondProduct.await(), pricing.await())
    }
}
