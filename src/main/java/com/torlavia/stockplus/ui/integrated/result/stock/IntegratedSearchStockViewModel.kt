/*
 * Drives the stock tab of an integrated search result, either as a page about one asset or, once a
 * target market is picked, as a paged stock list. Each change edits a row field and then calls
 * updateUiState, which assembles the rows into the UiState flow the screen collects. Charts run
 * through ChartCandleDataManager. Its requestChartData callback waits briefly, fetches values for
 * scheduleItem or chartItem, and then either feeds them back into the manager or swaps the chart
 * for a message. Favorite events and updateRealtimeTicker rewrite matching rows in place. Both
 * stand down while pendingJob is active, and quotes also stand down while loadJob is active.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksChartResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksDetailResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksResponse
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.model.data.detail.TopicResponse
import com.torlavia.stockplus.network.entities.search.StocksResponse
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ValueInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.torlavia.stockplus.data.model.FinancialTerms
import app.StockMaster
import shared.SearchResultItemFactory
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import shared.AssetMasterRepository as AssetRepository
import realtime.ChartRepository
import realtime.Ticker as ChartTarget
import o.ContextProvider
import common.ErrorLogger
import org.greenrobot.eventbus.Subscribe
import o.StockFinancialRepository as FinancialRepository
import app.FutureMaster
import common.Injected as InjectConstructor
import common.QuotationRepository as IntradayChartRepository
import o.NumberFormatter
import common.AssetPriceFormatter as PriceFormatter
import o.RealtimeQuote as RealtimeTicker
import common.AssetMaster as SearchAsset
import shared.ChartDataMapper as SearchChartUtils
import shared.SearchRepository
import o.StockPlusApi as StockApiService
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem.StockItem
import o.StockRepository
import shared.UnlistedStockMaster as UnlistedStockItem

/**
 * Holds each row in its own nullable field and publishes them through updateUiState. It implements
 * the chart manager's DataDelegate, so chart requests come back here. The layout follows target:
 * null keeps the single-asset rows, and a set target switches to the stock list.
 */
class IntegratedSearchStockViewModel @InjectConstructor constructor(
    private val searchRepository: SearchRepository,
    private val apiService: StockApiService,
    private val assetRepository: AssetRepository,
    private val intradayChartRepository: IntradayChartRepository,
    private val chartRepository: ChartRepository,
    private val financialRepository: FinancialRepository,
    private var stockRepo: StockRepository,
    private val searchRepo: SearchRepository,
    private val unlistedStocksRepository: shared.UnlistedStocksRepository,
    application: Application
) : ViewModel(), ChartCandleDataManager.DataDelegate {

    /**
     * Snapshot the screen renders. updateUiState always sets list, isEmpty and needScrollTop and
     * resets loading to false. isError keeps whatever the previous state held.
     */
    data class UiState(
        val list: List<SearchResultItem> = emptyList(),
        val isEmpty: Boolean = false,
        val isError: Boolean = false,
        val needScrollTop: Boolean = false,
        val loading: Boolean = false
    ) {
        /** [needScrollTop] under the name the list's scroll runnable reads. */
        val scrollToTop: Boolean get() = needScrollTop

        companion object {
            /**
             * 전달된 리스트로 스크롤 상단 이동 + 로딩 상태를 만든다. 나머지 플래그 인자는 사용하지 않는다.
             */
            @JvmStatic
            fun scrollTopLoading(
                list: List<SearchResultItem>,
                isEmpty: Boolean,
                isError: Boolean,
                needScrollTop: Boolean,
                loading: Boolean
            ): UiState = UiState(list, false, false, true, true)
        }
    }

    /**
     * 리스트에 들어가는 아이템
     */
    private var detailItem: SearchResultItem.StockInfo? = null

    /**
     * 리스트에 들어가는 차트 아이템
     */
    var chartItem: SearchResultItem.UnlistedChartItem? = null

    /**
     * 차트의 조회 기간
     */
    var period: SearchResultStockChartPeriod? = null
    /**
     * Top row for the single asset. Favorite events and realtime quotes replace it with copies
     * rather than changing it.
     */
    var stockItemTotalBig: SearchResultItem.StockItemTotalBig? = null
    /**
     * Chart row for listed assets. It is loaded by loadChartItemsForScheduleItem and switched
     * between chart and message by updateScheduleItemRefresh and updateScheduleItemMessage.
     */
    var scheduleItem: SearchResultItem.StockChartItem? = null
    /**
     * 차트 데이터 요청 Job
     */
    var loadJob: Job? = null
    /**
     * Null means the single-asset layout. selectTarget sets it, after which updateUiState shows
     * only the stock list.
     */
    private var target: SearchResultStockTarget? = null
    var isLoaded: Boolean = false
    private var header: SearchResultItem.Header? = null
    /**
     * 진행 중이면 즐겨찾기·시세 갱신을 건너뛰는 Job
     */
    var pendingJob: Job? = null
    private var layoutText: String? = null
    private var topicItem: SearchResultItem? = null
    private var extraItem: SearchResultItem? = null
    /**
     * 한 번 조회한 캔들 차트 값
     */
    var valueInfos: List<ValueInfo>? = null
    var timestamp: Long? = null

    var summaryItem: SearchResultItem.StockInfoSummary? = null
    var stockListHeader: SearchResultItem.ItemList? = null
    var financialSummary: FinancialSummaryResponse? = null
    var isRequested: Boolean = false

    /**
     * Within this class it is written only in updateUiState, through update, so each publish
     * copies the previous state and keeps the fields it does not set.
     */
    val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    val mutableShowLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = mutableShowLoading

    val mutableTickerCodes = MutableLiveData<Set<String>>()
    val tickerCodes: LiveData<Set<String>> = mutableTickerCodes

    val mutableStockCodes = MutableLiveData<Set<String>>()
    val stockCodes: LiveData<Set<String>> = mutableStockCodes

    val mutableIndexCodes = MutableLiveData<Set<String>>()
    val indexCodes: LiveData<Set<String>> = mutableIndexCodes

    val mutableUnlistedCodes = MutableLiveData<Set<String>>()
    val unlistedCodes: LiveData<Set<String>> = mutableUnlistedCodes

    val mutableCrixCodes = MutableLiveData<Set<String>>()
    val crixCodes: LiveData<Set<String>> = mutableCrixCodes

    /** 차트 데이터 관리 매니저 */
    val chartCandleDataManager = ChartCandleDataManager()
    /**
     * Search text that selectTarget hands to loadStockSearchResult.
     */
    var keyword: String = ""

    /**
     * 종목 아이템들
     */
    val stockItems = arrayListOf<SearchResultItem.StockItem>()

    /**
     * 종목 코드별 실시간 시세
     */
    val chartSettings = hashMapOf<String, RealtimeTicker>()
    /**
     * Per-code companion to chartSettings. updateRealtimeTicker tolerates a missing entry and
     * passes null on to createPriceExtra.
     */
    val chartTargets = hashMapOf<String, ChartTarget>()

    /** The list the screen shows, as the screen collects it. */
    val searchResultItems: Flow<List<SearchResultItem>> = uiState.map { it.list }

    /** Set when the visible rows should be reported again; the screen resets it after handling. */
    val mutableViewedScreenTrigger = MutableLiveData<Boolean>()
    val viewedScreenTrigger: LiveData<Boolean> = mutableViewedScreenTrigger

    val mutableForexCodes = MutableLiveData<Set<String>>()
    val forexCodes: LiveData<Set<String>> = mutableForexCodes

    val mutableFutureCodes = MutableLiveData<Set<String>>()
    val futureCodes: LiveData<Set<String>> = mutableFutureCodes

    /** The user's holding of the single asset shown, valued at each trade price. */
    var valuationItem: SearchResultItem.InvestmentItem? = null
    var holdingQuantity: Double? = null

    /** The chart's period selector row (its periods and the picked one). */
    var periodSelector: SearchResultItem.ChartSeries? = null

    /**
     * Registers on the default EventBus so both onEvent handlers receive favorite changes. It also
     * sets this as the chart manager's delegate, whose callback is requestChartData below.
     */
    init {
        EventBus.getDefault().register(this)
        chartCandleDataManager.setDelegate(this)
    }

    /**
     * Unregisters before clearing, so the bus stops delivering events to a ViewModel whose scope
     * has ended.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Each call cancels the previous load and waits 200 ms, so a burst of calls, such as quick
     * period taps, ends in one fetch. When both chart rows exist, both are loaded, the schedule
     * row first.
     */
    override fun requestChartData(type: Int, interval: Int, chartLastKey: Any?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            delay(200)
            scheduleItem?.let { loadChartItemsForScheduleItem(it) }
            chartItem?.let { loadChartItemsForChartItem(it) }
        }
    }

    /**
     * 즐겨찾기 추가 이벤트 처리.
     * @param event 즐겨찾기 추가 이벤트
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetAddEvent) {
        // 로딩 중일 경우 무시
        if (this.pendingJob?.isActive == true) return

        // Codes are matched against the top row and against each list row. Every match publishes a
        // new state, so n matching rows give n updates.
        val addedAssets = event.assets.map { it.asset.code }
        stockItemTotalBig?.let { total ->
            if (addedAssets.contains(total.master.code)) {
                stockItemTotalBig = total.copy(isFavorite = true)
                updateUiState(false)
            }
        }

        // Replacing entries by index while iterating is allowed here because set does not change
        // the list's size.
        stockItems.forEachIndexed { index, stock ->
            if (addedAssets.contains(stock.master.code)) {
                stockItems[index] = stock.copy(isFavorite = true)
                updateUiState(false)
            }
        }
    }

    /**
     * 즐겨찾기 삭제 이벤트 처리.
     * @param event 즐겨찾기 삭제 이벤트
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetDeleteEvent) {
        // 로딩 중일 경우 무시
        if (event.isSuccess != true || this.pendingJob?.isActive == true) return

        // Reached only when event.isSuccess is exactly true, since the guard treats null like
        // false. Codes are then matched the same way as in the add handler.
        val removedAssets = event.codes

        stockItemTotalBig?.let { total ->
            if (removedAssets.contains(total.master.code)) {
                stockItemTotalBig = total.copy(isFavorite = false)
                updateUiState(false)
            }
        }
        stockItems.forEachIndexed { index, stock ->
            if (removedAssets.contains(stock.master.code)) {
                stockItems[index] = stock.copy(isFavorite = false)
                updateUiState(false)
            }
        }
    }

    /**
     * Applies the quote stored in chartSettings for code to every row showing that asset. It
     * returns unchanged when either job is active or no quote is stored. The formatter is picked
     * from the quote's code, and changeRate is scaled by 100 and shown with two decimals, so
     * 0.0123 becomes 1.23 followed by a percent sign.
     */
    fun updateRealtimeTicker(code: String) {
        // 로딩 중일 경우 무시
        if (pendingJob?.isActive == true || loadJob?.isActive == true) return

        val key = chartSettings[code] ?: return
        val target = chartTargets[code]
        val style = PriceFormatter.parse(key.code)

        val tempItem = stockItemTotalBig
        if (tempItem != null && tempItem.master.code == key.code) {
            // Only the top row also gets a fresh ChartLabel; list rows keep theirs.
            stockItemTotalBig = tempItem.copy(
                price = style.formatPrice(key.tradePrice, false),
                change = key.change,
                changePrice = style.formatChangePrice(key.changePrice, key.tradePrice, key.prevClosePrice),
                changeRate = "${NumberFormatter.formatDecimal(key.changeRate * 100.0, 2)}%",
                label = SearchResultItem.ChartLabel(),
                priceExtra = SearchResultItemFactory.createPriceExtra(tempItem.master as? CrixMaster, key, target)
            )
            updateUiState(false)
        }

        val tempSchedule = scheduleItem
        if (tempSchedule != null && tempSchedule.master.code == key.code) {
            // The first quote for the chart row only sets realtimeEnabled. Later quotes go to the
            // chart. When the asset is halted and the period type is 11, a localized suspension
            // message naming the period is shown instead, and it is empty when no context exists.
            if (tempSchedule.realtimeEnabled) {
                period?.let { chartPeriod ->
                    if (key.tradingHalted && chartPeriod.type == 11) {
                        // 거래정지 종목은 차트 대신 안내 메시지 표시
                        val errorMessage = ContextProvider.getContext()
                            ?.getString(R.string.integrated_search_empty_chart_trading_suspended, chartPeriod.displayName) ?: ""
                        updateScheduleItemMessage(tempSchedule, errorMessage)
                    } else {
                        // 실시간 시세를 차트에 반영
                        updateScheduleItemRefresh(
                            scheduleItem = tempSchedule
                        )
                        SearchChartUtils.applyRealtime(chartCandleDataManager, chartPeriod, key)
                    }
                }
            } else {
                // 첫 시세 수신 시 요청 상태만 표시
                scheduleItem = tempSchedule.copy(
                    realtimeEnabled = true
                )
                updateUiState(false)
            }
        }

        // List rows are matched the same way. An asset shown both here and in the top row has both
        // rows updated.
        stockItems.forEachIndexed { index, item ->
            if (item.master.code == key.code) {
                stockItems[index] = item.copy(
                    price = style.formatPrice(key.tradePrice, false),
                    change = key.change,
                    changePrice = style.formatChangePrice(key.changePrice, key.tradePrice, key.prevClosePrice),
                    changeRate = "${NumberFormatter.formatDecimal(key.changeRate * 100.0, 2)}%",
                    priceExtra = SearchResultItemFactory.createPriceExtra(item.master as? CrixMaster, key, target)
                )
                updateUiState(false)
            }
        }
    }

    /** Shows the kept result again (the screen coming back). */
    fun pullOldSearchResult() = updateUiState(false)

    /** Rebuilds the company summary of the single stock shown for the yearly or quarterly terms. */
    fun changeFinancialTerms(terms: FinancialTerms) {
        // Needs a kept financialSummary and a StockMaster top row; otherwise nothing changes.
        val summary = financialSummary ?: return
        val master = stockItemTotalBig?.master as? StockMaster ?: return
        summaryItem = SearchResultItemFactory.createFinancialItem(master, summary, terms)
        updateUiState(false)
    }

    /** Lists the keyword's stocks of the picked target (market) from the first page. */
    fun selectTarget(target: SearchResultStockTarget) {
        // target switches updateUiState to the list layout. searchTarget is the lateinit that
        // loadStockSearchResult reads, so it must be set before that call, or reading it throws.
        this.target = target
        searchTarget = target
        // Clearing nextKey and stockItems restarts paging. The immediate publish shows only the
        // header and the footer, scrolled to the top, until the page arrives.
        nextKey = null
        stockItems.clear()
        updateUiState(true)
        loadStockSearchResult(keyword)
    }

    /**
     * Shows the chart and hides the message. It returns early when chartVisibility is already 0,
     * so repeated realtime ticks do not republish the state.
     */
    fun updateScheduleItemRefresh(scheduleItem: SearchResultItem.StockChartItem) {
        if (scheduleItem.chartVisibility == 0) return

        this.scheduleItem = scheduleItem.copy(
            chartVisibility = 0,
            messageVisibility = 8,
            message = null
        )
        updateUiState(false)
    }

    fun updateScheduleItemMessage(scheduleItem: SearchResultItem.StockChartItem, message: String) {
        // Skips the publish when the same message is already showing. This keeps repeated ticks
        // for a halted asset from rebuilding the list.
        if (scheduleItem.messageVisibility == 0 && scheduleItem.message == message) return

        this.scheduleItem = scheduleItem.copy(
            chartVisibility = 4,
            messageVisibility = 0,
            message = message
        )
        updateUiState(false)
    }

    /**
     * 차트 대신 메시지("조회 에러", "조회 데이터 없음" 등)를 보여준다.
     * 같은 메시지가 이미 보이고 있으면 갱신하지 않는다.
     * @param chartItem 현재 차트 아이템
     * @param message 표시할 메시지
     */
    private fun updateChartItemMessage(chartItem: SearchResultItem.UnlistedChartItem, message: String) {
        if (chartItem.messageVisibility == 0 && chartItem.message == message) return

        this.chartItem = chartItem.copy(
            chartVisibility = 4,
            messageVisibility = 0,
            message = message
        )
        updateUiState(false)
    }

    /**
     * 스케줄아이템의 차트아이템 업데이트
     */
    private suspend fun loadChartItemsForScheduleItem(scheduleItem: SearchResultItem.StockChartItem) {
        val chartPeriod = scheduleItem.period
        val target = scheduleItem.master

        // 거래정지 종목은 차트를 요청하지 않고 안내 메시지를 보여줌
        if (chartPeriod.type == 11 && SearchChartUtils.isTradingSuspended(target)) {
            val errorMessage = ContextProvider.getContext()
                ?.getString(R.string.integrated_search_empty_chart_trading_suspended, chartPeriod.displayName) ?: ""
            updateScheduleItemMessage(scheduleItem, errorMessage)
            return
        }

        // Periods whose is1Day is false, such as Week1 or Year1, use the period chart. Its values
        // are adjusted to the period and passed on without a unit value.
        if (!chartPeriod.is1Day) {
            val chartValues = fetchChartData(target, chartPeriod)
                ?.let { SearchChartUtils.adjustForPeriod(it, chartPeriod) }
            applyScheduleResult(scheduleItem, chartPeriod, chartValues, null)
            return
        }

        // Crix assets are fetched by code and others by master. Candles are converted, filtered
        // and normalized for the period, and basePrice becomes the unit value. A null response or
        // candle list yields a null list, which shows the error message.
        val response = if (target is CrixMaster) {
            intradayChartRepository.getIntradayChartByCode(target.code)
        } else {
            intradayChartRepository.getIntradayChart(target)
        }

        val chartValues = response?.candles
            ?.map { SearchChartUtils.candleToValueInfo(it) }
            ?.let { SearchChartUtils.filterForPeriod(it, chartPeriod) }
            ?.let { SearchChartUtils.normalizeForPeriod(it, chartPeriod) }
        applyScheduleResult(scheduleItem, chartPeriod, chartValues, response?.basePrice)
    }

    /**
     * 일반적인 차트아이템 업데이트
     */
    private suspend fun loadChartItemsForChartItem(chartItem: SearchResultItem.UnlistedChartItem) {
        // The fetch and the cache ignore the period, so switching periods reuses valueInfos and
        // only the slice changes. A failed fetch leaves the cache null, so the next request tries
        // again.
        val chartPeriod = chartItem.period
        // 캔들 목록은 한 번만 조회하고 이후에는 저장된 값을 사용
        val candleValues = valueInfos ?: fetchUnlistedCandles(chartItem.master as SearchAsset)
            ?.map { SearchChartUtils.unlistedCandleToValueInfo(it) }
            ?.reversed()
            ?.also { valueInfos = it }
        // Keeps the last count values of the reversed cached list, for example 66 for
        // UnlistedMonth3 or 264 for UnlistedYear1.
        val chartValues = candleValues
            ?.takeLast(chartPeriod.count)
            ?.let { SearchChartUtils.adjustForPeriod(it, chartPeriod) }
        applyChartResult(chartItem, chartPeriod, chartValues)
    }

    /**
     * Outcome of the schedule chart load. A cancelled loadJob blanks the message, a null list
     * shows the error text, and an empty list shows the no-data text. Only a non-empty list makes
     * the chart visible and is fed to the manager together with unitValue.
     */
    private fun applyScheduleResult(
        scheduleItem: SearchResultItem.StockChartItem,
        chartPeriod: SearchResultStockChartPeriod,
        chartValues: List<ValueInfo>?,
        unitValue: Double?
    ) {
        if (loadJob?.isCancelled == true) {
            updateScheduleItemMessage(scheduleItem, "")
        } else if (chartValues == null) {
            // 차트 조회 실패
            val errorMessage = ContextProvider.getContext()
                ?.getString(R.string.integrated_search_empty_chart_error) ?: ""
            updateScheduleItemMessage(scheduleItem, errorMessage)
        } else if (chartValues.isEmpty()) {
            // 조회 데이터 없음
            val emptyMessage = ContextProvider.getContext()
                ?.getString(R.string.integrated_search_empty_chart_data) ?: ""
            updateScheduleItemMessage(scheduleItem, emptyMessage)
        } else {
            // 차트를 보이게 한 뒤 데이터 반영
            updateScheduleItemRefresh(
                scheduleItem = scheduleItem
            )
            SearchChartUtils.applyChartData(chartCandleDataManager, chartPeriod, chartValues, unitValue)
        }
    }

    /**
     * Same outcomes for the unlisted chart row, but without a unit value. The row is copied and
     * republished only when the chart was not already visible, while the data is always handed to
     * the manager.
     */
    private fun applyChartResult(
        chartItem: SearchResultItem.UnlistedChartItem,
        chartPeriod: SearchResultStockChartPeriod,
        chartValues: List<ValueInfo>?
    ) {
        if (loadJob?.isCancelled == true) {
            updateChartItemMessage(chartItem, "")
        } else if (chartValues == null) {
            val errorMessage = ContextProvider.getContext()
                ?.getString(R.string.integrated_search_empty_chart_error) ?: ""
            updateChartItemMessage(chartItem, errorMessage)
        } else if (chartValues.isEmpty()) {
            val emptyMessage = ContextProvider.getContext()
                ?.getString(R.string.integrated_search_empty_chart_data) ?: ""
            updateChartItemMessage(chartItem, emptyMessage)
        } else {
            if (chartItem.chartVisibility != 0) {
                this.chartItem = chartItem.copy(
                    chartVisibility = 0,
                    messageVisibility = 8,
                    message = null
                )
                updateUiState(false)
            }
            SearchChartUtils.applyChartData(chartCandleDataManager, chartPeriod, chartValues, null)
        }
    }

    /**
     * 기간별 차트 조회. 종목·지수·Crix 자산만 조회하며 실패 시 null 반환.
     */
    private suspend fun fetchChartData(target: SearchAsset, chartPeriod: SearchResultStockChartPeriod): List<ValueInfo>? {
        // Any other master kind returns null without a request, and the caller shows that as the
        // error message. A thrown request is also turned into null.
        if (target !is StockMaster && target !is FutureMaster && target !is CrixMaster) {
            return null
        }
        return runCatching {
            chartRepository.getChartData(
                target,
                chartPeriod.type,
                chartPeriod.interval,
                chartPeriod.count
            ).values
        }.getOrNull()
    }

    private suspend fun fetchStocks(productType: String, target: SearchResultStockTarget, nationCode: String): StocksResponse? {
        return try {
            searchRepository.searchStocks(productType, target, 30, nationCode)
        } catch (e: Exception) { null }
    }

    /**
     * 재무요약 조회. 실패 시 null 반환.
     */
    private suspend fun fetchFinancialSummary(target: SearchAsset): FinancialSummaryResponse? {
        return runCatching {
            financialRepository.getFinancialSummary(target.code)
        }.getOrNull()
    }

    private suspend fun fetchTopic(target: SearchAsset): TopicResponse? {
        return runCatching {
            apiService.getStockTopics(target.shortCode)
        }.getOrNull()?.data
    }

    private suspend fun fetchUnlistedDetail(target: SearchAsset): UnlistedStocksDetailResponse.Data? {
        return try {
            val response = unlistedStocksRepository.getUnlistedStockDetail(target.code)
            response.data?.data
        } catch (e: Exception) {
            ErrorLogger.report(e)
            return null
        }
    }

    private suspend fun fetchUnlistedList(targetList: List<String>): UnlistedStocksResponse? {
        return runCatching {
            unlistedStocksRepository.getUnlistedStocks(targetList.joinToString(",")).data
        }.getOrNull()
    }

    private suspend fun fetchUnlistedCandles(target: SearchAsset): List<UnlistedStocksChartResponse.Candle>? {
        return runCatching {
            unlistedStocksRepository.getUnlistedStockChart(target.code)
        }.getOrNull()?.data?.candleList
    }

    /**
     * Rebuilds the list from scratch on every call. Without a target, the rows keep a fixed order
     * and null rows drop out, so having only stockItemTotalBig and scheduleItem gives a two-row
     * list. With a target, the list is the optional list header, a copy of stockItems and a new
     * footer.
     */
    fun updateUiState(needScrollTop: Boolean) {
        val tempList: List<SearchResultItem> = if (this.target == null) {
            listOfNotNull(stockItemTotalBig, scheduleItem, chartItem, summaryItem, topicItem, detailItem, header, extraItem, stockListHeader)
        } else {
            listOfNotNull(stockListHeader) + stockItems.toList() + listOf(SearchResultItem.StockSectionFooter())
        }
        // With a target, empty also covers the case where stockItems is empty even though other items exist. The
        // target-list branch is never empty by size alone, because of its Footer.
        val isEmpty = tempList.isEmpty() || (this.target != null && stockItems.isEmpty())
        mutableUiState.update {
            it.copy(list = tempList, isEmpty = isEmpty, needScrollTop = needScrollTop, loading = false)
        }
    }

    /**
     * isLoaded, target, keyword and the ticker maps are not reset here; valueInfos is cleared so
     * cached candles do not carry over into the next search.
     */
    fun clearState() {
        financialSummary = null
        valueInfos = null
        timestamp = null
        stockListHeader = null
        // Cleared in place because stockItems itself is a val.
        stockItems.clear()
        stockItemTotalBig = null
        scheduleItem = null
        chartItem = null
        summaryItem = null
        detailItem = null
        header = null
        extraItem = null
        topicItem = null
    }

    /**
     * Within this class only selectTarget assigns it, so calling loadStockSearchResult before any
     * target is picked throws.
     */
    lateinit var searchTarget: SearchResultStockTarget

    private var searchResultList = mutableListOf<StockItem>()

    private var isLoading = false
    private var hasMore = true
    /**
     * Paging cursor: null asks for the first page, and each loaded page stores the response's
     * lastKey for the next call.
     */
    private var nextKey: String? = null

    /**
     * Set to true after each page has been added.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    private suspend fun requestStocks(
        query: String,
        target: SearchResultStockTarget,
        key: String?
    ): StocksResponse? = searchRepo.searchStocks(query, target, key)

    private suspend fun requestUnlistedStocks(codes: List<String>): UnlistedStocksResponse? =
        runCatching { unlistedStocksRepository.getUnlistedStocks(codes.joinToString(",")).data }.getOrNull()

    /**
     * Loads one page for query under searchTarget and appends its rows, so repeated calls with the
     * stored nextKey extend the list. The page's codes are resolved to masters through
     * assetRepository. Unlisted masters then get extra data from one request, with their unlisted
     * codes joined by commas.
     */
    fun loadStockSearchResult(query: String) {
        viewModelScope.launch {
            val responses = requestStocks(query, searchTarget, nextKey)
            val stocks = responses?.stocks ?: emptyList()
            val codes = stocks.map { it.code }
            val list = assetRepository.getMastersByCodes(codes)
            val listOfUnlistedCodeItem = list.filterIsInstance<UnlistedStockItem>().map { it.unlistedCode }

            // Unlisted stocks need extra details looked up by their unlisted codes.
            val unlistedStockInfoMap: HashMap<String, UnlistedStocksResponse.Data> = HashMap()
            // Skipped when the page has no unlisted masters. A failed request leaves the map
            // empty, so those rows are built without the extra data.
            if (listOfUnlistedCodeItem.isNotEmpty()) {
                val unlistedStockResponse = requestUnlistedStocks(listOfUnlistedCodeItem)
                val unlistedStockResponses =
                    unlistedStockResponse?.list ?: emptyList<UnlistedStocksResponse.Data>()
                unlistedStockInfoMap.putAll(unlistedStockResponses.associateBy { it.code })
            }

            // Extra data is looked up by each master's code. The flag tells the factory whether
            // UTC_STOCK is the selected target.
            val itemList = list.map {
                SearchResultItemFactory.create(
                    it,
                    unlistedStockInfoMap[it.code],
                    searchTarget == SearchResultStockTarget.UTC_STOCK
                )
            }
            searchResultList.addAll(itemList)
            // The page's rows are the list the screen shows for the picked target.
            stockItems.addAll(itemList)
            updateUiState(false)
            isLoading = false
            nextKey = responses?.lastKey
            // True only when a lastKey came back and this page had stocks, so an empty page that
            // still carries a lastKey sets it to false.
            hasMore = nextKey != null && stocks.isNotEmpty()
            loadingLiveData.value = true
        }
    }
}
