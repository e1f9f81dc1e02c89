/*
 * Drives a lead investor detail screen for one stock, optionally picked from a list of related
 * stocks. On creation it resolves the stock from the saved-state arguments and selects it. Each
 * selection checks the paid-service permission, then fetches the summary, demand scores, investor
 * trends, trade items and interval summary in parallel, and turns them into view states exposed as
 * LiveData and StateFlow. Realtime prices come separately from the session's realtimeFlow into
 * realtimeState. Period and buy/sell changes rebuild the period state from the cached interval
 * summary, so they show figures only after a load has finished.
 */
package com.torlavia.stockplus.ui.leadinvestor

import android.text.SpannableString
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorDemandScore
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorIntervalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.model.data.lead_investor.PaidServiceLeadInvestorPermissionData
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import java.math.RoundingMode
import java.text.ParseException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.AnalyticsLogger
import common.ApiCalls
import common.DateFormats
import common.DemandScoreRepository
import common.Injected as InjectedConstructor
import common.InvestorTradeItem
import common.InvestorTrendItem
import common.InvestorTrendRepository
import o.ShortSellingTrendItem
import common.StockPriceFormatter
import common.LeadInvestorRepository
import o.NumberFormatter as NumberFormats
import common.PaidServicePermissions
import common.PaidServiceRepository
import common.AssetPriceFormatter
import common.RealtimeSession
import common.RecentStockRecorder
import o.RecentStockRepository
import common.RelatedCodeParser
import common.SessionViewModel
import realtime.SingleLiveEvent
import app.StockMaster as StockItem
import common.StockItemHelper
import o.StockRepository as StockMasterRepository
import common.ToastUtil as ToastHelper

/**
 * Blocking fetches run on ioDispatcher. The handle supplies shortCode, related_title and
 * related_list, and the session supplies realtimeFlow and the realtime subscription.
 */
class LeadInvestorDetailViewModel @InjectedConstructor constructor(
    private val paidServiceRepository: PaidServiceRepository,
    private val leadInvestorRepository: LeadInvestorRepository,
    private val investorTrendRepository: InvestorTrendRepository,
    private val stockMasterRepository: StockMasterRepository,
    private val recentStockRepository: RecentStockRepository,
    private val demandScoreRepository: DemandScoreRepository,
    private val ioDispatcher: CoroutineDispatcher,
    handle: SavedStateHandle,
    session: RealtimeSession
) : SessionViewModel(session) {
    /**
     * Set only at the end of a successful selectStock load, so while a load runs, or after one
     * stops early, it still holds the earlier index.
     */
    var selectedIndex: Int = 0
    /**
     * Holds the running selectStock load so that a new selection cancels it before its results are
     * posted.
     */
    private var loadJob: Job? = null
    /**
     * Holds the latest load's interval summary; createPeriodState and createMetricState read it,
     * so selectPeriod needs no new request.
     */
    private var intervalSummary: QuantLeadInvestorIntervalSummary? = null
    /**
     * Picks sell averages instead of buy averages in the period state; a change takes effect only
     * at the next createPeriodState call, from selectStock or selectPeriod.
     */
    var isSell: Boolean = false
    var currentStock: StockItem? = null
    /**
     * Null makes init fire closeEvent and load nothing.
     */
    val shortCode: String? = handle.get<String>("shortCode")
    val relatedTitle: String? = handle.get<String>("related_title")
    /**
     * Raw text passed to RelatedCodeParser.parse; null means the screen shows only the shortCode
     * stock.
     */
    val relatedList: String? = handle.get<String>("related_list")
    private val _stockList = MutableLiveData<List<StockItem>>(emptyList())
    val stockList: LiveData<List<StockItem>> = _stockList
    private val _selectedPosition = MutableLiveData<Int>()
    val selectedPosition: LiveData<Int> = _selectedPosition
    private val _headerState = MutableStateFlow(TradeHeaderState())
    val headerState: StateFlow<TradeHeaderState> = _headerState.asStateFlow()
    private val _realtimeState = MutableStateFlow(RealtimeViewState())
    val realtimeState: StateFlow<RealtimeViewState> = _realtimeState.asStateFlow()
    private val _permissionState = MutableLiveData<PermissionViewState>()
    val permissionState: LiveData<PermissionViewState> = _permissionState
    private val _summaryState = MutableLiveData<SummaryViewState>()
    val summaryState: LiveData<SummaryViewState> = _summaryState
    private val _demandScores = MutableLiveData<List<Int>>()
    val demandScores: LiveData<List<Int>> = _demandScores
    /**
     * Public and mutable, unlike the other states; typeTabPosition, investorTypeTrend and
     * accumulatedTrend are all derived from it.
     */
    val investorTypeStateFlow = MutableStateFlow(InvestorTypeState())
    val investorTypeState: StateFlow<InvestorTypeState> = investorTypeStateFlow.asStateFlow()
    private val _itemsState = MutableLiveData(ItemsState())
    val itemsState: LiveData<ItemsState> = _itemsState
    val periodStateFlow = MutableStateFlow(PeriodState())
    val periodState: StateFlow<PeriodState> = periodStateFlow.asStateFlow()
    /**
     * SingleLiveEvent delivers each value once, so a recreated screen does not get a navigation or
     * close again.
     */
    val navigateEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    /**
     * The list that selectStock indexes into; init fills it once, either with the tradable related
     * stocks or with the single stock.
     */
    var stocks = ArrayList<StockItem>()
    /**
     * Also seeds _periodTabPosition and chartState at construction, because both are declared
     * after it.
     */
    var period: LeadInvestorPeriod = LeadInvestorPeriod.DAYS_3

    init {
        viewModelScope.launch {
            // collectLatest drops an older price once a newer one arrives; updateRealtime does not
            // suspend, so in practice each price is applied in turn.
            realtimeFlow.collectLatest { updateRealtime(it) }
        }
        viewModelScope.launch {
            // Copied to a local so the null check smart-casts it.
            val code = shortCode
            if (code == null) {
                // Setting null on the Unit event is the close signal; the screen closes when the
                // argument is missing.
                closeEvent.value = null
                return@launch
            }
            val stock = stockMasterRepository.getStock(code)
            if (stock == null) {
                closeEvent.value = null
                return@launch
            }
            // Related stocks that are not tradable are dropped, so a list whose stocks are all
            // untradable behaves like no list at all.
            val relatedStocks = if (relatedList == null) {
                emptyList()
            } else {
                stockMasterRepository.getStocks(RelatedCodeParser.parse(relatedList))
                    .filter { it.isTradable }
            }
            stocks.addAll(relatedStocks)
            val index: Int
            // With related stocks, the shown stock must be among them: its stockCode is matched
            // against each code. For example, related [A, B, C] with shortCode B gives index 1; if
            // there is no match, the screen closes.
            if (stocks.size != 0) {
                index = stocks.indexOfFirst { it.code == stock.stockCode }
                if (index == -1) {
                    closeEvent.value = null
                    return@launch
                }
                _stockList.value = stocks
                _headerState.update {
                    // The related dropdown shows (0, View.VISIBLE) only when there is more than
                    // one stock to switch between; otherwise it is hidden (8, View.GONE).
                    it.copy(relatedTitle = relatedTitle, relatedVisibility = if (stocks.size > 1) 0 else 8)
                }
            } else {
                // Without related stocks, the single stock sits at index 0 and stockList keeps its
                // empty initial value.
                index = 0
                stocks.add(stock)
            }
            currentStock = stock
            // The first load passes true, so a denied permission closes the screen instead of only
            // showing a toast.
            selectStock(index, true)
        }
    }

    /**
     * A null response gives null data, which goes to PaidServicePermissions.hasPermission as is.
     * On denial it toasts and returns false without touching _permissionState. On success it posts
     * the D-day text and returns true.
     */
    private suspend fun checkPermission(stock: StockItem, closeIfDenied: Boolean): Boolean {
        val response = fetchPermission(stock)
        val data: PaidServicePermissionData? = response?.data
        if (!PaidServicePermissions.hasPermission(data)) {
            ToastHelper.show(R.string.premium_service_stock_invalid_permission)
            if (closeIfDenied) {
                closeEvent.value = null
            }
            return false
        }
        _permissionState.value = PermissionViewState(PaidServicePermissions.getDDay(data))
        return true
    }

    private suspend fun fetchPermission(stock: StockItem): StockResponseWrapper<PaidServiceLeadInvestorPermissionData>? {
        // safeCall wraps the request so it yields a result value, and getResponse unwraps that
        // into the response or null.
        val result = ApiCalls.safeCall { paidServiceRepository.getLeadInvestorPermission(stock.shortCode) }
        return ApiCalls.getResponse(result)
    }

    // Loads every section of the selected stock in parallel
    fun selectStock(index: Int, closeIfDenied: Boolean) {
        // Cancelling the previous job stops a slower, older load from overwriting the newer
        // stock's state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // An index outside stocks ends the load quietly, with no state change.
            val stock = stocks.getOrNull(index) ?: return@launch
            if (!checkPermission(stock, closeIfDenied)) {
                return@launch
            }
            // The five requests run concurrently as children of loadJob; a failure in one cancels
            // the whole load, and no state is posted.
            val summaryDeferred = async { fetchSummary(stock) }
            val demandScoresDeferred = async { demandScoreRepository.getDemandScores(stock.shortCode) }
            val investorTrendsDeferred = async { fetchInvestorTrends(stock) }
            val tradeItemsDeferred = async { fetchTradeItems(stock) }
            val intervalSummaryDeferred = async { fetchIntervalSummary(stock) }
            awaitAll(summaryDeferred, demandScoresDeferred, investorTrendsDeferred, tradeItemsDeferred, intervalSummaryDeferred)
            // A missing summary fires noDataEvent and ends the load; the other sections keep
            // whatever values they last held.
            if (summaryDeferred.await() == null) noDataEvent.value = Unit
            val summary = summaryDeferred.await() ?: return@launch
            val scores = demandScoresDeferred.await()
            val investorTrends = investorTrendsDeferred.await()
            val tradeItems = tradeItemsDeferred.await()
            intervalSummary = intervalSummaryDeferred.await()
            // State is posted only after all five results are in, so the screen never shows
            // sections from two different stocks after a switch.
            _selectedPosition.value = index
            _headerState.update {
                it.copy(stockName = StockItemHelper.getDisplayName(stock), stockCode = stock.shortCode)
            }
            _summaryState.value = createSummaryState(summary)
            _demandScores.value = createDemandScores(scores)
            investorTypeStateFlow.value = createInvestorTypeState(investorTrends, summary.leadInvestorType)
            _itemsState.value = createItemsState(tradeItems)
            // Uses the current period and isSell, so a period chosen for one stock carries over to
            // the next stock.
            periodStateFlow.value = createPeriodState(period, isSell)
            recordRecentStock(stock)
            // Short selling trends are fetched after the parallel group, so this section updates
            // last.
            _shortSellingState.value = ShortSellingState(fetchShortSellingTrends(stock))
            selectedIndex = index
            // Subscribes by code rather than short code; prices then arrive through realtimeFlow
            // into updateRealtime.
            realtimeSession.subscribe(listOf(stock.code))
            AnalyticsLogger.log("수급진단_상세", "화면진입", null, shortCode, 16)
        }
    }

    /**
     * Each repository read runs on ioDispatcher, keeping blocking work off the main thread while
     * the results are posted back on viewModelScope.
     */
    private suspend fun fetchTradeItems(stock: StockItem): List<InvestorTradeItem> =
        withContext(ioDispatcher) { investorTrendRepository.getTradeItems(stock.shortCode) }

    /** The lead investor source (summaries by short code), for the summary loaders. */
    internal val leadInvestorApi: LeadInvestorRepository get() = leadInvestorRepository

    /** The interval summary of the stock a summary request names, for the summary fetcher. */
    internal suspend fun fetchIntervalSummary(request: common.SummaryRequest): QuantLeadInvestorIntervalSummary? =
        withContext(ioDispatcher) { leadInvestorRepository.getIntervalSummary(request.key()) }

    /** The lead investor summary of the stock a summary request names, for the lead investors fetcher. */
    internal suspend fun loadLeadInvestors(request: common.SummaryRequest): QuantLeadInvestorSummary? =
        withContext(ioDispatcher) { leadInvestorRepository.getSummary(request.key()) }

    /**
     * Keyed by the stock's short code, unlike the internal overload above, which keys by
     * request.key().
     */
    private suspend fun fetchIntervalSummary(stock: StockItem): QuantLeadInvestorIntervalSummary? =
        withContext(ioDispatcher) { leadInvestorRepository.getIntervalSummary(stock.shortCode) }

    private suspend fun fetchInvestorTrends(stock: StockItem): List<InvestorTrendItem> =
        withContext(ioDispatcher) { investorTrendRepository.getInvestorTrends(stock.shortCode) }

    private suspend fun fetchShortSellingTrends(stock: StockItem): List<ShortSellingTrendItem> =
        withContext(ioDispatcher) { investorTrendRepository.getShortSellingTrends(stock.shortCode) }

    private suspend fun fetchSummary(stock: StockItem): QuantLeadInvestorSummary? =
        withContext(ioDispatcher) { leadInvestorRepository.getSummary(stock.shortCode) }

    /**
     * Stores the short code together with an Int from StockItemHelper.dispatch, called with the
     * stock and the current time in milliseconds truncated to Int. The result is cast with as Int,
     * so a result of any other type throws ClassCastException.
     */
    private suspend fun recordRecentStock(stock: StockItem) {
        RecentStockRecorder.record(
            recentStockRepository,
            stock.shortCode,
            StockItemHelper.dispatch(arrayOf<Any>(stock), -326653362, 326653365, System.currentTimeMillis().toInt()) as Int
        )
    }

    /** A live price of the stock, from the screen's realtime collector. */
    internal fun updateRecentStock(data: RecentStockData) = updateRealtime(data)

    /**
     * Prices are formatted with the Korean exchange formatter. The change rate arrives as a
     * fraction, so 0.012345 becomes 1.2345, is formatted to two decimals with HALF_UP and gets a
     * percent sign. The state is replaced whole, not merged with the previous one.
     */
    private fun updateRealtime(data: RecentStockData) {
        val formatter: AssetPriceFormatter = StockPriceFormatter(ExchangeCountry.KOREA)
        _realtimeState.update {
            val price = formatter.formatPrice(data.tradePrice, false)
            val change = data.change
            val changePrice = formatter.formatPrice(data.changePrice, false)
            val changeRate = formatter.formatDouble(data.changeRate * 100.0, 2, RoundingMode.HALF_UP)
            RealtimeViewState(price, change, changePrice, "$changeRate%")
        }
    }

    /**
     * Maps the summary into a SummaryViewState. Entry 0 of commentList is the headline, and
     * entries 1 to 4 are the trade, section, volume and short selling details. Missing entries
     * become empty text.
     */
    private fun createSummaryState(summary: QuantLeadInvestorSummary): SummaryViewState {
        var updatedDate = ""
        try {
            val modifiedAt = DateFormats.format(summary.modifiedAt, "MM.dd HH:mm")
            // An empty formatted date leaves the label empty instead of showing only the prefix.
            updatedDate = if (modifiedAt.length > 0) "업데이트 : $modifiedAt" else ""
        } catch (e: ParseException) {
            // An unparsable date leaves the update label empty
        }
        // A null lead investor type throws here, which ends the load coroutine before any section
        // is posted.
        val leadInvestorType = summary.leadInvestorType!!
        val shortSellingType = ShortSellingTrendType.fromScore(summary.shortSellingScore)
        val demandScore = summary.demandScore
        val demandScoreSummary = summary.demandScoreSummary
        // A positive score shows the score view and zero shows the empty view; a negative score
        // hides both.
        val visibility = if (summary.demandScore > 0) 0 else 8
        val emptyVisibility = if (summary.demandScore == 0) 0 else 8
        val name = leadInvestorType.displayName
        // HtmlCompat flag 0 is the legacy HTML mode.
        val comment: Spanned = summary.commentList?.getOrNull(0)?.let { HtmlCompat.fromHtml(it.comment, 0) }
            ?: SpannableString("")
        val tradeSummary = createDetailState(summary.commentList?.getOrNull(1))
        val sectionSummary = createDetailState(summary.commentList?.getOrNull(2))
        val volumeSummary = createDetailState(summary.commentList?.getOrNull(3))
        val shortSellingSummary = createDetailState(summary.commentList?.getOrNull(4))
        // Each group score becomes a label with the "점" suffix and a bar weight of score / 100, so
        // 73 gives "73점" and 0.73f.
        return SummaryViewState(
            leadInvestorType,
            updatedDate,
            demandScore,
            demandScoreSummary,
            visibility,
            emptyVisibility,
            name,
            comment,
            tradeSummary,
            sectionSummary,
            volumeSummary,
            shortSellingSummary,
            SummaryViewState.ScoreViewState("${summary.scoreInstitution}점", summary.scoreInstitution / 100.0f),
            SummaryViewState.ScoreViewState("${summary.scoreForeign}점", summary.scoreForeign / 100.0f),
            SummaryViewState.ScoreViewState("${summary.scoreIndividual}점", summary.scoreIndividual / 100.0f),
            shortSellingType,
            summary.shortSellingScore,
            "${summary.shortSellingScore}점",
            summary.shortSellingScoreSummary
                ?: ""
        )
    }

    /**
     * A missing comment gives an empty summary, empty text and the color "grey".
     */
    private fun createDetailState(comment: QuantLeadInvestorSummary.Comment?): SummaryViewState.DetailViewState {
        val summary = comment?.summary ?: ""
        val text: Spanned = comment?.let { HtmlCompat.fromHtml(it.comment, 0) } ?: SpannableString("")
        val color = comment?.color ?: "grey"
        return SummaryViewState.DetailViewState(summary, text, color)
    }

    /**
     * With ALL selected, every label shows under its own type name. With one type selected, only
     * that type's label shows (0 shows, 8 hides), and its text is the selected name plus "순매수".
     * For example, with FOREIGNER selected, the institution and individual labels are hidden.
     */
    private fun createLabelState(type: LeadInvestorType, selectedType: LeadInvestorType): InvestorTypeState.LabelState {
        val visibility = if (selectedType != LeadInvestorType.ALL && selectedType != type) 8 else 0
        val text = if (selectedType == LeadInvestorType.ALL) {
            type.displayName
        } else {
            "${selectedType.displayName} 순매수"
        }
        return InvestorTypeState.LabelState(visibility, text)
    }

    /**
     * The period counts as empty when the interval summary has no entry for it or that entry
     * covers zero days; the empty view then shows.
     */
    private fun createPeriodState(period: LeadInvestorPeriod, isSell: Boolean): PeriodState {
        val interval = intervalSummary?.getInvestorInterval(period)
        val isEmpty = interval == null || interval.dayCount == 0
        val emptyVisibility = if (!isEmpty) 8 else 0
        val priceTitle = if (isSell) "매도평단가(원)" else "매수평단가(원)"
        val institution = createMetricState(LeadInvestorType.INSTITUTION, period, isSell)
        return PeriodState(
            emptyVisibility,
            isEmpty,
            priceTitle,
            institution,
            createMetricState(LeadInvestorType.FOREIGNER, period, isSell),
            createMetricState(LeadInvestorType.INDIVIDUAL, period, isSell),
            intervalSummary
        )
    }

    /**
     * Builds one group's figures for the period, or the all-default MetricState when there is no
     * interval for it.
     */
    private fun createMetricState(type: LeadInvestorType, period: LeadInvestorPeriod, isSell: Boolean): PeriodState.MetricState {
        val interval = intervalSummary?.getInvestorInterval(period) ?: return PeriodState.MetricState()
        val maxPrice = if (!isSell) interval.maxAverageBuyPrice else interval.maxAverageSellPrice
        // The minimum is lowered by 20% so that the lowest average still gets a visible bar.
        val minPrice = (if (!isSell) interval.minAverageBuyPrice else interval.minAverageSellPrice) * 0.8
        val averagePrice: Double
        val accNetVolume: Long
        val accNetVolumeRatio: Double
        when (type) {
            LeadInvestorType.INSTITUTION -> {
                averagePrice = if (!isSell) interval.institutionAverageBuyPrice else interval.institutionAverageSellPrice
                accNetVolume = interval.institutionAccNetVolume
                accNetVolumeRatio = interval.institutionAccNetVolumeRatio
            }
            LeadInvestorType.FOREIGNER -> {
                averagePrice = if (!isSell) interval.foreignAverageBuyPrice else interval.foreignAverageSellPrice
                accNetVolume = interval.foreignAccNetVolume
                accNetVolumeRatio = interval.foreignAccNetVolumeRatio
            }
            LeadInvestorType.INDIVIDUAL -> {
                averagePrice = if (!isSell) interval.individualAverageBuyPrice else interval.individualAverageSellPrice
                accNetVolume = interval.individualAccNetVolume
                accNetVolumeRatio = interval.individualAccNetVolumeRatio
            }
            else -> {
                accNetVolume = 0L
                averagePrice = 0.0
                accNetVolumeRatio = 0.0
            }
        }
        // Worked example: max 10000 and min 8000 give a lowered min of 6400, so an average of 9000
        // weighs (9000 - 6400) / 3600 ≈ 0.72. The weight is not clamped; an average below the
        // lowered min gives a negative weight.
        val priceText = NumberFormats.formatDecimal(averagePrice, 0)
        // Position of the average price between the lowered minimum and the maximum
        val weight = if (averagePrice != 0.0 && maxPrice != minPrice) {
            ((averagePrice - minPrice) / (maxPrice - minPrice)).toFloat()
        } else {
            // A zero average, or max equal to the lowered min, gives zero instead of dividing by
            // zero.
            0.0f
        }
        val volumeText = NumberFormats.formatVolume(accNetVolume, 0, false, false, 8)
        // The change direction follows the sign of the net volume.
        val change = Change.fromValue(accNetVolume)
        // The ratio is a fraction, so 0.0345 shows as "3.45%".
        val ratioText = NumberFormats.formatDecimal(accNetVolumeRatio * 100.0, 2) + "%"
        return PeriodState.MetricState(priceText, weight, volumeText, change, ratioText)
    }

    /**
     * Builds the investor type section; its trend items are stored in reverse of the repository
     * order, and isLoaded is true from here on.
     */
    private fun createInvestorTypeState(items: List<InvestorTrendItem>, type: LeadInvestorType): InvestorTypeState {
        val visibility = if (items.isNotEmpty()) 0 else 8
        val institutionLabel = createLabelState(LeadInvestorType.INSTITUTION, type)
        val foreignerLabel = createLabelState(LeadInvestorType.FOREIGNER, type)
        val individualLabel = createLabelState(LeadInvestorType.INDIVIDUAL, type)
        // allVisibility and typeVisibility are exact opposites, so one view shows for ALL and the
        // other for a single type.
        val allVisibility = if (type == LeadInvestorType.ALL) 0 else 8
        val typeVisibility = if (type != LeadInvestorType.ALL) 0 else 8
        val reversedItems = items.reversed()
        return InvestorTypeState(visibility, type, institutionLabel, foreignerLabel, individualLabel, allVisibility, typeVisibility, reversedItems, true)
    }

    // Pads the front with zeros so the list holds at least five scores
    private fun createDemandScores(scores: List<QuantLeadInvestorDemandScore>): List<Int> {
        // For example, scores [70, 80] become [0, 0, 0, 70, 80]; more than five scores are kept as
        // they are.
        val result = ArrayList<Int>()
        result.addAll(scores.map { it.demandScore })
        while (result.size < 5) {
            result.add(0, 0)
        }
        return result
    }

    /**
     * Trade items are also stored in reverse of the repository order; an empty list hides the
     * section.
     */
    private fun createItemsState(items: List<InvestorTradeItem>): ItemsState {
        val visibility = if (items.isNotEmpty()) 0 else 8
        return ItemsState(visibility, items.reversed())
    }

    // The detail screen's names for the related stocks, the selection and the period.

    /** The related stocks the dropdown lists (the shown stock alone when there are none). */
    val relatedStocks: List<StockItem> get() = stocks
    val relatedStockList: LiveData<List<StockItem>> get() = stockList
    val selectedStockIndex: LiveData<Int> get() = selectedPosition
    /**
     * Exposes closeEvent under the name the screen observes.
     */
    val finishEvent: LiveData<Unit> get() = closeEvent

    /** Whether the investor trend shows accumulated net buying instead of daily amounts. */
    var showAccumulated: Boolean = false

    val selectedPeriod: LeadInvestorPeriod get() = period

    /**
     * Starts from the ordinal of the initial period, so it matches the default selection before
     * any tab is tapped.
     */
    private val _periodTabPosition = MutableStateFlow(period.ordinal)
    /** The tab of the selected period. */
    val periodTabPosition: StateFlow<Int> = _periodTabPosition.asStateFlow()

    /** Selects the period the investors' figures cover and rebuilds their state for it. */
    fun selectPeriod(newPeriod: LeadInvestorPeriod) {
        // Stored so that the next selectStock load rebuilds the period state for this period.
        period = newPeriod
        _periodTabPosition.value = newPeriod.ordinal
        periodStateFlow.value = createPeriodState(newPeriod, isSell)
        // The new chart state changes how many days accumulatedTrend takes.
        chartState.value = createChartState(newPeriod, showAccumulated)
    }

    /** The position in the related list the list screen opens at (the shown stock's). */
    val relatedListType: Int get() = selectedIndex

    /** The demand scores of the score section. */
    val scoreList: LiveData<List<Int>> get() = demandScores

    /** The investor-type tab of the lead investor (the tabs list every type but UNKNOWN; first when unknown). */
    val typeTabPosition: StateFlow<Int> = investorTypeStateFlow
        .map { state ->
            LeadInvestorType.entries.filter { it != LeadInvestorType.UNKNOWN }
                .indexOf(state.leadInvestorType).coerceAtLeast(0)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /** The stock shown now (set once its sections have loaded). */
    val stockInfo: LiveData<StockItem?> = selectedPosition.map { stocks.getOrNull(it) }

    /** The analytics content of the screen's events: the shown stock's code. */
    val analyticsContent: String? get() = currentStock?.shortCode ?: shortCode

    /** What the investor trend chart shows: its period, and accumulated or daily amounts. */
    data class ChartState(val period: LeadInvestorPeriod = LeadInvestorPeriod.DAYS_20, val accumulated: Boolean = false)

    /**
     * Starts from the view model's initial period, not the data class default, so the chart and
     * the period tabs agree at construction.
     */
    val chartState = MutableStateFlow(ChartState(period, showAccumulated))

    fun createChartState(period: LeadInvestorPeriod, accumulated: Boolean): ChartState = ChartState(period, accumulated)

    /** The daily trend of one investor type: the days and the type whose net buying they chart. */
    data class InvestorTypeTrend(val items: List<InvestorTrendItem>, val type: LeadInvestorType)

    /** The lead investor's trend, for the chart of its investor type (the days in date order). */
    val investorTypeTrend: Flow<InvestorTypeTrend> = investorTypeState
        .map { InvestorTypeTrend(it.items.reversed(), it.leadInvestorType) }

    /** The days of the chart's period, for the accumulated net buying of the three groups. */
    val accumulatedTrend: Flow<List<InvestorTrendItem>> = combine(investorTypeState, chartState) { state, chart ->
        state.items.reversed().takeLast(chart.period.period)
    }

    /**
     * The group scores are parsed back from their "점" labels, so "73점" gives 73 and any
     * non-numeric label gives null. rating carries the summary's demand score.
     */
    val leadInvestorInfo: LiveData<LeadInvestorInfo> = summaryState.map { summary ->
        LeadInvestorInfo(
            summary.rating.toFloat(),
            summary.ratingComment,
            summary.leadInvestorType,
            InvestorScore(summary.institutionScore.score.removeSuffix("점").toIntOrNull()),
            InvestorScore(summary.foreignScore.score.removeSuffix("점").toIntOrNull()),
            InvestorScore(summary.individualScore.score.removeSuffix("점").toIntOrNull()),
            // The summary scores the three groups alone.
            InvestorScore(null),
            summary.shortSellingType,
            summary.shortSellingScoreValue,
            summary.shortSellingScore,
            summary.shortSellingScoreSummary
        )
    }

    /** The short selling days of the shown stock, for the short selling trend chart. */
    data class ShortSellingState(val items: List<ShortSellingTrendItem>) {
        /** The short selling section shows only when there are trends (its binding reads this). */
        @JvmField val visibility: Int = if (items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * Posted only at the end of a successful selectStock load, after the other sections.
     */
    private val _shortSellingState = MutableLiveData<ShortSellingState>()
    val shortSellingState: LiveData<ShortSellingState> = _shortSellingState

    /** Fired when the shown stock has no diagnosis summary. */
    val noDataEvent = SingleLiveEvent<Unit>()

    /**
     * rating and ratingComment hold the summary's demand score and its summary text; the three
     * score states carry both a label and a bar weight.
     */
    data class SummaryViewState(
        val leadInvestorType: LeadInvestorType,
        val updatedDate: String,
        val rating: Int,
        val ratingComment: String?,
        val visibility: Int,
        val emptyVisibility: Int,
        val name: String,
        val comment: Spanned,
        val tradeSummary: SummaryViewState.DetailViewState,
        val sectionSummary: SummaryViewState.DetailViewState,
        val volumeSummary: SummaryViewState.DetailViewState,
        val shortSellingSummary: SummaryViewState.DetailViewState,
        val institutionScore: SummaryViewState.ScoreViewState,
        val foreignScore: SummaryViewState.ScoreViewState,
        val individualScore: SummaryViewState.ScoreViewState,
        val shortSellingType: ShortSellingTrendType,
        val shortSellingScoreValue: Int,
        val shortSellingScore: String,
        val shortSellingScoreSummary: String
    ) {
        // commentColor is the summary's color, or "grey" when the comment is missing.
        data class DetailViewState(val summary: String, val comment: Spanned, val commentColor: String)

        // weight is the score divided by 100, the share of its bar.
        data class ScoreViewState(val score: String, val weight: Float)
    }

    /**
     * The defaults hide the empty view and show zeros until a load, or a selected period, fills
     * them in.
     */
    data class PeriodState(
        val emptyVisibility: Int = 8,
        val isEmpty: Boolean = false,
        val priceTitle: String = "",
        val institution: PeriodState.MetricState = PeriodState.MetricState(),
        val foreigner: PeriodState.MetricState = PeriodState.MetricState(),
        val individual: PeriodState.MetricState = PeriodState.MetricState(),
        val intervalSummary: QuantLeadInvestorIntervalSummary? = null
    ) {
        /**
         * Its defaults are also what createMetricState returns when no interval exists for the
         * period.
         */
        data class MetricState(
            val averagePrice: String = "0",
            val weight: Float = 0.0f,
            val netVolume: String = "",
            val change: Change = Change.UNKNOWN,
            val netVolumeRatio: String = "0.00%"
        )
    }

    /**
     * The defaults hide the section and mark it as not loaded; createInvestorTypeState always sets
     * isLoaded to true.
     */
    data class InvestorTypeState(
        val visibility: Int = 8,
        val leadInvestorType: LeadInvestorType = LeadInvestorType.UNKNOWN,
        val institutionLabel: InvestorTypeState.LabelState = InvestorTypeState.LabelState(),
        val foreignerLabel: InvestorTypeState.LabelState = InvestorTypeState.LabelState(),
        val individualLabel: InvestorTypeState.LabelState = InvestorTypeState.LabelState(),
        val allVisibility: Int = 8,
        val typeVisibility: Int = 8,
        val items: List<InvestorTrendItem> = emptyList(),
        val isLoaded: Boolean = false
    ) {
        data class LabelState(
            val visibility: Int = 8,
            val text: String = ""
        )
    }

    /**
     * Hidden by default until trade items arrive.
     */
    data class ItemsState(
        val visibility: Int = 8,
        val items: List<InvestorTradeItem> = emptyList()
    )

    /**
     * All fields stay empty until the first realtime price arrives after a subscription.
     */
    data class RealtimeViewState(
        val price: String = "",
        val change: Change = Change.UNKNOWN,
        val changePrice: String = "",
        val changeRate: String = ""
    )

    /**
     * stockName and stockCode are filled on each load, and the related fields only when related
     * stocks exist.
     */
    data class TradeHeaderState(
        val stockName: String? = null,
        val stockCode: String? = null,
        val relatedTitle: String? = null,
        val relatedVisibility: Int = 8
    )

    /**
     * The text returned by PaidServicePermissions.getDDay for the granted permission.
     */
    data class PermissionViewState(val dDay: String)


    // The models the lead investor layouts bind; Java bindings read their fields directly.

    /** The tabs header: its title, the badge's visibility and the three weighted metrics. */
    data class UiState(
        @JvmField val title: String? = null,
        @JvmField val badgeVisibility: Int = android.view.View.GONE,
        @JvmField val firstMetric: Metric? = null,
        @JvmField val secondMetric: Metric? = null,
        @JvmField val thirdMetric: Metric? = null,
    ) {
        /** One metric: its name, label and value, and the weight its bar takes in the row. */
        data class Metric(
            @JvmField val name: String?,
            @JvmField val label: String?,
            @JvmField val value: String?,
            @JvmField val weight: Float,
        )
    }

    /** A detail row: title, subtitle and value. */
    data class DetailItem(
        @JvmField val title: String?,
        @JvmField val subtitle: String?,
        @JvmField val value: String?,
    )

    /** The bottom bar: its text, and the content or the empty view shown. */
    data class ViewState(
        @JvmField val text: String?,
        @JvmField val contentVisibility: Int,
        @JvmField val emptyViewVisibility: Int,
    )

    /** The short selling section: its trend and description texts, and content or empty view. */
    data class ShortSellingUiModel(
        @JvmField val trendText: String?,
        @JvmField val descriptionText: String?,
        @JvmField val contentVisibility: Int,
        @JvmField val emptyVisibility: Int,
    )

    // The layouts below bind these as a whole and read no field of them.
    /** A text row of the detail list. */
    class Item
    /** The representative investor of the info layout. */
    class InvestorItem
    /** The toolbar dropdown's model. */
    class ViewModel
    /** The detail screen's state. */
    class DetailState
    /** The refresh layout's details. */
    class Details
    /** The detail layout's click presenter. */
    class Presenter
    /** The start icon's state. */
    class State
}
