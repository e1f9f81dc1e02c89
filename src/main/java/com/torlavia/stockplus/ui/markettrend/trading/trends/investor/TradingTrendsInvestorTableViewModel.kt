package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.TradingTrendsInvestorTableItem
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorData
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorTime
import com.torlavia.stockplus.core.model.quotation.trading.trends.investorMarketCode
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import common.RealtimeSession
import common.RealtimeViewModel
import common.Injected as InjectConstructor
import common.MarketTime as MarketTimeZone
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.TradingTrendsInvestorTableFrontItem
import realtime.TradingTrendsRepository as InvestorTrendRepository

/**
 * 투자자별 매매동향의 시간별/일별 표 화면 view model. The period ("time" or "day") and the first
 * market come from the fragment's arguments ("row" and "option").
 */
class TradingTrendsInvestorTableViewModel @InjectConstructor constructor(
    private val repository: InvestorTrendRepository,
    savedStateHandle: SavedStateHandle,
    realtimeSession: RealtimeSession,
) : RealtimeViewModel(realtimeSession) {

    data class UiState(
        val market: TradingTrendsInvestorMarket = TradingTrendsInvestorMarket.KOSPI,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        /** Amounts (true) or quantities are shown. */
        val isAmount: Boolean = true,
        /** Whether the chart is shown above the table (the chip row's chart button). */
        val showChart: Boolean = false,
        val isEmpty: Boolean = false,
        val frontData: List<TradingTrendsInvestorTableFrontItem> = emptyList(),
        val tableData: List<TradingTrendsInvestorTableItem> = emptyList(),
        /** The rows the chart draws: the table rows, oldest first. */
        val chartData: List<TradingTrendsInvestorTableItem> = emptyList(),
    )

    /** The markets of the chip row, in the order the screens list them. */
    val markets: List<TradingTrendsInvestorMarket> = TradingTrendsInvestorMarket.values().toList()

    val period: String = savedStateHandle[KEY_PERIOD] ?: PERIOD_TIME

    private val _uiState = MutableStateFlow(
        UiState(market = savedStateHandle.get<TradingTrendsInvestorMarket>(KEY_MARKET) ?: TradingTrendsInvestorMarket.KOSPI)
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(if (period == PERIOD_TIME) "HH:mm" else "yy.MM.dd")

    // The raw pages loaded so far, newest first; the oldest row's timestamp is the next page's cursor.
    private var times: List<TradingTrendsInvestorTime> = emptyList()
    private var hasMore = true
    private var loadJob: Job? = null
    private var loadMoreJob: Job? = null

    private val _index = MutableStateFlow<IndexData?>(null)

    /** The last index tick the realtime stream sent (the market's index, for the chart's summary). */
    val index: StateFlow<IndexData?> = _index.asStateFlow()

    init {
        val collector = RealTimeDataCollector(this)
        viewModelScope.launch {
            realtimeData.collect { collector(it) }
        }
    }

    fun selectMarket(market: TradingTrendsInvestorMarket) {
        if (market == _uiState.value.market && times.isNotEmpty()) return
        _uiState.update { it.copy(market = market) }
        reload()
    }

    fun setAmount(isAmount: Boolean) {
        _uiState.update { it.copy(isAmount = isAmount) }
        publish()
    }

    fun setShowChart(show: Boolean) {
        _uiState.update { it.copy(showChart = show) }
    }

    /** Loads the first page of the selected market again. */
    fun reload() {
        loadJob?.cancel()
        loadMoreJob?.cancel()
        val market = _uiState.value.market
        _uiState.update { it.copy(isLoading = true, isError = false) }
        loadJob = viewModelScope.launch {
            val page = fetch(market, null)
            if (page == null) {
                _uiState.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }
            times = page
            hasMore = page.size >= PAGE_SIZE
            _uiState.update { it.copy(isLoading = false) }
            publish()
            session.subscribeInvestors(listOf(market.investorMarketCode))
        }
    }

    /** The screen is shown again: the first load, or the realtime rows of the loaded market. */
    override fun onResume() {
        if (times.isEmpty()) reload() else session.subscribeInvestors(listOf(_uiState.value.market.investorMarketCode))
    }

    /** The screen is hidden: its realtime rows stop until it is shown again. */
    fun onPause() {
        session.unsubscribeAll()
    }

    /** Loads the first page of [market] as the realtime-free loader does; null when the request failed. */
    suspend fun loadInvestorTrends(market: TradingTrendsInvestorMarket, cursor: Long?): List<TradingTrendsInvestorTime>? =
        fetch(market, cursor)

    fun handleIndexData(data: IndexData) {
        _index.value = data
    }

    /** Daily rows: the newest row is replaced on the same date, a newer date is prepended. */
    fun handleInvestorData(data: InvestorData) {
        if (data.code != _uiState.value.market.investorMarketCode) return
        val first = times.firstOrNull()
        val row = data.toInvestorTime()
        if (first != null && dateOf(first.timestamp) >= dateOf(row.timestamp)) {
            if (dateOf(first.timestamp) != dateOf(row.timestamp)) return
            times = listOf(row) + times.drop(1)
        } else {
            times = listOf(row) + times
        }
        publish()
    }

    /** Time rows: a new date restarts the list; the newest row is replaced at the same time, a later one is prepended. */
    fun handleInvestorTimeData(data: InvestorData) {
        if (data.code != _uiState.value.market.investorMarketCode) return
        val first = times.firstOrNull()
        val row = data.toInvestorTime()
        times = when {
            first == null -> listOf(row)
            dateOf(first.timestamp) != dateOf(row.timestamp) -> listOf(row)
            first.timestamp == row.timestamp -> listOf(row) + times.drop(1)
            first.timestamp < row.timestamp -> listOf(row) + times
            else -> return
        }
        publish()
    }

    private fun dateOf(timestamp: Long) =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), MarketTimeZone.zone()).toLocalDate()

    private fun InvestorData.toInvestorTime() = TradingTrendsInvestorTime(
        code = code,
        date = "",
        time = "",
        timestamp = tradeTimestamp,
        amount = TradingTrendsInvestorData(
            individual = individualNetPrice,
            institution = institutionNetPrice,
            foreign = foreignNetPrice,
            financialInvestor = financialInvestorNetPrice,
            insuranceCompanies = insuranceCompaniesNetPrice,
            mutualFund = mutualFundNetPrice,
            bank = bankNetPrice,
            etcFinancialInstitution = etcFinancialInstitutionNetPrice,
            pensionFund = pensionFundNetPrice,
            privateEquityFund = privateEquityFundNetPrice,
            etcCorporation = etcCorporationNetPrice,
            etcForeign = etcForeignNetPrice,
        ),
        volume = TradingTrendsInvestorData(
            individual = individualNetVolume.toDouble(),
            institution = institutionNetVolume.toDouble(),
            foreign = foreignNetVolume.toDouble(),
            financialInvestor = financialInvestorNetVolume.toDouble(),
            insuranceCompanies = insuranceCompaniesNetVolume.toDouble(),
            mutualFund = mutualFundNetVolume.toDouble(),
            bank = bankNetVolume.toDouble(),
            etcFinancialInstitution = etcFinancialInstitutionNetVolume.toDouble(),
            pensionFund = pensionFundNetVolume.toDouble(),
            privateEquityFund = privateEquityFundNetVolume.toDouble(),
            etcCorporation = etcCorporationNetVolume.toDouble(),
            etcForeign = etcForeignNetVolume.toDouble(),
        ),
    )

    /** Appends the page older than the last row, once the list nears its end. */
    fun loadMore() {
        if (!hasMore || loadJob?.isActive == true || loadMoreJob?.isActive == true) return
        val cursor = times.lastOrNull()?.timestamp ?: return
        val market = _uiState.value.market
        loadMoreJob = viewModelScope.launch {
            val page = fetch(market, cursor) ?: return@launch
            hasMore = page.size >= PAGE_SIZE
            times = (times + page).distinctBy { it.timestamp }
            publish()
        }
    }

    private suspend fun fetch(market: TradingTrendsInvestorMarket, cursor: Long?): List<TradingTrendsInvestorTime>? =
        if (period == PERIOD_TIME) {
            repository.getInvestorTimes(market, PAGE_SIZE, cursor)
        } else {
            repository.getInvestorTimesAlt(market, PAGE_SIZE, cursor)
        }

    private fun publish() {
        val state = _uiState.value
        val rows = times.map { it.toTableItem(state.market, state.isAmount) }
        val front = times.map {
            TradingTrendsInvestorTableFrontItem(
                state.market,
                it.timestamp,
                dateFormatter.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(it.timestamp), MarketTimeZone.zone())),
            )
        }
        _uiState.update {
            it.copy(frontData = front, tableData = rows, chartData = rows.asReversed(), isEmpty = rows.isEmpty())
        }
    }

    private fun TradingTrendsInvestorTime.toTableItem(market: TradingTrendsInvestorMarket, showPrice: Boolean) =
        TradingTrendsInvestorTableItem(
            market = market,
            timestamp = timestamp,
            showPrice = showPrice,
            individual = amount.individual,
            individualVolume = volume.individual,
            foreign = amount.foreign,
            foreignVolume = volume.foreign,
            institution = amount.institution,
            institutionVolume = volume.institution,
            financialInvestor = amount.financialInvestor,
            financialInvestorVolume = volume.financialInvestor,
            insurance = amount.insuranceCompanies,
            insuranceVolume = volume.insuranceCompanies,
            mutualFund = amount.mutualFund,
            mutualFundVolume = volume.mutualFund,
            bank = amount.bank,
            bankVolume = volume.bank,
            etcFinancialInstitution = amount.etcFinancialInstitution,
            etcFinancialInstitutionVolume = volume.etcFinancialInstitution,
            pensionFund = amount.pensionFund,
            pensionFundVolume = volume.pensionFund,
            privateEquityFund = amount.privateEquityFund,
            privateEquityFundVolume = volume.privateEquityFund,
            etcCorporation = amount.etcCorporation,
            etcCorporationVolume = volume.etcCorporation,
            etcForeign = amount.etcForeign,
            etcForeignVolume = volume.etcForeign,
        )

    companion object {
        /**
         * The view model's calls by entry, for callers that hold a continuation: the two keys add
         * up to 3 to load a market's first page (args: the view model, the market, the cursor or
         * null, the caller's continuation). Returns COROUTINE_SUSPENDED or the loaded rows. The
         * last argument is not read.
         */
        @JvmStatic
        fun invokeDispatched(args: Array<Any?>, first: Int, second: Int, unused: Int): Any? {
            val model = args[0] as TradingTrendsInvestorTableViewModel
            @Suppress("UNCHECKED_CAST")
            val continuation = args[3] as Continuation<Any?>
            return when (first + second) {
                3 -> {
                    val market = args[1] as TradingTrendsInvestorMarket
                    val cursor = args[2] as Long?
                    val call: suspend () -> Any? = { model.loadInvestorTrends(market, cursor) }
                    call.startCoroutineUninterceptedOrReturn(continuation)
                }
                else -> throw IllegalArgumentException("TradingTrendsInvestorTableViewModel.invokeDispatched: no entry ${first + second}")
            }
        }

        const val KEY_PERIOD = "row"
        const val KEY_MARKET = "option"
        const val PERIOD_TIME = "time"
        private const val PAGE_SIZE = 30
    }
}
