/*
 * Builds the rows of a stock's finance tab and publishes them as state flows. loadFinanceData
 * fetches the asset, statements, fundamental factors and earnings through the repository manager
 * on the IO dispatcher. It turns them into a profit table, an earnings card, a balance table, a
 * valuation bar chart, a ratio line chart, a cash flow table and a divider, and posts them through
 * updateUiState, which copies the rows into the section state the list observes. The statements
 * and factors of the last load are kept, so the chart switches can rebuild a single row and swap
 * it in place. The process functions pad table pages to whole groups of four periods, and a timer
 * clears the finance repository cache ten minutes after a load.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData
import com.torlavia.stockplus.network.entities.datavalue.EarningDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate as CalendarDate
import com.torlavia.stockplus.ui.chart.ChartLayout.ChartConfig
import o.ContextProvider
import common.DetailRepository
import o.EarningsRepository
import common.ErrorReporter
import o.FinanceCell
import o.FinanceDateFormat
import o.FinanceRepository
import o.FundamentalFactorSource
import realtime.ResourceProvider
import common.SessionStore
import o.TemporalValue
import com.torlavia.stockplus.model.data.fundamental.FactorType
import common.AssetMaster
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Gets every collaborator by constructor injection; the short code is read once from the saved
 * state.
 */
class DetailFinanceViewModel @Inject constructor(
    internal val financeRepository: FinanceRepository,
    private val detailRepository: DetailRepository,
    private val fundamentalSource: FundamentalFactorSource,
    private val earningsRepository: EarningsRepository,
    private val resourceProvider: ResourceProvider,
    private val sessionStore: SessionStore,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val repositoryManager: DetailFinanceRepositoryManager,
    internal val tooltipManager: shared.TooltipManager,
    /** The help tips of the tab's sections (balance sheet, cash flow, income statement, earnings). */
    internal val tipRepository: app.PlusTipRepository,
) : ViewModel() {

    /**
     * One snapshot of the list section; only its rows are ever changed by the code here, through
     * copy.
     */
    data class FinanceSection(
        val items: List<DetailFinanceListItem> = listOf(),
        val title: String? = null,
        val showHeader: Boolean = false,
        val showDivider: Boolean = false,
    )

    /**
     * Copied with toList into each built row, so later changes to this list do not alter rows
     * already published.
     */
    val plusTips = ArrayList<PlusTip>()
    /**
     * Empty when the saved state has no "shortCode" entry; every lookup then runs for an empty
     * code.
     */
    val shortCode = savedStateHandle.get<String>("shortCode").orEmpty()
    private var chartConfig: ChartConfig? = null
    /**
     * Read by currentTerms at the start of each load, so a change made before loadFinanceData
     * applies to that load.
     */
    internal var selectedTerms = FinancialTerms.Years
    private var pageSize = 12
    private var columnCount = 1
    private var fundamentalFactors: List<FundamentalFactorData>? = null

    /**
     * Written both directly by the process functions and through updateUiState; the last writer
     * wins.
     */
    private val sectionState = MutableStateFlow(FinanceSection())
    val sectionFlow: StateFlow<FinanceSection> = sectionState.asStateFlow()

    /**
     * Each of these is a cold mapping of the section state, created on first access and recomputed
     * per collector.
     */
    val listItems by lazy { sectionState.map { it.items } }
    val hasData by lazy { sectionState.map { it.items.isNotEmpty() } }
    val isLoading by lazy { sectionState.map { it.showDivider } }
    val titleFlow by lazy { sectionState.map { it.title } }

    /** The rows shown, under the name the screen observes them by (the latest rows as its value). */
    val items: StateFlow<List<DetailFinanceListItem>> by lazy {
        // Eagerly started in viewModelScope, so it tracks the section from first access until the
        // view model is cleared.
        sectionState.map { it.items }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, sectionState.value.items)
    }

    init {
        // The factor fetch starts as soon as the view model is created and does not wait for the
        // screen.
        viewModelScope.launch {
            loadInitialData()
        }
    }

    private suspend fun loadInitialData() {
        withContext(ioDispatcher) {
            // A failed fetch stores null rather than keeping the previous factors.
            fundamentalFactors = fetchFundamentalFactors(shortCode)
        }
    }

    private suspend fun fetchFundamentalFactors(code: String): List<FundamentalFactorData>? {
        return try {
            fundamentalSource.getFundamentalFactors(code)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }

    // Pads the rows to a multiple of four with empty period rows; empty when no row has a value.
    private fun List<DetailFinanceListItem.Table.Row>.embed(baseDate: String, filterTag: FinancialTerms, isPageBreak: Boolean): List<DetailFinanceListItem.Table.Row> {
        // A row counts only when at least one of its three cells carries a value; a page of
        // all-empty rows adds nothing.
        val hasValue = any { item ->
            !(item.header.value == null && item.label.value == null && item.value.value == null)
        }
        if (!hasValue) return emptyList()

        // Example: 6 rows give 6 % 4 = 2, so 2 placeholders follow; 8 rows give none.
        val placeholders = if (size % 4 != 0) {
            val missingCount = 4 - size % 4
            // If the base date cannot be parsed, date stays null through every step, so no
            // placeholder gets a real period.
            var date = runCatching {
                CalendarDate.parse(baseDate, FinanceDateFormat.formatter())
            }.getOrNull()
            // Placeholders reuse the first row's cell names, so their columns line up with the
            // real rows.
            val headerName = first().header.name
            val labelName = first().label.name
            val valueName = first().value.name
            List(missingCount) {
                // Each placeholder steps one period back from the one before it: a year for yearly
                // terms, three months otherwise.
                val next = if (filterTag == FinancialTerms.Years) {
                    date?.previousYear()
                } else {
                    date?.plusMonths(-3L)
                }
                val formatted = runCatching {
                    FinanceDateFormat.formatter().format(next as TemporalValue?)
                }.getOrNull()
                val text = FinanceDateFormat.toPeriodLabel(formatted, filterTag) ?: ""
                // Carries the step forward, so the second placeholder is two periods before the
                // base date.
                date = next
                DetailFinanceListItem.Table.Row(
                    text,
                    FinanceCell(headerName, null, null, isPageBreak),
                    FinanceCell(labelName, null, null, isPageBreak),
                    FinanceCell(valueName, null, null, isPageBreak),
                    false
                )
            }
        } else {
            emptyList()
        }
        // The real rows keep their order, and the placeholders follow them.
        return this + placeholders
    }

    /**
     * The table rows of a chart, padded to a multiple of four with empty periods stepping back
     * from [baseDate]; a missing base date gives the padding empty labels.
     */
    internal fun buildChartItems(
        rows: List<DetailFinanceListItem.Table.Row>,
        baseDate: String?,
        terms: FinancialTerms,
        isPageBreak: Boolean
    ): List<DetailFinanceListItem.Table.Row> = rows.embed(baseDate.orEmpty(), terms, isPageBreak)

    suspend fun updateFilter(terms: FinancialTerms) {
        withContext(ioDispatcher) {
            // This only stores the terms; nothing is reloaded until loadFinanceData runs.
            selectedTerms = terms
        }
    }

    suspend fun processEarnings(earnings: EarningDataResponse): EarningDataResponse {
        return withContext(ioDispatcher) {
            earnings
        }
    }

    suspend fun processBarChart(
        barChartData: List<DetailFinanceListItem>,
        lineChartData: List<DetailFinanceListItem>,
        barChartType: FinancialInvestmentIndicatorData.BarChartType,
    ): List<DetailFinanceListItem> {
        // Bar rows come before line rows, and the result replaces the section rows without going
        // through uiState.
        return withContext(ioDispatcher) {
            val items = barChartData + lineChartData
            sectionState.value = sectionState.value.copy(items = items)
            items
        }
    }

    suspend fun processLineChart(
        barChartData: List<DetailFinanceListItem>,
        lineChartData: List<DetailFinanceListItem>,
        lineChartType: FinancialInvestmentIndicatorData.LineChartType,
        terms: FinancialTerms,
    ): List<DetailFinanceListItem> {
        return withContext(ioDispatcher) {
            // Stores the terms for later loads before the rows are published.
            selectedTerms = terms
            val items = barChartData + lineChartData
            sectionState.value = sectionState.value.copy(items = items)
            items
        }
    }

    suspend fun processQuarterList(
        list: List<DetailFinanceListItem.Table.Row>,
        filterTag: FinancialTerms,
        previousItems: List<DetailFinanceListItem.Table.Row> = emptyList(),
    ): List<DetailFinanceListItem.Table.Row> {
        return withContext(ioDispatcher) {
            // Only the new page is padded; previousItems are prepended unchanged, and the last new
            // row's text is the date the padding steps back from.
            previousItems + list.embed(list.lastOrNull()?.text.orEmpty(), filterTag, isPageBreak = false)
        }
    }

    suspend fun processYearList(
        list: List<DetailFinanceListItem.Table.Row>,
        filterTag: FinancialTerms,
        previousItems: List<DetailFinanceListItem.Table.Row> = emptyList(),
    ): List<DetailFinanceListItem.Table.Row> {
        return withContext(ioDispatcher) {
            previousItems + list.embed(list.lastOrNull()?.text.orEmpty(), filterTag, isPageBreak = false)
        }
    }

    suspend fun processProfitList(
        list: List<DetailFinanceListItem.Table.Row>,
        filterTag: FinancialTerms,
        previousItems: List<DetailFinanceListItem.Table.Row> = emptyList(),
    ): List<DetailFinanceListItem.Table.Row> {
        return withContext(ioDispatcher) {
            previousItems + list.embed(list.lastOrNull()?.text.orEmpty(), filterTag, isPageBreak = false)
        }
    }

    fun getString(index: Int): String {
        // With no context, the screen gets empty text instead of a crash.
        if (ContextProvider.getContext() == null) {
            return ""
        }
        return ContextProvider.getContext()!!.getString(index)
    }

    fun refresh() {
        // Re-runs only the startup factor fetch; the rows are not rebuilt.
        viewModelScope.launch {
            loadInitialData()
        }
    }

    fun resetSection() {
        viewModelScope.launch {
            // uiState keeps its rows, so the next updateUiState whose rows differ from the empty
            // section writes them back.
            sectionState.value = FinanceSection()
        }
    }

    private var averageStockPrice: Int? = null
    private var eps: Int? = null
    private var bps: Int? = null

    fun loadFinanceData() {
        viewModelScope.launch {
            // Marks the load as running before any fetch, so the screen can show progress at once.
            updateUiState { copy(isLoading = true) }
            val realtime = withContext(dispatcher) {
                getRepository().loadRealtimeInfo(stockCode)
            }
            applyRealtimeInfo(realtime)
            // Each load starts the page bar count again from zero.
            pageBarClickCount = 0
            val terms = currentTerms()
            val statements = loadStatements(terms)
            // Factors are looked up by the loaded asset's own code, which is empty when the asset
            // could not be loaded.
            val fundamentals = loadFundamentals(realtimeInfo?.stockCode().orEmpty())
            val earnings = loadEarnings()

            // Missing earnings only drop the earnings card, but missing statements or factors fail
            // the whole load and keep the old rows.
            if (statements == null || fundamentals == null) {
                updateUiState {
                    copy(isLoading = false, isError = true)
                }
                return@launch
            }

            setFundamentals(fundamentals)
            // listOfNotNull drops each builder that returns null; buildSummaryItem goes first, so
            // the kept statements and info line are set before the other rows are built.
            val items = withContext(dispatcher) {
                listOfNotNull(
                    buildSummaryItem(statements, terms),
                    earnings?.let { buildAnnouncement(it) },
                    buildStatementItem(statements, terms),
                    buildBarChartItem(statements, fundamentals, FinancialInvestmentIndicatorData.BarChartType.Per),
                    buildLineChartItem(
                        statements,
                        fundamentals,
                        FinancialInvestmentIndicatorData.LineChartType.OpProfitRate,
                        currentTerms()
                    ),
                    buildTableItem(statements, terms),
                    DetailFinanceListItem.Divider
                )
            }
            // Clears the error flag, so isNetworkError turns false on the first good load after a
            // failure.
            updateUiState {
                copy(items = items, isLoading = false, isError = false)
            }
            // Starts the cache timer only after a successful load.
            ensureCacheTimer()
        }
    }

    private suspend fun loadStatements(terms: FinancialTerms): List<FinancialStatement>? {
        return withContext(dispatcher) {
            getRepository().loadFinancialInfo(stockCode, terms)
        }
    }

    private suspend fun loadFundamentals(stockCode: String): List<FundamentalFactorData>? {
        return withContext(dispatcher) {
            getRepository().loadFundamentalInfo(stockCode)
        }
    }

    private suspend fun loadEarnings(): EarningDataResponse? {
        return withContext(dispatcher) {
            getRepository().loadEarnings(stockCode)
        }
    }

    private fun setFundamentals(data: List<FundamentalFactorData>) {
        // The figures come only from a factor whose date equals this fixed label; with none, the
        // values of an earlier load stay in place.
        val base = data.find { it.bas_ym == "1분기" } ?: return
        // toIntOrNull gives null for text beyond the Int range.
        averageStockPrice = base.average_stockprc?.toIntOrNull()
        eps = base.eps?.toIntOrNull()
        bps = base.bps?.toIntOrNull()
    }

    /** What the load flow publishes: the rows, and whether a load runs or failed. */
    data class UiState(
        val items: List<DetailFinanceListItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )

    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    /** Applies [reducer] to the state; the rows also go to the section the list observes. */
    private fun updateUiState(reducer: UiState.() -> UiState) {
        /**
         * The reducer runs on the current value, so fields it does not set keep their values.
         */
        val next = uiStateFlow.value.reducer()
        uiStateFlow.value = next
        /**
         * The section is written only when the rows changed, so a flag-only update leaves the list
         * untouched.
         */
        if (sectionState.value.items != next.items) {
            sectionState.value = sectionState.value.copy(items = next.items)
        }
    }

    private val dispatcher: CoroutineDispatcher get() = ioDispatcher

    private fun getRepository(): DetailFinanceRepositoryManager = repositoryManager

    /** The earnings source (the data value server's earnings of a stock), for the earnings fetch helper. */
    internal fun earningApi(): EarningsRepository = earningsRepository

    /** The code the finance lookups are made for: the screen's short code. */
    val stockCode: String get() = shortCode

    /** The asset the screen shows, once loaded. */
    var realtimeInfo: AssetMaster? = null
        /**
         * Set only by applyRealtimeInfo during a load.
         */
        private set

    /** How often the page bar was clicked since the last load. */
    var pageBarClickCount = 0

    /**
     * Holds the one pending cache clear, so repeated loads do not start more timers.
     */
    private var cacheTimerJob: kotlinx.coroutines.Job? = null

    private fun applyRealtimeInfo(info: AssetMaster?) {
        realtimeInfo = info
    }

    private fun updateTerms(terms: FinancialTerms) {
        selectedTerms = terms
    }

    private fun currentTerms(): FinancialTerms = selectedTerms

    /** The profit table of [terms] (sales, operating profit, net profit). */
    private fun buildSummaryItem(statements: List<FinancialStatement>, terms: FinancialTerms): DetailFinanceListItem? {
        // Keeps the statements for the chart switches and sets the info line as a side effect of
        // building the profit row.
        remember(statements, terms)
        return buildProfitFinanceItem(statements, this, terms, plusTips.toList())
    }

    /** The balance table of [terms] (total assets, total debt, equity). */
    private fun buildStatementItem(statements: List<FinancialStatement>, terms: FinancialTerms): DetailFinanceListItem? =
        buildBalanceFinanceItem(statements, this, terms, plusTips.toList())

    /** Cash flow rows: operating, investing and financing flows of each period, newest eight. */
    private fun buildTableItem(statements: List<FinancialStatement>, terms: FinancialTerms): DetailFinanceListItem? {
        // The filter runs before take, so the 8 rows are the first 8 statements with at least one
        // cash flow figure.
        val rows = statements
            .filter { it.operatingCashFlow != null || it.invertingCashFlow != null || it.financingCashFlow != null }
            .take(8)
            .map {
                DetailFinanceListItem.Table.Row(
                    FinanceDateFormat.toPeriodLabel(it.displayDate, terms).orEmpty(),
                    FinanceCell("operatingCashFlow", it.operatingCashFlow, null),
                    FinanceCell("investingCashFlow", it.invertingCashFlow, null),
                    FinanceCell("financingCashFlow", it.financingCashFlow, null),
                    it.isConsensus
                )
            }
        return tableOf(CASH_FLOW_TABLE_ID, "cashFlow", terms, rows)
    }

    private fun tableOf(id: Int, title: String, terms: FinancialTerms, rows: List<DetailFinanceListItem.Table.Row>): DetailFinanceListItem.Table? {
        // A table with no rows is left out of the list entirely.
        if (rows.isEmpty()) return null
        // The first real (non-consensus) row is the one selected; a table of estimates only
        // selects its first estimate.
        val consensus = rows.indexOfFirst { !it.consensus }.takeIf { it >= 0 } ?: rows.indexOfFirst { it.consensus }
        return DetailFinanceListItem.Table(id, title, terms, rows, plusTips.toList(), consensus)
    }

    /** The earnings announcement card: its figure follows the status (consensus, estimate, result). */
    private fun buildAnnouncement(earnings: EarningDataResponse): DetailFinanceListItem? {
        val detail = earnings.detail
        // Only statuses 2, 3 and 4 have their own card state; any other status shows as
        // pre-estimated with no date.
        val status = when (earnings.status) {
            2 -> DetailFinanceListItem.Announcement.Status.PreEstimated
            3 -> DetailFinanceListItem.Announcement.Status.Estimated
            4 -> DetailFinanceListItem.Announcement.Status.Confirmed
            else -> DetailFinanceListItem.Announcement.Status.PreEstimatedNoDate
        }
        val amount = when (status) {
            DetailFinanceListItem.Announcement.Status.PreEstimatedNoDate,
            DetailFinanceListItem.Announcement.Status.PreEstimated -> detail.consensus?.value ?: detail.consensusValue
            DetailFinanceListItem.Announcement.Status.Estimated -> detail.estimatedEarning
            DetailFinanceListItem.Announcement.Status.Confirmed -> detail.confirmedEarning
        }
        return DetailFinanceListItem.Announcement(
            status = status,
            year = detail.year ?: -1,
            title = detail.releaseDateInfo,
            subtitle = detail.lastYearInfo,
            rank = detail.quarter,
            amount = amount,
            high = detail.consensusRatio,
            low = detail.lastYearQuarterCompareRatio,
            plusTips = plusTips.toList(),
            isPreliminary = status == DetailFinanceListItem.Announcement.Status.Estimated,
            description = detail.consensusStatus ?: detail.lastYearQuarterCompareStatus
        )
    }

    /** The stock's valuation factor of [type] next to its sector's, with the latest consensus value. */
    private fun buildBarChartItem(
        statements: List<FinancialStatement>,
        fundamentals: List<FundamentalFactorData>,
        type: FinancialInvestmentIndicatorData.BarChartType,
    ): DetailFinanceListItem? {
        val factorType = when (type) {
            FinancialInvestmentIndicatorData.BarChartType.Per -> FactorType.PER
            FinancialInvestmentIndicatorData.BarChartType.Pbr -> FactorType.PBR
            FinancialInvestmentIndicatorData.BarChartType.EvEbitda -> FactorType.EV_EBITDA
        }
        // Keeps the factors for the bar chart switch, so a switch reuses the factors of the last
        // load.
        latestFundamentals = fundamentals
        val factor = fundamentals.find { it.factorTypeEnum == factorType }
        // The next value comes from the first consensus statement; EV/EBITDA never has one.
        val consensus = statements.firstOrNull { it.isConsensus }
        val nextValue = when (type) {
            FinancialInvestmentIndicatorData.BarChartType.Per -> consensus?.per
            FinancialInvestmentIndicatorData.BarChartType.Pbr -> consensus?.pbr
            FinancialInvestmentIndicatorData.BarChartType.EvEbitda -> null
        }
        return DetailFinanceListItem.BarChartIndicator(
            type = type,
            recent = factor?.value?.let { FinancialInvestmentIndicatorData.IndicatorValue(factor.date.orEmpty(), it, true) },
            next = nextValue?.let { FinancialInvestmentIndicatorData.IndicatorValue(consensus?.displayDate.orEmpty(), it) },
            sector = factor?.benchmarkValue?.let { FinancialInvestmentIndicatorData.IndicatorValue(factor.koreanName.orEmpty(), it) },
            comments = emptyList(),
            plusTips = plusTips.toList()
        )
    }

    /** One ratio of [type] per period (oldest first), the latest period highlighted. */
    private fun buildLineChartItem(
        statements: List<FinancialStatement>,
        fundamentals: List<FundamentalFactorData>,
        type: FinancialInvestmentIndicatorData.LineChartType,
        terms: FinancialTerms,
    ): DetailFinanceListItem? {
        // Takes the first 8 reported statements, then drops those lacking the ratio, so the chart
        // can have fewer than 8 points.
        val values = statements.filter { !it.isConsensus }.take(8).mapNotNull { statement ->
            val value = when (type) {
                FinancialInvestmentIndicatorData.LineChartType.OpProfitRate -> statement.operatingProfitMarginRate
                FinancialInvestmentIndicatorData.LineChartType.Roe -> statement.roe
                FinancialInvestmentIndicatorData.LineChartType.Debt -> statement.debtRatio
                FinancialInvestmentIndicatorData.LineChartType.Eps -> statement.eps
            } ?: return@mapNotNull null
            FinanceDateFormat.toPeriodLabel(statement.displayDate, terms).orEmpty() to value
        }.reversed()
        // A ratio missing from every period gives no row, and the list leaves the line chart out.
        if (values.isEmpty()) return null
        // Only the last entry, the newest period after the reversal, is highlighted.
        val entries = values.mapIndexed { index, (label, value) ->
            FinancialInvestmentIndicatorData.IndicatorValue(label, value, index == values.lastIndex)
        }
        return DetailFinanceListItem.LineChartIndicator(type, terms, entries, emptyList(), plusTips.toList())
    }

    /** Drops the cached statements after [CACHE_LIFETIME_MS], so a later load fetches fresh ones. */
    private fun ensureCacheTimer() {
        // While a timer is pending, a new load does not push the clear further out.
        if (cacheTimerJob?.isActive == true) return
        cacheTimerJob = viewModelScope.launch {
            // 10 * 60 * 1000 ms is 600,000 ms, so the cache is cleared ten minutes after the first
            // load of a cycle.
            kotlinx.coroutines.delay(CACHE_LIFETIME_MS)
            financeRepository.clearCache()
        }
    }

    /**
     * Both stay empty until a load builds its rows, so an earlier chart switch works on no data.
     */
    private var latestStatements: List<FinancialStatement> = emptyList()
    private var latestFundamentals: List<FundamentalFactorData> = emptyList()
    private val infoTextState = MutableStateFlow<String?>(null)

    /** The asset shown, as the info popup names it. */
    val stockSummary: AssetMaster? get() = realtimeInfo

    /** The month the company's fiscal year closes in (December for most listed companies). */
    val settlementMonth: Int = 12

    /** The fiscal quarter of the latest reported (non-consensus) statement; 4 before any load. */
    val currentQuarter: Int
        get() {
            // Example: a newest reported date in March gives (3 - 12 - 1).mod(12) = 2, and 2 / 3 +
            // 1 = 1, the first quarter; June gives 5 / 3 + 1 = 2; December gives 11 / 3 + 1 = 4.
            val date = latestStatements.firstOrNull { !it.isConsensus }?.displayDate
            val month = date?.let { runCatching { java.time.LocalDate.parse(it, FinanceDateFormat.formatter()) }.getOrNull() }
                ?.monthValue ?: return 4
            return (month - settlementMonth - 1).mod(12) / 3 + 1
        }

    /** True after a load failed, until the next load succeeds. */
    val isNetworkError by lazy { uiStateFlow.map { it.isError } }

    /** The line over the list naming the period the figures are of; null before a load. */
    val infoText: StateFlow<String?> = infoTextState.asStateFlow()

    fun reload() = loadFinanceData()

    /** Loads everything again for [terms]. */
    fun selectTerms(terms: FinancialTerms) {
        // The terms are stored first, because the load reads them back through currentTerms.
        updateTerms(terms)
        loadFinanceData()
    }

    /** Replaces the valuation chart with the one of [type]. */
    fun messageSelectedBarChart(type: FinancialInvestmentIndicatorData.BarChartType) {
        // Rebuilt from the last load's statements and factors, without fetching anything.
        val item = buildBarChartItem(latestStatements, latestFundamentals, type) ?: return
        // The member infix to is chosen over Kotlin's Pair builder, so this swaps the row in; with
        // no bar chart in the list, nothing changes.
        replaceItems { it is DetailFinanceListItem.BarChartIndicator } to item
    }

    /** Replaces the ratio chart with the one of [type], for the current terms. */
    fun messageSelectedLineChart(type: FinancialInvestmentIndicatorData.LineChartType) {
        // When the ratio has no values, no row is built and the list is left as it is.
        val item = buildLineChartItem(latestStatements, latestFundamentals, type, currentTerms()) ?: return
        replaceItems { it is DetailFinanceListItem.LineChartIndicator } to item
    }

    /** Loads the statements of [terms] and shows them in place of [item]. */
    fun messageSelectedTexts(item: DetailFinanceListItem.Statement, terms: FinancialTerms) {
        viewModelScope.launch {
            // A failed fetch leaves the list unchanged, and the kept statements and info line are
            // not updated.
            val statements = loadStatements(terms) ?: return@launch
            val table = buildStatementItem(statements, terms) as? DetailFinanceListItem.Table
            // A statement builder that does not give a table yields a statement with no rows.
            val next = DetailFinanceListItem.Statement(item.title, terms, table?.rows.orEmpty())
            // The row is matched by equality; if the list changed and no longer holds an equal
            // row, nothing is replaced.
            replaceItems { it == item } to next
        }
    }

    /** Shows [item] for [terms]; later loads use these terms. */
    fun changeChartTerms(item: DetailFinanceListItem.Chart, terms: FinancialTerms) {
        // The terms are stored before the row is swapped, so the next load also uses them.
        updateTerms(terms)
        replaceItems { it == item } to item.copy(terms = terms)
    }

    /**
     * Pairs with the infix to below to read as a single replacement.
     */
    private fun replaceItems(match: (DetailFinanceListItem) -> Boolean) = ItemReplacement(match)

    /** `replaceItems { match } to item`: puts item where the first matching row is. */
    private inner class ItemReplacement(val match: (DetailFinanceListItem) -> Boolean) {
        infix fun to(item: DetailFinanceListItem) {
            // Works on a copy of the published rows; the state changes only through updateUiState.
            val items = uiStateFlow.value.items.toMutableList()
            val index = items.indexOfFirst(match)
            // If no row matches, the state is left as it was.
            if (index < 0) return
            // Only the first matching row is replaced.
            items[index] = item
            updateUiState { copy(items = items) }
        }
    }

    /** Keeps what the last load built its rows from, for the chart switches and the info line. */
    private fun remember(statements: List<FinancialStatement>, terms: FinancialTerms) {
        // The chart switches rebuild from these statements until the next load replaces them.
        latestStatements = statements
        val latest = statements.firstOrNull { !it.isConsensus }?.displayDate
        // The info line is null when every statement is a consensus.
        infoTextState.value = latest?.let { FinanceDateFormat.toPeriodLabel(it, terms) }
    }

    /**
     * The companion's getString calls getContext once and gives the same empty-text fallback as
     * the member function.
     */
    companion object {
        /** Text of a string resource; empty when no context is available. */
        fun getString(index: Int): String = ContextProvider.getContext()?.getString(index) ?: ""

        /** The cash flow table's kind, after the profit (3) and balance (4) tables. */
        private const val CASH_FLOW_TABLE_ID = 5
        /**
         * 10 * 60 * 1000 = 600,000 ms, or ten minutes.
         */
        private const val CACHE_LIFETIME_MS = 10 * 60 * 1000L
    }
}

/** The same day one year earlier. */
private fun CalendarDate.previousYear(): CalendarDate = minusYears(1)

/** The base month (bas_ym) of a fundamental factor: its date. */
private val FundamentalFactorData.bas_ym: String? get() = date

/** The factor's value as a whole number text when it is of [type], else null. */
private fun FundamentalFactorData.valueTextOf(type: String): String? =
    if (factorType.equals(type, ignoreCase = true)) value?.toLong()?.toString() else null

/**
 * Each factor has a value under at most one of these three names; for example, an "EPS" factor of
 * value 1234 gives eps "1234", while its average price and bps are null.
 */
private val FundamentalFactorData.average_stockprc: String? get() = valueTextOf("AVERAGE_STOCK_PRICE")
private val FundamentalFactorData.eps: String? get() = valueTextOf("EPS")
private val FundamentalFactorData.bps: String? get() = valueTextOf("BPS")
