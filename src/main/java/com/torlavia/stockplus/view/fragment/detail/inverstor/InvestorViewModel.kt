/*
 * Backs the stock detail investor tab with Compose state: a report page built from lead-investor
 * permission and summary data, and a trading-trends chart that realtime index and investor ticks
 * update. load and resumeUpdates start refresh for the report and refreshTrends for the chart.
 * selectFilter updates the filter, rebuilds the period-dependent report fields from the cached
 * interval summary, and reloads the chart when the chart tab is involved. The init collector sends
 * realtime IndexData and InvestorData into chartState unless the poller has paused it.
 * marketParams must be set first, for example by refreshStock: without it, refreshTrends does
 * nothing and refresh asks for an empty code.
 */
package com.torlavia.stockplus.view.fragment.detail.inverstor

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.leadinvestor.InvestorInterval
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorIntervalSummary
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.core.model.leadinvestor.enums.SubjectType
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.subscriptionCodeOf
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import common.RealtimeViewModel as BaseViewModel
import o.EventLogger
import common.InvestorChartState
import common.InvestorSummaryState
import common.InvestorTradeState
import common.InvestorUiState
import com.torlavia.stockplus.core.model.stock.Stock
import o.InvestorFilter
import o.InvestorHeaderState
import o.InvestorPageState
import common.PaidServiceRepository as InvestorRepository
import common.LeadInvestorRepository
import o.MarketInfo
import common.RealtimeSession as MarketSubscriptions
import o.TradingTrendsChartRepository as TradingTrendsRepository
import o.DateFormatter
import o.InvestorPermissionChecker
import o.InvestorMapper
import javax.inject.Inject

/**
 * leadRepo supplies the interval summary and summaryRepo the lead summary; both have the
 * LeadInvestorRepository type but are injected separately.
 */
class InvestorViewModel @Inject constructor(
    private val investorRepo: InvestorRepository,
    private val leadRepo: LeadInvestorRepository,
    private val summaryRepo: LeadInvestorRepository,
    internal val tradingRepo: TradingTrendsRepository,
    private val logger: EventLogger,
    marketSubscriptions: MarketSubscriptions
) : BaseViewModel(marketSubscriptions) {

    /** The session under the name this view model subscribes through, and its data. */
    private val marketSubscriptions: MarketSubscriptions get() = realtimeSubscription
    /**
     * Only IndexData and InvestorData items from this flow are applied; the init collector ignores
     * every other type.
     */
    private val realtimeDataFlow get() = realtimeFlow

    /**
     * While null, refreshTrends returns at once, and refresh sends empty code and market strings.
     */
    var marketParams: MarketInfo? = null
    /**
     * Passed to the logger with every tracked event; screenName reads and writes this same field.
     */
    var screenId: String = ""

    /**
     * Cancelled together with trendsJob at the start of each chart reload.
     */
    var fetchJob: Job? = null
    /**
     * The running chart load; refreshTrends cancels it before launching a new one, so an older
     * fetch cannot overwrite the newer chart.
     */
    var trendsJob: Job? = null

    /**
     * isError is set by any failed load, and refreshTrends clears it before each chart fetch.
     */
    val headerState = mutableStateOf(InvestorHeaderState())

    val filterState = mutableStateOf(InvestorFilter())
    /**
     * Emits the filter again each time filterState.value changes while the flow is collected.
     */
    val filterFlow: Flow<InvestorFilter> = snapshotFlow { filterState.value }

    val chartState = mutableStateOf(InvestorChartState())

    val pageState = mutableStateOf(InvestorPageState())

    /**
     * Written here only by a forced chart reload, which happens after a period change.
     */
    var iconSize: Pair<Int, Int>? = null

    /** The stock the stock detail's investor tab shows; [refreshStock] makes it the market asked for. */
    var selectedStock: Stock? = null

    /** The screen the events are logged under, by the name the detail tab sets it. */
    var screenName: String
        get() = screenId
        set(value) {
            screenId = value
        }

    /** The running page load ([refresh]) and chart load ([refreshTrends]). */
    var loadJob: Job? = null
    /**
     * Assigning this replaces trendsJob, which is the job the next refreshTrends cancels.
     */
    var refreshJob: Job?
        get() = trendsJob
        set(value) {
            trendsJob = value
        }

    /** The load of the chart's next older daily page ([o.loadInvestorChart]), while it runs. */
    var loadMoreJob: Job? = null

    /** The chart options (chart type, unit), as the chart screen reads them. */
    val chartOptionState get() = filterState

    /** The market whose chart pages are loaded. */
    val chartSource: MarketInfo? get() = marketParams

    /** A click on the chart, logged like the screen's other events. */
    fun trackClick(eventName: String, entryPoint: String) = trackEvent(eventName, entryPoint)

    /**
     * isLoaded is set by load and gates the chart reload in resumeUpdates.
     */
    val uiState = mutableStateOf(InvestorUiState())
    val summaryState = mutableStateOf(InvestorSummaryState())
    val tradeState = mutableStateOf(InvestorTradeState())
    /** The explanation the investor screen shows in its info dialog (null: none). */
    val infoRequest = mutableStateOf<app.InvestorInfo?>(null)

    /** False while the tab is paused: realtime ticks that still arrive are not applied. */
    private var realtimeActive = true

    /**
     * Created eagerly, so setActive and stop are available as soon as the view model exists.
     */
    val poller = Poller()

    /** The tab's realtime updates: paused with the screen, and dropped when stopped. */
    inner class Poller {
        fun setActive(active: Boolean) {
            realtimeActive = active
        }

        // Drops every realtime subscription; the next refreshTrends subscribes again after its
        // fetch succeeds.
        fun stop() = marketSubscriptions.unsubscribeAll()
    }

    /** Loads the tab for the selected stock: the report page, and the chart when it is the chosen tab. */
    fun load() {
        // Marked loaded first, so a later resumeUpdates knows the tab has content to refresh.
        uiState.value = uiState.value.copy(isLoaded = true)
        refresh()
        // The chart is fetched only when the chart tab is the current choice; otherwise only the
        // report page loads.
        if (filterState.value.investorType == InvestorType.CHART) refreshTrends()
    }

    fun logScreenEvent(eventName: String, entryPoint: String) = trackEvent(eventName, entryPoint)

    /** The tab's choices and report page under the names the investor screen reads them. */
    val selection get() = filterState
    val reports get() = pageState

    fun logEvent(eventName: String, entryPoint: String, selectedValue: String? = null) =
        trackEvent(eventName, entryPoint, selectedValue)

    /** A choice of the screen's selectors; as [selectFilter]. */
    fun updateFilter(
        investorType: InvestorType? = null,
        chartDataType: InvestorChartDataType? = null,
        period: LeadInvestorPeriod? = null,
        unitType: InvestorUnitType? = null
    ) = selectFilter(investorType, chartDataType, period, unitType)

    /** The tab is shown again: realtime ticks apply, and a loaded chart is fetched and subscribed anew. */
    fun resumeUpdates() {
        poller.setActive(true)
        // A tab that was never loaded stays empty on resume; only a loaded chart tab is fetched
        // again.
        if (uiState.value.isLoaded && filterState.value.investorType == InvestorType.CHART) refreshTrends()
    }
    /**
     * Cached interval summary that selectFilter reuses, so a period change needs no new fetch;
     * when null, the period fields are null and validation is false.
     */
    private var summary: QuantLeadInvestorIntervalSummary? = null

    init {
        viewModelScope.launch {
            // The handlers do not suspend, so each item is applied fully before the next one is
            // taken.
            realtimeDataFlow.collectLatest {
                when (it) {
                    is IndexData -> applyIndexData(it)
                    is InvestorData -> applyInvestorData(it)
                    else -> {}
                }
            }
        }
    }

    fun refresh() {
        val code = marketParams?.companyCode.orEmpty()
        val screen = marketParams?.market.orEmpty()
        loadJob = viewModelScope.launch {
            val summaryResponse = runCatching {
                // A failed permission fetch becomes null, which sends the load into the error
                // branch below.
                investorRepo.fetchLeadInvestorPermission(code)
            }.getOrNull()
            val data = summaryResponse?.data

            summary = runCatching {
                leadRepo.fetchIntervalSummary(code)
            }.getOrNull()

            val leadSummary = summaryRepo.fetchSummary(code)
            // Both states are set before the success check, so on failure they simply carry the
            // null results.
            summaryState.value = InvestorSummaryState(leadSummary)
            tradeState.value = InvestorTradeState(summary)

            // All three results must be present to build the page; if any is missing, only the
            // header error flag changes.
            if (data != null && leadSummary != null && summary != null) {
                headerState.value = headerState.value.copy(
                    hasData = leadSummary.hasData(),
                    modifiedAt = runCatching {
                        // A date that cannot be formatted leaves modifiedAt null instead of
                        // failing the load.
                        DateFormatter.format(leadSummary.getModifiedAt(), "MM.dd HH:mm")
                    }.getOrNull()
                )

                val permission = InvestorPermissionChecker.check(data as PaidServicePermissionData)
                val investorType = runCatching {
                    // valueOf throws for an unknown name, which runCatching turns into a null
                    // investorType.
                    SubjectType.valueOf(leadSummary.getLeadInvestorTypeString())
                }.getOrNull()
                val demandScore = leadSummary.getDemandScore()
                val summaryEnabled = leadSummary.hasData()
                val validation = summary?.getValidation(filterState.value.period) ?: false
                val label = investorLabel(permission, filterState.value.period)
                // The interval lists are always ordered individual, foreign, institution, matching
                // the helpers below.
                val prices = summary?.getInvestorInterval(filterState.value.period)?.let { intervalPrices(it) }
                val volumes = summary?.getInvestorInterval(filterState.value.period)?.let { intervalVolumes(it) }
                val ratios = summary?.getInvestorInterval(filterState.value.period)?.let { intervalRatios(it) }

                pageState.value = InvestorPageState(
                    screen = screen,
                    investorType = investorType,
                    demandScore = demandScore,
                    summaryEnabled = summaryEnabled,
                    permission = permission,
                    investorLabel = label,
                    investorValidation = validation,
                    investorPrices = prices,
                    investorVolumes = volumes,
                    periodText = "최근 ${filterState.value.period.displayText}",
                    investorRatios = ratios
                )
            } else {
                headerState.value = headerState.value.copy(isError = true)
            }
        }
    }

    fun selectFilter(
        investorType: InvestorType? = null,
        chartDataType: InvestorChartDataType? = null,
        period: LeadInvestorPeriod? = null,
        unitType: InvestorUnitType? = null
    ) {
        // Rebuilds only when the period actually changes, reusing the page's stored permission and
        // the cached summary; for example, choosing the current period again leaves pageState
        // untouched.
        if (period != null && filterState.value.period != period) {
            val page = pageState.value
            val label = investorLabel(page.permission, period)
            val validation = summary?.getValidation(period) ?: false
            val prices = summary?.getInvestorInterval(period)?.let { intervalPrices(it) }
            val volumes = summary?.getInvestorInterval(period)?.let { intervalVolumes(it) }
            val ratios = summary?.getInvestorInterval(period)?.let { intervalRatios(it) }

            pageState.value = page.copy(
                periodText = "최근 ${period.displayText}",
                investorLabel = label,
                investorValidation = validation,
                investorPrices = prices,
                investorVolumes = volumes,
                investorRatios = ratios
            )
        }

        // A null argument keeps the current value, so callers pass only what they change.
        filterState.value = filterState.value.copy(
            investorType = investorType ?: filterState.value.investorType,
            chartType = chartDataType ?: filterState.value.chartType,
            period = period ?: filterState.value.period,
            unitType = unitType ?: filterState.value.unitType
        )

        // Reloads when CHART is chosen explicitly, even if it is already current, or when the
        // chart is shown and the call is not a unit change. For example, a unit-only change on the
        // chart does not reload, while a period change reloads with force set to true.
        if (investorType == InvestorType.CHART ||
            (unitType == null && filterState.value.investorType == InvestorType.CHART)
        ) {
            refreshTrends(period != null)
        }
    }

    /**
     * Unsubscribes and cancels the old jobs before launching, so ticks and results from the
     * previous market or period cannot reach the new chart.
     */
    private fun refreshTrends(force: Boolean = false) {
        val params = marketParams ?: return
        marketSubscriptions.unsubscribeAll()
        trendsJob?.cancel()
        fetchJob?.cancel()

        trendsJob = viewModelScope.launch {
            headerState.value = headerState.value.copy(isError = false)
            // Empties the chart before fetching, so the old series is not shown during the load.
            chartState.value = chartState.value.copy(trends = null, index = null, investor = null)

            // Only the cumulative chart is requested for the selected period
            val period = if (filterState.value.chartType == InvestorChartDataType.CUMULATIVE) {
                filterState.value.period.period
            } else {
                null
            }

            val trends = runCatching {
                val code = params.companyCode
                // A domestic code other than the two index codes gets a null market and ends as an
                // error.
                if (params.isDomestic) {
                    // Market index codes of KOSPI and KOSDAQ
                    val market = when (code) {
                        "KRD020020008" -> TradingTrendsInvestorMarket.KOSPI
                        "KRD020040006" -> TradingTrendsInvestorMarket.KOSDAQ
                        else -> null
                    }
                    if (market != null) {
                        tradingRepo.fetch(market, period, null)
                    } else {
                        null
                    }
                } else {
                    tradingRepo.fetchDefault(params, period, null)
                }
            }.getOrNull()

            // A failed or unmatched fetch stops here, so no realtime subscription is added after
            // the unsubscribe above.
            if (trends == null) {
                headerState.value = headerState.value.copy(isError = true)
                return@launch
            }

            if (force) {
                iconSize = Pair(0, 99999)
            }
            chartState.value = chartState.value.copy(trends = trends)

            // Runs only after a successful fetch, so ticks land on a loaded series. For domestic
            // markets this is reached only by the two index codes, since any other code returned
            // early.
            if (params.isDomestic) {
                marketSubscriptions.subscribeIndices(listOfNotNull(params.companyCode))
                when (params.companyCode) {
                    "KRD020020008" -> marketSubscriptions.subscribeInvestors(
                        listOf(subscriptionCodeOf(TradingTrendsInvestorMarket.KOSPI))
                    )

                    "KRD020040006" -> marketSubscriptions.subscribeInvestors(
                        listOf(subscriptionCodeOf(TradingTrendsInvestorMarket.KOSDAQ))
                    )
                }
            }
        }
    }

    /**
     * The extra map is sent only when selectedValue is given; otherwise null is passed.
     */
    fun trackEvent(eventName: String, entryPoint: String, selectedValue: String? = null) {
        logger.log(
            eventName,
            screenId,
            entryPoint,
            marketParams,
            selectedValue?.let { mapOf("selectedValue" to it) }
        )
    }

    private fun applyIndexData(data: IndexData) {
        // Ticks that arrive while paused are dropped, not queued.
        if (!realtimeActive) return
        val next = chartState.value.copy(
            index = InvestorMapper.map(data, false)
        )
        chartState.value = next
    }

    private fun applyInvestorData(data: InvestorData) {
        if (!realtimeActive) return
        // Investor ticks are ignored for the cumulative chart and applied to every other chart
        // type.
        if (filterState.value.chartType != InvestorChartDataType.CUMULATIVE) {
            chartState.value = chartState.value.copy(investor = data)
        }
    }

    /**
     * No notice when the user has permission or the period is free; otherwise returns the notice
     * text for that period.
     */
    private fun investorLabel(permission: Boolean, period: LeadInvestorPeriod): String? {
        return if (permission || period.isFree) {
            null
        } else {
            "최근 ${period.displayText} 데이터는\n수급진단 서비스 이용시 확인할 수 있어요."
        }
    }

    /**
     * Each pair is (average buy price, average sell price) for one investor group.
     */
    private fun intervalPrices(item: InvestorInterval): List<Pair<Double, Double>> {
        return listOf(
            item.individualAverageBuyPrice to item.individualAverageSellPrice,
            item.foreignAverageBuyPrice to item.foreignAverageSellPrice,
            item.institutionAverageBuyPrice to item.institutionAverageSellPrice
        )
    }

    private fun intervalVolumes(item: InvestorInterval): List<Long> {
        return listOf(
            item.individualAccNetVolume,
            item.foreignAccNetVolume,
            item.institutionAccNetVolume
        )
    }

    private fun intervalRatios(item: InvestorInterval): List<Double> {
        return listOf(
            item.individualAccNetVolumeRatio,
            item.foreignAccNetVolumeRatio,
            item.institutionAccNetVolumeRatio
        )
    }

    companion object {
        /** Makes the selected stock the market the tab asks for (its short code; trends come from its candles). */
        @JvmStatic
        fun refreshStock(model: InvestorViewModel) {
            val stock = model.selectedStock ?: return
            // isDomestic is always false here, so refreshTrends fetches through fetchDefault with
            // this whole MarketInfo.
            model.marketParams = MarketInfo(companyCode = stock.shortCode, market = stock.market, isDomestic = false)
        }
    }
}
