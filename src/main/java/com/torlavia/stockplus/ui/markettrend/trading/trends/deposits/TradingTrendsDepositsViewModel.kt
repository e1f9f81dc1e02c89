package com.torlavia.stockplus.ui.markettrend.trading.trends.deposits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ChartSeries
import common.DepositRow
import common.DepositsRepository
import common.DirectionRepository
import common.PinDirection
import common.TimeZones
import common.formatAmount
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.format.ResolverStyle

class TradingTrendsDepositsViewModel @Inject constructor(
    private val depositsRepository: DepositsRepository,
    private val directionRepository: DirectionRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = true,
        val hasError: Boolean = false,
        val isInitial: Boolean = true,
        val startDate: String = "",
        val chart: ChartSeries = ChartSeries(),
        /** Whether the chart above the list is shown; the screen's chart button toggles it. */
        val isChartEnabled: Boolean = false,
    ) {
        /** The date the figures are as of (the newest row's), shown above the list ("… 기준"). */
        val title: String get() = startDate
    }

    data class DirectionState(
        val direction: PinDirection? = null,
    ) {
        /** The loaded chart, under the name the screen reads it by. */
        val chartData: PinDirection? get() = direction
    }

    /**
     * Page size for every deposits request; also the length that signals another page may exist.
     */
    private val depositCount = 20

    /** 금액을 억 단위로 환산할 때 나누는 값 */
    private val amountUnit = 100_000_000.0

    /**
     * Dates are formatted as yy.MM.dd in the device locale, for example 24.03.15.
     */
    private val dateFormatter = DateTimeFormatterBuilder().apply {
        appendPattern("yy.MM.dd")
    }.toFormatter(Locale.getDefault()).withResolverStyle(ResolverStyle.SMART)

    internal var loadJob: Job? = null
    internal var chartJob: Job? = null
    private var directionJob: Job? = null

    /**
     * Cancels every outstanding job before starting over, so a late page or direction result from
     * before the refresh cannot be merged into the reset chart.
     */
    fun refresh() {
        lastTimestamp = null
        directionJob?.cancel()
        chartJob?.cancel()
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mutableUiState.update {
                // The chart is emptied up front because later pages are appended onto it with
                // buildChart.
                it.copy(isLoading = true, chart = ChartSeries())
            }
            mutableDirection.update { it.copy(direction = null) }

            val depositsJob = async {
                depositsRepository.getDeposits(depositCount, null)?.map {
                    // 기기 시간대 기준으로 날짜 문자열을 만든다
                    val instant = Instant.ofEpochMilli(it.timestamp)
                    val zone = TimeZones.defaultZone()
                    // Fails fast with a named NullPointerException instead of passing a null into
                    // the date conversion.
                    Objects.requireNonNull(instant, "instant")
                    Objects.requireNonNull(zone, "zone")
                    DepositRow(
                        timestamp = it.timestamp,
                        date = dateFormatter.format(LocalDateTime.ofInstant(instant, zone)),
                        depositPrice = it.depositPrice,
                        uncollectedPrice = it.uncollectedPrice,
                        creditTradeFinancingPrice = it.creditTradeFinancingPrice,
                        derivativeDepositPrice = it.derivativeDepositPrice
                    )
                }
            }
            val directionJob = async { directionRepository.getDirection(null) }

            // Both requests run concurrently; the screen state is only written once both have
            // finished.
            awaitAll(depositsJob, directionJob)
            val deposits = depositsJob.await()
            val direction = directionJob.await()
            if (deposits != null && direction != null) {
                // A full page of depositCount rows means more may exist, so the last row's
                // timestamp becomes the cursor for loadDepositsBefore; a short or empty page ends
                // paging with null.
                lastTimestamp = if (deposits.size == depositCount) deposits.lastOrNull()?.timestamp else null
                // The first row's date is used as the start date, or an empty string when the page
                // has no rows.
                val startDate = deposits.firstOrNull()?.date ?: ""
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        hasError = false,
                        startDate = startDate,
                        chart = it.chart.buildChart(
                            deposits.map { deposit -> deposit.date },
                            deposits.map { deposit ->
                                listOf(
                                    (deposit.depositPrice / amountUnit).formatAmount(),
                                    (deposit.uncollectedPrice / amountUnit).formatAmount(),
                                    (deposit.creditTradeFinancingPrice / amountUnit).formatAmount(),
                                    (deposit.derivativeDepositPrice / amountUnit).formatAmount(),
                                )
                            }
                        ),
                    )
                }
                mutableDirection.update { it.copy(direction = direction) }
            } else {
                // Any null result, deposits or direction, marks the whole screen as failed, and
                // the chart cleared at the start stays empty.
                mutableUiState.value = mutableUiState.value.copy(isLoading = false, hasError = true)
            }
        }
    }

    internal val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val mutableDirection = MutableStateFlow(DirectionState())
    val directionState: StateFlow<DirectionState> = mutableDirection.asStateFlow()

    /** 다음 페이지 조회 기준 시각 (마지막 조회가 한 페이지를 채우지 못하면 null) */
    var lastTimestamp: Long? = null
        private set

    /** The chart's state, under the name the screen collects it by. */
    val chartState: StateFlow<DirectionState> get() = directionState

    /** Starts the screen over (the screen's name for [refresh]). */
    fun load() = refresh()

    /** The screen's retry of a list page after a scroll to the end; only one runs at a time. */
    internal var retryJob: Job? = null

    /** The cursor of the list page still to load, as the screen reads and clears it ([lastTimestamp]). */
    internal var pendingChartId: Long?
        get() = lastTimestamp
        set(value) {
            lastTimestamp = value
        }

    /** Loads the list page before [timestamp] and returns once it is in the state. */
    suspend fun loadChart(timestamp: Long) {
        loadDepositsBefore(timestamp)
        chartJob?.join()
    }

    /** Loads the chart's days before those shown (the chart's paging) and returns once they are in. */
    suspend fun loadMoreChart() {
        val shown = directionState.value.direction ?: return
        val code = shown.code ?: return
        val page = directionRepository.getDirection(code) ?: return
        // The earlier days go after the shown ones (newest first), and the page's cursor replaces the old one.
        mutableDirection.update {
            it.copy(direction = PinDirection(page.code, shown.data.copy(dots = shown.data.dots + page.data.dots)))
        }
    }

    fun refreshDirection() {
        // directionJob is replaced without cancelling the previous one; only refresh() cancels it.
        directionJob = viewModelScope.launch {
            // Passes the current direction code, which is null until a direction has been loaded.
            val direction = directionRepository.getDirection(directionState.value.direction?.code)
            mutableDirection.update { it.copy(direction = direction) }
        }
    }

    fun loadDepositsBefore(timestamp: Long) {
        // chartJob is replaced without cancelling the previous one, so two calls can both append
        // to the chart.
        chartJob = viewModelScope.launch {
            val deposits = depositsRepository.getDeposits(depositCount, timestamp)
                ?.let {
                    // Row mapping and date formatting run on the injected dispatcher rather than
                    // on the viewModelScope dispatcher.
                    withContext(dispatcher) {
                        it.map {
                            // 기기 시간대 기준으로 날짜 문자열을 만든다
                            val instant = Instant.ofEpochMilli(it.timestamp)
                            val zone = TimeZones.defaultZone()
                            Objects.requireNonNull(instant, "instant")
                            Objects.requireNonNull(zone, "zone")
                            DepositRow(
                                timestamp = it.timestamp,
                                date = dateFormatter.format(LocalDateTime.ofInstant(instant, zone)),
                                depositPrice = it.depositPrice,
                                uncollectedPrice = it.uncollectedPrice,
                                creditTradeFinancingPrice = it.creditTradeFinancingPrice,
                                derivativeDepositPrice = it.derivativeDepositPrice
                            )
                        }
                    }
                } ?: return@launch
            // Same paging rule as in refresh: only a full page of 20 rows keeps a next cursor.
            lastTimestamp = if (deposits.size == depositCount) deposits.lastOrNull()?.timestamp else null
            mutableUiState.update {
                it.copy(
                    chart = it.chart.buildChart(
                        deposits.map { deposit -> deposit.date },
                        deposits.map { deposit ->
                            listOf(
                                (deposit.depositPrice / amountUnit).formatAmount(),
                                (deposit.uncollectedPrice / amountUnit).formatAmount(),
                                (deposit.creditTradeFinancingPrice / amountUnit).formatAmount(),
                                (deposit.derivativeDepositPrice / amountUnit).formatAmount(),
                            )
                        }
                    ),
                )
            }
        }
    }

    /**
     * Placed after every property so that refresh() in init sees initialized fields;
     * mutableUiState and lastTimestamp are declared below refresh() and would still be null if
     * init ran earlier.
     */
    init {
        refresh()
    }
}
