/*
 * Backs the program-trading trend screen. It pages rows of program trades for the chosen market
 * from one repository, fetches a market summary from another, and folds realtime program and index
 * data into both. State is held in two StateFlows: uiState has the table rows and flags, and
 * programState has the summary, index quote and latest realtime data. loadMarket is the entry
 * point: it cancels running jobs, resets the paging cursor, fetches the first page and summary in
 * parallel, and only after both succeed subscribes to the realtime stream. loadMore then appends
 * further pages from initialTimestamp. The saved period picks the intraday or daily repository
 * calls, realtime handler and page size.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.toStreamCode
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.StreamType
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
import java.time.format.DateTimeFormatter as DateFormatter
import java.time.format.DateTimeFormatterBuilder as DateFormatterBuilder
import java.time.LocalDateTime as DateTimeValue
import o.DecodeCursor
import java.time.Instant
import realtime.IndexQuote
import realtime.IndexQuoteMapper
import common.Injected as InjectConstructor
import common.MarketTime as MarketTimeZone
import realtime.ProgramSummary
import realtime.ProgramSummaryRepository
import o.TradingTrendsProgramTableItem as ProgramTrendItem
import realtime.TradingTrendsRepository as ProgramTrendRepository
import common.RealtimeSession as RealtimeStreamUseCase
import common.RealtimeViewModel
import o.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale

/**
 * container supplies the table rows and marketScheduleUseCase supplies the summaries, both through
 * fetchItems and fetchSummary on defaultDispatcher. The base RealtimeViewModel provides
 * realtimeData and session, which this class subscribes and unsubscribes per market.
 */
class TradingTrendsProgramTableViewModel @InjectConstructor constructor(
    private val container: ProgramTrendRepository,
    private val marketScheduleUseCase: ProgramSummaryRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    realtimeStreamUseCase: RealtimeStreamUseCase,
) : RealtimeViewModel(realtimeStreamUseCase) {
    /**
     * isLoading starts true so the screen shows loading until the first load in init finishes.
     * market defaults to KOSPI when nothing was saved.
     */
    data class UiState(
        val isLoading  : Boolean          = true,
        val isError    : Boolean          = false,
        val market     : TradingTrendsProgramMarket = TradingTrendsProgramMarket.KOSPI,
        val showAmount : Boolean          = true,
        val isExpanded : Boolean          = true,
        val items      : List<ProgramTrendItem> = emptyList(),
        /** Whether the chart shows instead of the table (the chip row's chart button). */
        val isChartMode: Boolean          = false,
    ) {
        /** Amounts (true) or quantities are shown. */
        val isAmountUnit: Boolean get() = showAmount
    }

    /**
     * indexQuote and data hold the latest realtime values. Every path that refetches or replaces
     * the summary resets them to null. isEmpty is set only by loadMarket, from the summary's item
     * list.
     */
    data class SummaryState(
        val showAmount : Boolean               = true,
        val summary    : ProgramSummary?       = null,
        val indexQuote : IndexQuote?           = null,
        val data       : ProgramData?          = null,
        val isEmpty    : Boolean               = false,
    )

    /**
     * The chip order follows this list; markets returns the same list.
     */
    val tabs = listOf(
        TradingTrendsProgramMarket.KOSPI,
        TradingTrendsProgramMarket.KOSDAQ,
    )

    /**
     * Read once at construction. Any value other than PERIOD_TIME is treated as daily everywhere
     * below, and a missing key means intraday.
     */
    val period: String = savedStateHandle[KEY_PERIOD] ?: PERIOD_TIME

    /**
     * The market is restored from saved state under the same key loadMarket writes, so a recreated
     * ViewModel reopens the last chosen market, falling back to KOSPI.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            market = savedStateHandle.get<TradingTrendsProgramMarket>(
                decodeString(null, byteArrayOf(), 127, null).intern()
            ) ?: TradingTrendsProgramMarket.KOSPI,
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _programState = MutableStateFlow(
        SummaryState(),
    )
    val programState: StateFlow<SummaryState> = _programState.asStateFlow()

    // Cursor for the next page; null when there is nothing more to load.
    private var initialTimestamp: Long? = null

    /**
     * loadJob is the dominant job: refreshSummary and loadMore return early while it is active,
     * and loadMarket cancels all three before starting a new load.
     */
    private var summaryJob: Job? = null
    private var loadMoreJob: Job? = null
    private var loadJob: Job? = null

    private val dateFormatter: DateFormatter = DateFormatterBuilder().apply {
        appendPattern(if (period != PERIOD_TIME) "" else "")
    }.toFormatter(Locale.getDefault())

    init {
        // The handlers never suspend, so each emission is fully applied before collectLatest takes
        // the next one. The period picks the intraday or daily program handler.
        viewModelScope.launch {
            realtimeData.collectLatest { data ->
                when (data) {
                    is ProgramData -> if (period == PERIOD_TIME) onTimeProgramData(data) else onDailyProgramData(data)
                    is IndexData -> onIndexData(data)
                }
            }
        }
        // The first load starts at construction. onResume loads again unless this load is still
        // running.
        loadCurrentMarket(this)
    }

    fun refreshSummary() {
        // A full load already fetches the summary, so a refresh during it would be redundant.
        if (loadJob?.isActive == true) return
        if (summaryJob?.isActive == true) return

        summaryJob = viewModelScope.launch {
            val marketSnapshot = uiState.value.market
            // The current summary's baseDate is passed so a daily refresh stays on the same base
            // date; the intraday fetch ignores it.
            val baseDate = programState.value.summary?.baseDate
            val summary = fetchSummary(marketSnapshot, baseDate)
            // A null fetch result also lands here, leaving summary null without setting isError.
            _programState.update {
                it.copy(
                    summary = summary,
                    indexQuote = null,
                    data = null,
                )
            }
        }
    }

    /**
     * Yields 200 rows per page for the intraday table and 100 for the daily one.
     */
    internal fun pageSize(): Int {
        return if (period == PERIOD_TIME) {
            PAGE_SIZE
        } else {
            PAGE_SIZE / 2
        }
    }

    fun loadMore() {
        if (loadJob?.isActive == true) return
        if (loadMoreJob?.isActive == true) return

        // A null cursor means the last page was short or no load has succeeded, so there is
        // nothing to request.
        val cursor = initialTimestamp ?: return
        loadMoreJob = viewModelScope.launch {
            // A failed fetch returns without touching the cursor, so a later call retries the same
            // page.
            val items = fetchItems(uiState.value.market, cursor) ?: return@launch
            // A full page may have more behind it: with 200 intraday rows, the last row's
            // timestamp becomes the next cursor. With 150 rows the cursor becomes null and paging
            // stops.
            initialTimestamp = if (items.size == pageSize()) items.lastOrNull()?.timestamp else null
            _uiState.update {
                it.copy(items = it.items + items)
            }
        }
    }

    private fun loadCurrentMarket(viewModel: TradingTrendsProgramTableViewModel) {
        viewModel.loadMarket(viewModel.uiState.value.market)
    }

    fun selectMarket(market: TradingTrendsProgramMarket) {
        loadMarket(market)
    }

    fun setShowAmount(show: Boolean) {
        // Every loaded row is rebuilt with the new flag, and rows created later read showAmount
        // from uiState, so both stay consistent.
        val items = uiState.value.items.map { ProgramTrendItem.copyWithShowPrice(it, show) }
        _uiState.update {
            it.copy(
                showAmount = show,
                items = items,
            )
        }
        // Realtime fields are cleared so the summary area redraws from the summary in the new
        // unit.
        _programState.update {
            it.copy(
                showAmount = show,
                indexQuote = null,
                data = null,
            )
        }
    }

    fun setExpanded(value: Boolean) {
        _uiState.update {
            it.copy(
                isExpanded = value,
            )
        }
    }

    /** The markets of the screen's chips (the tabs). */
    val markets: List<TradingTrendsProgramMarket> get() = tabs

    /** The screen's hold on the realtime stream: switched off and dropped when it pauses. */
    inner class Realtime {
        /** Off drops the market's subscriptions; they come back with the next load. */
        fun setEnabled(enabled: Boolean) {
            // Only disabling acts here; subscriptions are restored by the next loadMarket after a
            // successful load.
            if (!enabled) session.unsubscribeAll()
        }

        fun disconnect() = session.unsubscribeAll()
    }

    val realtime = Realtime()

    /** The table's state as the screen reads it. */
    val stateFlow: StateFlow<UiState> get() = uiState

    /** Shows the chart ([chartMode]) or the table. */
    fun setChartMode(chartMode: Boolean) {
        // Only the flag changes; rows and subscriptions stay as they are.
        _uiState.update { it.copy(isChartMode = chartMode) }
    }

    /** The screen's amount/quantity switch: amounts are shown when [amountUnit]. */
    fun setAmountUnit(amountUnit: Boolean) = setShowAmount(amountUnit)

    /** Loads the chosen market again (after a network error). */
    fun reload() = loadCurrentMarket(this)

    /** The screen resumed: the chosen market loads unless a load is running. */
    fun loadData() = onResume()

    /** Realtime data arrived in the chart: the market summary is fetched again. */
    fun refresh() = refreshSummary()

    /**
     * A buffer of one lets the non-suspending tryEmit succeed while a collector is busy. A second
     * event that arrives while the buffer is still full is not delivered.
     */
    private val chartEvents = MutableSharedFlow<ProgramTableEvent>(extraBufferCapacity = 1)

    /** The chart's events: the rows changed (a load or a further page), or paging back has ended. */
    val eventFlow: Flow<ProgramTableEvent> = merge(
        uiState.map { it.items }.distinctUntilChanged().drop(1).map { ProgramTableEvent.ChartData },
        chartEvents,
    )

    /** The chart scrolled to its oldest point: the next page loads, or the chart hears the end. */
    fun loadNextChartData() {
        // A null cursor means no further page exists, so the chart is told to stop asking instead
        // of calling loadMore, which would do nothing.
        if (initialTimestamp == null) chartEvents.tryEmit(ProgramTableEvent.ChartEnd) else loadMore()
    }

    /**
     * Resets only the flag; summary and realtime fields stay.
     */
    fun clearEmpty() {
        _programState.update {
            it.copy(
                isEmpty = false,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // A load still running after construction or an earlier resume is not restarted.
        if (loadJob?.isActive == true) return
        loadCurrentMarket(this)
    }

    private fun loadMarket(market: TradingTrendsProgramMarket) {
        // The market is saved before loading, so it survives process death even if this load
        // fails.
        savedStateHandle[decodeString(null, byteArrayOf(), 127, null).intern()] = market
        // The old market's subscriptions are dropped first, and the new ones are added only after
        // both fetches succeed.
        session.unsubscribeAll()
        // The cursor is reset before cancelling, so a loadMore from the previous market cannot
        // continue with its old cursor.
        initialTimestamp = null

        // Cancelling first keeps results for the previous market out of the new list. withContext
        // in the fetches throws on cancellation instead of returning a result.
        summaryJob?.cancel()
        loadMoreJob?.cancel()
        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            // Setting the new market at once makes the realtime handlers drop the old market's
            // data. Clearing items also makes intraday snapshots be ignored until rows arrive.
            _uiState.update {
                it.copy(isLoading = true, market = market, items = emptyList())
            }
            _programState.update {
                // Only the unit choice survives a market switch; summary, quote, data and isEmpty
                // reset.
                SummaryState(showAmount = it.showAmount)
            }
            // Rows and summary are fetched concurrently. awaitAll waits for both, and the awaits
            // then read the finished results.
            val itemsDeferred = async { fetchItems(market, null) }
            val summaryDeferred = async { fetchSummary(market, null) }
            awaitAll(itemsDeferred, summaryDeferred)
            val items = itemsDeferred.await()
            val summary = summaryDeferred.await()
            // Both must succeed. If either is null, the load ends with isError and no
            // subscriptions.
            if (items != null && summary != null) {
                // Applies the same full-page cursor rule as loadMore to the first page.
                initialTimestamp = if (items.size == pageSize()) items.lastOrNull()?.timestamp else null
                _uiState.value = uiState.value.copy(
                    isLoading = false,
                    isError = false,
                    market = market,
                    items = items,
                )
                _programState.update {
                    it.copy(
                        summary = summary,
                        indexQuote = null,
                        data = null,
                        isEmpty = summary.items.isEmpty(),
                    )
                }
                // The program stream is subscribed only after a successful load, so realtime rows
                // never arrive for a list that failed to load.
                session.subscribeProgram(listOf(market.toStreamCode()))
                val indexCode = summary.indexCode
                // The index stream is subscribed only when the summary names an index; otherwise
                // indexQuote stays null.
                if (!indexCode.isNullOrEmpty()) {
                    session.subscribeIndices(listOf(indexCode))
                }
                return@launch
            }
            _uiState.update {
                it.copy(isLoading = false, isError = true)
            }
        }
    }

    /**
     * Called when intraday data crosses into a new date. It refetches only the summary and keeps
     * the restarted row list. It runs as loadJob, so refreshSummary and loadMore wait for it,
     * while loadMoreJob is not cancelled.
     */
    private fun reloadSummary() {
        summaryJob?.cancel()
        loadJob?.cancel()

        val market = uiState.value.market
        loadJob = viewModelScope.launch {
            _programState.update {
                it.copy(summary = null, indexQuote = null, data = null)
            }
            val summaryDeferred = async { fetchSummary(market, null) }
            awaitAll(summaryDeferred)
            val summary = summaryDeferred.await()
            // A failed refetch marks the screen as errored but leaves the rows and subscriptions
            // in place.
            if (summary == null) {
                _uiState.update {
                    it.copy(isLoading = false, isError = true)
                }
                return@launch
            }
            _programState.update {
                it.copy(summary = summary, indexQuote = null, data = null)
            }
        }
    }

    /**
     * Returns null when the repository does; callers treat null as failure. The unit flag is read
     * at mapping time, so rows follow the current showAmount.
     */
    internal suspend fun fetchItems(
        market: TradingTrendsProgramMarket,
        cursor: Long?,
    ): List<ProgramTrendItem>? = withContext(defaultDispatcher) {
        val times = if (period != PERIOD_TIME) {
            container.getProgramTimesAlt(market, pageSize(), cursor)
        } else {
            container.getProgramTimes(market, pageSize(), cursor)
        }
        times?.map { time ->
            ProgramTrendItem(
                time.timestamp,
                dateFormatter.format(
                    DateTimeValue.ofInstant(Instant.ofEpochMilli(time.timestamp), MarketTimeZone.zone())
                ),
                uiState.value.showAmount,
                time.amount.profitMarginTrade + time.amount.nonProfitMarginTrade,
                (time.volume.profitMarginTrade + time.volume.nonProfitMarginTrade).toLong(),
                time.amount.profitMarginTrade,
                time.volume.profitMarginTrade.toLong(),
                time.amount.nonProfitMarginTrade,
                time.volume.nonProfitMarginTrade.toLong(),
            )
        }
    }

    /**
     * Intraday summaries ignore baseDate and pass false; daily summaries pass baseDate, which is
     * null on a full load.
     */
    internal suspend fun fetchSummary(
        market: TradingTrendsProgramMarket,
        baseDate: String?,
    ): ProgramSummary? = withContext(defaultDispatcher) {
        if (period == PERIOD_TIME) {
            marketScheduleUseCase.getTimeSummary(market, false)
        } else {
            marketScheduleUseCase.getDailySummary(market, baseDate)
        }
    }

    /** The table's period key ("time" for the intraday table); realtime program data is applied by it. */
    internal fun sortKey(): String = period

    /**
     * These internal entry points call the handlers directly, bypassing the collector and its
     * period switch: updateProgramData always applies daily logic.
     */
    internal fun updateIndexData(data: IndexData) = onIndexData(data)

    internal fun updateTimeProgramData(data: ProgramData) = onTimeProgramData(data)

    internal fun updateProgramData(data: ProgramData) = onDailyProgramData(data)

    /**
     * Every index update replaces the quote without any code check, relying on subscriptions being
     * limited to the current market's index.
     */
    private fun onIndexData(data: IndexData) {
        _programState.update {
            it.copy(indexQuote = IndexQuoteMapper.toIndexQuote(data, true))
        }
    }

    // Daily rows: the newest row is replaced on the same date, a newer date is prepended.
    private fun onDailyProgramData(data: ProgramData) {
        // Data for another market, for example one still streaming before unsubscription takes
        // effect, is ignored entirely.
        if (data.code != uiState.value.market.toStreamCode()) return

        val items = uiState.value.items.toMutableList()
        val first = items.firstOrNull()
        // With an empty list the epoch-zero date is computed but unused, because the check below
        // requires a first row, so the data is prepended as the only row.
        val firstDate = DateTimeValue.ofInstant(Instant.ofEpochMilli(first?.timestamp ?: 0L), MarketTimeZone.zone()).toLocalDate()
        val dataDate = DateTimeValue.ofInstant(Instant.ofEpochMilli(data.timestamp), MarketTimeZone.zone()).toLocalDate()
        // Data dated before the newest row changes no rows but is still stored in programState
        // below. Same date replaces row 0, and a later date is inserted at the top.
        if (first != null && firstDate.compareTo(dataDate) >= 0) {
            if (firstDate == dataDate) {
                items[0] = createItem(data, uiState.value.showAmount)
                _uiState.update { it.copy(items = items) }
            }
        } else {
            items.add(0, createItem(data, uiState.value.showAmount))
            _uiState.update { it.copy(items = items) }
        }
        // The latest realtime values are stored even when the rows did not change.
        _programState.update { it.copy(data = data) }
    }

    // Time rows: a new date restarts the list and reloads the summary.
    private fun onTimeProgramData(data: ProgramData) {
        val items = uiState.value.items.toMutableList()
        // Data for a market other than the shown one is dropped before anything else.
        if (data.code != uiState.value.market.toStreamCode()) return

        // A snapshot before any rows exist, including during a load, is dropped; its data is not
        // stored either.
        if (data.streamType == StreamType.SNAPSHOT && items.isEmpty()) return

        val first = items.firstOrNull()
        if (first != null) {
            val firstDate = DateTimeValue.ofInstant(Instant.ofEpochMilli(first.timestamp), MarketTimeZone.zone()).toLocalDate()
            val dataDate = DateTimeValue.ofInstant(Instant.ofEpochMilli(data.timestamp), MarketTimeZone.zone()).toLocalDate()
            // On a new trading date the list restarts with just this row, and the summary is
            // refetched for that day.
            if (firstDate != dataDate) {
                items.clear()
                items.add(createItem(data, uiState.value.showAmount))
                _uiState.update { it.copy(items = items) }
                reloadSummary()
                return
            }
        }
        // With a newest row at 10:00:05, data stamped 10:00:05 replaces it, data at 10:00:01 is
        // ignored, and data at 10:00:09 is prepended.
        if (first != null && first.timestamp >= data.timestamp) {
            if (first.timestamp == data.timestamp) {
                items[0] = createItem(data, uiState.value.showAmount)
                _uiState.update { it.copy(items = items) }
            }
        } else {
            items.add(0, createItem(data, uiState.value.showAmount))
            _uiState.update { it.copy(items = items) }
        }
        _programState.update { it.copy(data = data) }
    }

    /**
     * Each segment's net is bought minus sold. For example, 500 bought and 200 sold gives 300, and
     * 100 bought and 150 sold gives -50, for a total of 250. Volumes follow the same rule.
     */
    private fun createItem(data: ProgramData, showAmount: Boolean): ProgramTrendItem {
        val profitAmount = data.bidProfitTradePrice - data.askProfitTradePrice
        val profitVolume = data.bidProfitTradeVolume - data.askProfitTradeVolume
        val nonProfitAmount = data.bidNonProfitTradePrice - data.askNonProfitTradePrice
        val nonProfitVolume = data.bidNonProfitTradeVolume - data.askNonProfitTradeVolume
        return ProgramTrendItem(
            data.timestamp,
            dateFormatter.format(
                DateTimeValue.ofInstant(Instant.ofEpochMilli(data.timestamp), MarketTimeZone.zone())
            ),
            showAmount,
            profitAmount + nonProfitAmount,
            profitVolume + nonProfitVolume,
            profitAmount,
            profitVolume,
            nonProfitAmount,
            nonProfitVolume,
        )
    }

    private companion object {
        /**
         * KEY_PERIOD is read from saved state; PERIOD_TIME selects the intraday behaviour;
         * PAGE_SIZE is the intraday page, and daily uses half of it.
         */
        private const val KEY_PERIOD = "period"
        private const val PERIOD_TIME = "time"
        private const val PAGE_SIZE = 200

        private val alphabet: CharArray? = charArrayOf()
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val decodeSeed = -635250630
        private val useByteInput = true
        private val useCharInput = true

        /**
         * Both return -1, 0 or 1; the Float version returns -1 for NaN, because neither comparison
         * holds for it.
         */
        private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // Reflective invoke wraps thrown exceptions in InvocationTargetException, so the catch
            // below rethrows its cause to surface the underlying error.
            try {
                val cursor = DecodeCursor()
                var table = alphabet
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    for (index in 0 until length) {
                        val args = arrayOf<Any?>(table[index].code)
                        // Each resolved Method is stored in ReflectionCache.methods under a fixed
                        // key, so the class lookup happens only on the first use.
                        var method: Any? = ReflectionCache.methods[96501822]
                        if (method == null) {
                            val classId = (Process.myTid() shr 22) + 99
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                classId,
                                55 - sign(timeout),
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[96501822] = method
                        }
                        mapped[index] = (method as Method).invoke(null, *args) as Char
                    }
                    table = mapped
                }
                val seedArgs = arrayOf<Any?>(decodeSeed)
                var shiftMethod: Any? = ReflectionCache.methods[1295991082]
                if (shiftMethod == null) {
                    val classId = 308 - KeyEvent.keyCodeFromString("")
                    val classKey = 11 - TextUtils.getCapsMode("", 0, 0)
                    val cpuTime = Process.getElapsedCpuTime()
                    val type = ReflectionCache.loadClass(classId, classKey, (1 - sign(cpuTime)).toChar()) as Class<*>
                    shiftMethod = type.getMethod(buildMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1295991082] = shiftMethod
                }
                val shift = (shiftMethod as Method).invoke(null, *seedArgs) as Int
                // Input is read from the last element backwards, so output index i comes from
                // input index length-1-i, mapped through the table and lowered by shift.
                if (useByteInput) {
                    cursor.length = bytes!!.size
                    val out = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        out[cursor.index] =
                            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        var method: Any? = ReflectionCache.methods[1076070869]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val friction = ViewConfiguration.getScrollFriction()
                            val cpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                1504 - sign(fraction),
                                20 - sign(friction),
                                (sign(cpuTime) - 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1076070869] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                    return String(out)
                }
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val out = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        out[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        var method: Any? = ReflectionCache.methods[1076070869]
                        if (method == null) {
                            val classId = View.MeasureSpec.getSize(0) + 1504
                            val cpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                classId,
                                20 - sign(cpuTime),
                                (MotionEvent.axisFromString("") + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1076070869] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                    return String(out)
                }
                cursor.length = ints!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                return String(out)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Each output byte after the first is the previous value minus the next byte from
         * methodNameBytes. The final mask with 0xff reads the bytes as unsigned characters.
         */
        private fun buildMethodName(first: Int, second: Int, third: Int): String {
            val length = 1 - third * 4
            var value = 121 - first * 4
            val source = methodNameBytes
            var position = 4 - second * 2
            val out = ByteArray(length)
            var index = 0
            if (source == null) {
                value += -position
                position++
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -source!![position]
                position++
                index = next
            }
        }
    }

}
