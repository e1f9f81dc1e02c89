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
import o.CalendarDate
import o.ChartConfig
import o.ContextProvider
import common.DetailRepository
import o.EarningsRepository
import common.ErrorReporter
import o.FinanceCell
import o.FinanceDateFormat
import o.FinanceRepository
import o.FundamentalFactorSource
import javax.inject.Inject as InjectConstructor
import realtime.ResourceProvider
import common.SessionStore
import o.TemporalValue
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

class DetailFinanceViewModel @InjectConstructor constructor(
    internal val financeRepository: FinanceRepository,
    private val detailRepository: DetailRepository,
    private val fundamentalSource: FundamentalFactorSource,
    private val earningsRepository: EarningsRepository,
    private val resourceProvider: ResourceProvider,
    private val sessionStore: SessionStore,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val repositoryManager: DetailFinanceRepositoryManager,
) : ViewModel() {

    data class FinanceSection(
        val items: List<DetailFinanceListItem> = listOf(),
        val title: String? = null,
        val showHeader: Boolean = false,
        val showDivider: Boolean = false,
    )

    val plusTips = ArrayList<PlusTip>()
    /**
     * A missing "shortCode" argument becomes an empty string, which is then passed on to the
     * fundamental factor lookup.
     */
    val shortCode = savedStateHandle.get<String>("shortCode").orEmpty()
    private var chartConfig: ChartConfig? = null
    internal var selectedTerms = FinancialTerms.Years
    private var pageSize = 12
    private var columnCount = 1
    private var fundamentalFactors: List<FundamentalFactorData>? = null

    private val sectionState = MutableStateFlow(FinanceSection())
    val sectionFlow: StateFlow<FinanceSection> = sectionState.asStateFlow()

    val listItems by lazy { sectionState.map { it.items } }
    val hasData by lazy { sectionState.map { it.items.isNotEmpty() } }
    /**
     * Loading follows the showDivider flag, not a separate field, so changing showDivider also
     * changes isLoading.
     */
    val isLoading by lazy { sectionState.map { it.showDivider } }
    val titleFlow by lazy { sectionState.map { it.title } }

    /** The rows shown, under the name the screen observes them by (the latest rows as its value). */
    val items: StateFlow<List<DetailFinanceListItem>> by lazy {
        sectionState.map { it.items }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, sectionState.value.items)
    }

    init {
        viewModelScope.launch {
            loadInitialData()
        }
    }

    private suspend fun loadInitialData() {
        withContext(ioDispatcher) {
            fundamentalFactors = fetchFundamentalFactors(shortCode)
        }
    }

    /**
     * Any failure is reported and turned into null, so a failed load leaves fundamentalFactors
     * null instead of crashing the scope.
     */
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
        // A row counts as having data when any of its header, label or value cells is non-null;
        // all-null lists yield nothing, not even placeholders.
        val hasValue = any { item ->
            !(item.header.value == null && item.label.value == null && item.value.value == null)
        }
        if (!hasValue) return emptyList()

        // Placeholders bring the count up to the next multiple of four; a list of 6 rows gets 2
        // more, a list of 8 gets none.
        val placeholders = if (size % 4 != 0) {
            val missingCount = 4 - size % 4
            // A base date that fails to parse leaves date null, so every placeholder gets an empty
            // label instead of throwing.
            var date = runCatching {
                CalendarDate.parse(baseDate, FinanceDateFormat.formatter())
            }.getOrNull()
            // Placeholder cells reuse the column names of the first row so they line up with the
            // real cells; first() cannot throw here because hasValue proved the list non-empty.
            val headerName = first().header.name
            val labelName = first().label.name
            val valueName = first().value.name
            List(missingCount) {
                // Each placeholder steps one period further back from the previous one: one year
                // for Years, otherwise three months. From a base of 2020-03, Quarters gives
                // 2019-12, then 2019-09.
                val next = if (filterTag == FinancialTerms.Years) {
                    date?.previousYear()
                } else {
                    date?.plusMonths(-3L)
                }
                val formatted = runCatching {
                    FinanceDateFormat.formatter().format(next as TemporalValue?)
                }.getOrNull()
                val text = FinanceDateFormat.toPeriodLabel(formatted, filterTag) ?: ""
                // Carries the stepped date forward so the next placeholder continues from this one
                // rather than from the base date.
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
        return this + placeholders
    }

    suspend fun updateFilter(terms: FinancialTerms) {
        withContext(ioDispatcher) {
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
        return withContext(ioDispatcher) {
            val items = barChartData + lineChartData
            // Publishing the combined list here drives listItems and hasData for observers; the
            // bar chart type is not used.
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
            // Line charts also record the chosen terms, so a later filter read sees the terms of
            // the last drawn chart.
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
            // The last row's text is the base date for padding, so placeholders continue backwards
            // from the oldest period shown. previousItems are prepended as they are and never
            // padded.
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

    /**
     * Returns an empty string when no context is available rather than throwing.
     */
    fun getString(index: Int): String {
        if (ContextProvider.getContext() == null) {
            return ""
        }
        return ContextProvider.getContext()!!.getString(index)
    }

    fun refresh() {
        viewModelScope.launch {
            loadInitialData()
        }
    }

    /**
     * Restores the default section: no items, no title, header and divider hidden.
     */
    fun resetSection() {
        viewModelScope.launch {
            sectionState.value = FinanceSection()
        }
    }

    private var averageStockPrice: Int? = null
    private var eps: Int? = null
    private var bps: Int? = null

    fun loadFinanceData() {
        viewModelScope.launch {
            updateUiState { copy(isLoading = true) }
            val realtime = withContext(dispatcher) {
                getRepository().loadRealtimeInfo(stockCode)
            }
            applyRealtimeInfo(realtime)
            pageBarClickCount = 0
            updateTerms(FinancialTerms.Years)
            val statements = loadStatements(FinancialTerms.Years)
            // Uses the stock code from the realtime info applied just above, so this must stay
            // after applyRealtimeInfo; with no realtime info an empty code is passed.
            val fundamentals = loadFundamentals(realtimeInfo?.stockCode().orEmpty())
            val earnings = loadEarnings()

            // Missing earnings only drops the announcement item; missing statements or
            // fundamentals end loading in the error state and leave the existing items as they
            // are.
            if (statements == null || fundamentals == null) {
                updateUiState {
                    copy(isLoading = false, isError = true)
                }
                return@launch
            }

            setFundamentals(fundamentals)
            val items = withContext(dispatcher) {
                // listOfNotNull drops builders that return null, so the remaining items keep this
                // order and the divider always comes last.
                listOfNotNull(
                    buildSummaryItem(statements, FinancialTerms.Years),
                    earnings?.let { buildAnnouncement(it) },
                    buildStatementItem(statements, FinancialTerms.Years),
                    buildBarChartItem(statements, fundamentals, FinancialInvestmentIndicatorData.BarChartType.Per),
                    buildLineChartItem(
                        statements,
                        fundamentals,
                        FinancialInvestmentIndicatorData.LineChartType.OpProfitRate,
                        currentTerms()
                    ),
                    buildTableItem(statements, FinancialTerms.Years),
                    DetailFinanceListItem.Divider
                )
            }
            updateUiState {
                copy(items = items, isLoading = false, isError = false)
            }
            // Reached only after a successful load, never on the error path.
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
        // Only the entry whose bas_ym equals this exact label is read; if none matches, the three
        // fields keep their earlier values instead of being cleared.
        val base = data.find { it.bas_ym == "1분기" } ?: return
        // Values that are not plain integers become null.
        averageStockPrice = base.average_stockprc?.toIntOrNull()
        eps = base.eps?.toIntOrNull()
        bps = base.bps?.toIntOrNull()
    }
}
