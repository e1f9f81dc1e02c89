/*
 * Backs a screen that shows program-trading trends for one selected market as three summary rows
 * plus a chart. Loading a market saves the choice, drops realtime streams, fetches the overall
 * figures and then the chart, and only after both succeed subscribes to program and index streams
 * for that market. Realtime events reach the handlers through the inherited realtimeData flow;
 * program events rebuild the rows and force a chart-only reload when their trading date differs
 * from the chart's. uiData carries the market, flags and rows, while uiStatData carries the chart,
 * the latest index and program points and the expansion flag.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.toRealtimeCode
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.StreamType
import o.CipherState
import common.IndexChartData
import common.IndexChartMapper
import common.Injected as InjectConstructor
import common.MarketTime
import common.ProgramChartData
import common.ProgramChartSource
import common.ProgramTrendItem
import common.RealtimeSession as RealtimeSubscriber
import common.RealtimeViewModel
import o.ReflectionCache
import common.TimeConversions
import common.TimePoint
import common.TradingTrendsProgramSource
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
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

/**
 * The realtime session goes to the parent and is also kept as a field, so this class can subscribe
 * and unsubscribe streams itself.
 */
class TradingTrendsProgramOverallViewModel @InjectConstructor constructor(
    private val internalSource: TradingTrendsProgramSource,
    private val chartSource: ProgramChartSource,
    private val dispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    private val realtimeSubscriber: RealtimeSubscriber,
) : RealtimeViewModel(realtimeSubscriber) {
    // 데이터 갱신용 Job
    private var updateJob: Job? = null

    /**
     * Markets offered for selection, in list order; loadMarket itself accepts any
     * TradingTrendsProgramMarket.
     */
    val markets: List<TradingTrendsProgramMarket> = listOf(
        TradingTrendsProgramMarket.KOSPI,
        TradingTrendsProgramMarket.KOSDAQ,
    )

    /**
     * The initial market is read from the saved state under a decoded key, with KOSPI when nothing
     * is stored; isLoading starts true by default.
     */
    private val _uiData =
        MutableStateFlow(
            UiData(
                market = savedStateHandle.get<TradingTrendsProgramMarket>(
                    decode(
                        (100 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                        charArrayOf(),
                        6 - ExpandableListView.getPackedPositionForGroup(0).sign,
                    ).intern()
                ) ?: TradingTrendsProgramMarket.KOSPI
            )
        )
    val uiData: StateFlow<UiData> = _uiData.asStateFlow()

    /**
     * Chart-side state, so index ticks can replace their point without touching the rows.
     */
    private val _uiStatData = MutableStateFlow(UiStatData())
    val uiStatData: StateFlow<UiStatData> = _uiStatData.asStateFlow()

    init {
        viewModelScope.launch {
            // Event types other than program and index data fall through the when and are ignored.
            realtimeData.collectLatest { data ->
                when (data) {
                    is ProgramData -> onProgramData(data)
                    is IndexData -> onIndexData(data)
                }
            }
        }
        // Starts the first load for the market restored into _uiData.
        createUpdateJob()
    }

    override fun uiReset() {
        super.uiReset()
        // isActive != true covers both a null job and a finished or cancelled one, so a load
        // already in progress is never restarted.
        if (updateJob?.isActive != true) {
            createUpdateJob()
        }
    }

    fun updateSelectedMarket(value: TradingTrendsProgramMarket) {
        // Always reloads, even when value equals the current market.
        loadMarket(value)
    }

    fun setExpanded(expanded: Boolean) {
        _uiData.update { it.copy(isExpanded = expanded) }
        // Clearing the realtime points means the chart shows only chartData until new ticks
        // arrive.
        _uiStatData.update { it.copy(isExpanded = expanded, indexData = null, programData = null) }
    }

    fun resetStatData() {
        // Only chart-side state is reset; uiData, including its own isExpanded, and isEmpty keep
        // their values.
        _uiStatData.update {
            it.copy(isExpanded = false, chartData = null, indexData = null, programData = null)
        }
    }

    private fun createUpdateJob() {
        // Reuses the market currently in uiData, so init and uiReset reload whatever was last
        // selected.
        loadMarket(_uiData.value.market)
    }

    /** The chart source of a market's program trends, for the market fetch helper. */
    internal fun getRepository(): ProgramChartSource = chartSource

    private fun loadMarket(market: TradingTrendsProgramMarket) {
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The selection is saved before any fetch, so a restored ViewModel starts on this market
        // even if this load fails.
        savedStateHandle[
            decode(
                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 101).toByte(),
                charArrayOf(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 6,
            ).intern()
        ] = market
        // Streams and any running load are dropped first, so ticks for the previous market and a
        // slower earlier fetch cannot overwrite the new market's state.
        realtimeSubscriber.unsubscribeAll()
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            _uiData.update { it.copy(market = market, isLoading = true) }
            // Resets chart state to defaults but carries isExpanded over, so the old chart is not
            // shown while loading.
            _uiStatData.update { UiStatData(isExpanded = it.isExpanded) }

            val overall = internalSource.getProgramOverall(market)?.first()
            // A null overall ends the load with isError set; the rows keep whatever they held
            // before.
            if (overall == null) {
                _uiData.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }
            // Row building runs on the injected dispatcher and is made immutable for the UI state.
            val rows = withContext(dispatcher) {
                toRows(overall).toImmutableList()
            }

            // The chart is requested only after the overall arrived, so a failed overall skips
            // this request.
            val chartData = chartSource.getChartData(market, false)
            if (chartData == null) {
                _uiData.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }
            // Both flows change only after both fetches succeed, so rows and chart always describe
            // the same load.
            _uiData.update { it.copy(market = market, isLoading = false, isError = false, rows = rows) }
            // isEmpty records a chart with no points; index and program points start cleared.
            _uiStatData.update {
                it.copy(
                    chartData = chartData,
                    indexData = null,
                    programData = null,
                    isEmpty = chartData.values.isEmpty(),
                )
            }
            // The market's realtime code used here is the one onProgramData compares incoming
            // events against.
            realtimeSubscriber.subscribeProgram(listOf(market.toRealtimeCode()))
            val indexCode = chartData.indexCode
            // The index stream is added only when the chart names a non-empty index code.
            if (!indexCode.isNullOrEmpty()) {
                realtimeSubscriber.subscribeIndices(listOf(indexCode))
            }
        }
    }

    // 차트 데이터만 다시 불러온다
    private fun reloadChart() {
        // Cancels whatever is running, including a full loadMarket; rows and subscriptions are not
        // touched here.
        updateJob?.cancel()
        val market = _uiData.value.market
        updateJob = viewModelScope.launch {
            _uiStatData.update { UiStatData(isExpanded = it.isExpanded) }
            // async followed by awaitAll and await runs a single fetch and waits for it, the same
            // result as calling getChartData directly.
            val chartDataAsync = async { chartSource.getChartData(market, false) }
            awaitAll(chartDataAsync)
            val chartData = chartDataAsync.await()
            // On failure only the error flag changes; chart state stays at the defaults set above.
            if (chartData == null) {
                _uiData.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }
            _uiStatData.update {
                it.copy(
                    chartData = chartData,
                    indexData = null,
                    programData = null,
                    isEmpty = chartData.values.isEmpty(),
                )
            }
        }
    }

    /** The realtime collector's names for [onIndexData], [onProgramData] and the rows of an overall. */
    internal fun handleIndexData(data: IndexData) = onIndexData(data)

    /**
     * Goes through onProgramData, so the same snapshot, market and date checks apply.
     */
    internal fun handleProgramData(data: ProgramData) = onProgramData(data)

    /**
     * Unlike the call in loadMarket, this conversion runs on the caller's thread.
     */
    internal fun toOverallItems(overall: TradingTrendsProgramOverall): List<ProgramTrendItem> = toRows(overall)

    private fun onIndexData(data: IndexData) {
        // Every index tick replaces the previous indexData outright.
        _uiStatData.update { it.copy(indexData = IndexChartMapper.toChartData(data, true)) }
    }

    private fun onProgramData(data: ProgramData) {
        // Snapshot events change neither the rows nor programData.
        if (data.streamType == StreamType.SNAPSHOT) {
            return
        }
        // Drops events for any market other than the selected one, which also covers ticks still
        // arriving for a previous market.
        if (data.code != _uiData.value.market.toRealtimeCode()) {
            return
        }
        // Rows are rebuilt from the event alone and replace those from the overall fetch.
        val rows = toRows(data).toImmutableList()
        _uiData.update { it.copy(rows = rows) }

        // 차트의 날짜와 실시간 데이터의 날짜가 다르면 차트를 다시 불러온다
        val firstTime = uiStatData.value.chartData?.values?.firstOrNull()?.timeMs
        // With no chart yet, or one with no points, the date check is skipped and the event is
        // stored directly.
        if (firstTime != null) {
            // Both instants become calendar dates in the market's zone, so the check is by trading
            // date: a chart starting on one day and an event stamped the next day there trigger a
            // reload.
            val chartDate = TimeConversions.toDateTime(
                TimePoint.fromEpochMillis(firstTime),
                MarketTime.zone(),
            ).date
            val dataDate = TimeConversions.toDateTime(
                TimePoint.fromEpochMillis(data.timestamp),
                MarketTime.zone(),
            ).date
            if (chartDate != dataDate) {
                // The event is not stored; reloadChart clears programData and the next event fills
                // it again.
                reloadChart()
                return
            }
        }
        _uiStatData.update { it.copy(programData = data) }
    }

    /**
     * Builds three rows, total then profit then non-profit, each pairing amount values with volume
     * values.
     */
    private fun toRows(data: ProgramData): List<ProgramTrendItem> {
        // Values take their six numbers in the order bid, ask, trust bid, trust ask, principal
        // bid, principal ask.
        val amountProfit = ProgramTrendItem.Values(
            data.bidProfitTradePrice,
            data.askProfitTradePrice,
            data.trustBidProfitTradePrice,
            data.trustAskProfitTradePrice,
            data.principalBidProfitTradePrice,
            data.principalAskProfitTradePrice,
        )
        val volumeProfit = ProgramTrendItem.Values(
            data.bidProfitTradeVolume,
            data.askProfitTradeVolume,
            data.trustBidProfitTradeVolume,
            data.trustAskProfitTradeVolume,
            data.principalBidProfitTradeVolume,
            data.principalAskProfitTradeVolume,
        )
        val amountNonProfit = ProgramTrendItem.Values(
            data.bidNonProfitTradePrice,
            data.askNonProfitTradePrice,
            data.trustBidNonProfitTradePrice,
            data.trustAskNonProfitTradePrice,
            data.principalBidNonProfitTradePrice,
            data.principalAskNonProfitTradePrice,
        )
        val volumeNonProfit = ProgramTrendItem.Values(
            data.bidNonProfitTradeVolume,
            data.askNonProfitTradeVolume,
            data.trustBidNonProfitTradeVolume,
            data.trustAskNonProfitTradeVolume,
            data.principalBidNonProfitTradeVolume,
            data.principalAskNonProfitTradeVolume,
        )
        // Totals are field-wise sums, e.g. profit bid 120 and non-profit bid 30 give a total bid
        // of 150, so the first row always equals the other two added.
        val amountTotal = ProgramTrendItem.Values(
            amountProfit.bid + amountNonProfit.bid,
            amountProfit.ask + amountNonProfit.ask,
            amountProfit.trustBid + amountNonProfit.trustBid,
            amountProfit.trustAsk + amountNonProfit.trustAsk,
            amountProfit.principalBid + amountNonProfit.principalBid,
            amountProfit.principalAsk + amountNonProfit.principalAsk,
        )
        val volumeTotal = ProgramTrendItem.Values(
            volumeProfit.bid + volumeNonProfit.bid,
            volumeProfit.ask + volumeNonProfit.ask,
            volumeProfit.trustBid + volumeNonProfit.trustBid,
            volumeProfit.trustAsk + volumeNonProfit.trustAsk,
            volumeProfit.principalBid + volumeNonProfit.principalBid,
            volumeProfit.principalAsk + volumeNonProfit.principalAsk,
        )
        // Only the total row gets a decoded title; the profit and non-profit rows have empty
        // titles.
        return listOf(
            ProgramTrendItem(
                decode(
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 35).toByte(),
                    charArrayOf('\u0000', '\u0001'),
                    3 - SystemClock.elapsedRealtimeNanos().sign,
                ).intern(),
                amountTotal,
                volumeTotal,
            ),
            ProgramTrendItem("", amountProfit, volumeProfit),
            ProgramTrendItem("", amountNonProfit, volumeNonProfit),
        )
    }

    /**
     * Same three-row layout as the realtime version, with profit and non-profit values taken from
     * the overall's amount and volume groups.
     */
    private fun toRows(overall: TradingTrendsProgramOverall): List<ProgramTrendItem> {
        val amountProfit = toValues(overall.amount.profit)
        val volumeProfit = toValues(overall.volume.profit)
        val amountNonProfit = toValues(overall.amount.nonProfit)
        val volumeNonProfit = toValues(overall.volume.nonProfit)
        val amountTotal = ProgramTrendItem.Values(
            amountProfit.bid + amountNonProfit.bid,
            amountProfit.ask + amountNonProfit.ask,
            amountProfit.trustBid + amountNonProfit.trustBid,
            amountProfit.trustAsk + amountNonProfit.trustAsk,
            amountProfit.principalBid + amountNonProfit.principalBid,
            amountProfit.principalAsk + amountNonProfit.principalAsk,
        )
        val volumeTotal = ProgramTrendItem.Values(
            volumeProfit.bid + volumeNonProfit.bid,
            volumeProfit.ask + volumeNonProfit.ask,
            volumeProfit.trustBid + volumeNonProfit.trustBid,
            volumeProfit.trustAsk + volumeNonProfit.trustAsk,
            volumeProfit.principalBid + volumeNonProfit.principalBid,
            volumeProfit.principalAsk + volumeNonProfit.principalAsk,
        )
        return listOf(
            ProgramTrendItem(
                decode(
                    (KeyEvent.keyCodeFromString("") + 35).toByte(),
                    charArrayOf('\u0000', '\u0001'),
                    2 - Color.alpha(0),
                ).intern(),
                amountTotal,
                volumeTotal,
            ),
            ProgramTrendItem("", amountProfit, volumeProfit),
            ProgramTrendItem("", amountNonProfit, volumeNonProfit),
        )
    }

    private fun toValues(value: TradingTrendsProgramOverall.Value): ProgramTrendItem.Values {
        // sumBid and sumAsk fill the bid and ask slots, keeping the Values order used by the
        // realtime rows.
        return ProgramTrendItem.Values(
            value.sumBid,
            value.sumAsk,
            value.trustBid,
            value.trustAsk,
            value.principalBid,
            value.principalAsk,
        )
    }

    /**
     * isLoading defaults to true, so the first emission shows loading before the first fetch ends.
     */
    data class UiData(
        val market: TradingTrendsProgramMarket,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isExpanded: Boolean = true,
        val rows: ImmutableList<ProgramTrendItem> = persistentListOf(),
    )

    /**
     * loadMarket and reloadChart rebuild this from defaults while carrying isExpanded across.
     */
    data class UiStatData(
        val isExpanded: Boolean = true,
        val chartData: ProgramChartData? = null,
        val indexData: IndexChartData? = null,
        val programData: ProgramData? = null,
        val isEmpty: Boolean = false,
    )

    /**
     * Turns stored character data into strings; helper methods are found by reflection and cached
     * in ReflectionCache under fixed integer keys.
     */
    companion object {
        /**
         * Only its lowest bit is used, as a seed for methodName.
         */
        private const val METHOD_NAME_SEED = 167
        private val METHOD_NAME_BYTES = byteArrayOf()
        /**
         * Source characters for decode's lookup table; each is passed through a reflected method
         * before use.
         */
        private val CIPHER_TABLE = charArrayOf()
        /**
         * Mapped through the same reflected method to give the table's row width in decode.
         */
        private const val CIPHER_KEY = '\u50a6'

        // 리플렉션 호출에서 감싸진 예외는 원래 원인을 던진다
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // A throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The lookup runs only on the first miss for a key; later calls reuse the stored
            // Method.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // 암호화된 문자열 복호화
        private fun decode(offset: Byte, input: CharArray, length: Int): String {
            // state carries the current pair's position, characters, rows and columns and is
            // handed to the reflected methods as arguments.
            val state = CipherState()
            val source = CIPHER_TABLE
            val table = CharArray(source.size)
            for (i in source.indices) {
                val c = source[i]
                table[i] = unwrapping {
                    // The key step below uses this same cache key, so whichever runs first fills
                    // the cache and the other's lookup lambda is not run.
                    cachedMethod(-1802992752) {
                        (ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27,
                            37 - TextUtils.lastIndexOf("", '0'),
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                        ) as Class<*>).getMethod("", Int::class.java)
                    }.invoke(null, c.code) as Char
                }
            }
            val key = unwrapping {
                cachedMethod(-1802992752) {
                    (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0, 0) + 27,
                        37 - TextUtils.indexOf("", '0', 0, 0),
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                    ) as Class<*>).getMethod("", Int::class.java)
                }.invoke(null, CIPHER_KEY.code) as Char
            }
            // keyCode is the row width: the cell at row r, column c sits at index r * keyCode + c.
            val keyCode = key.code

            val out = CharArray(length)
            val end: Int
            // An odd last character has no partner, so it is shifted by offset alone and the pair
            // loop stops before it; length 5 gives end 4, pairs (0,1) and (2,3), and index 4
            // handled here.
            if (length % 2 != 0) {
                end = length - 1
                out[end] = (input[end].code - offset).toChar()
            } else {
                end = length
            }
            // With end below 2 there are no pairs to process.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A doubled character skips the table; both copies are only shifted down by
                    // offset.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - offset).toChar()
                        out[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = unwrapping {
                            val args = arrayOf<Any?>(
                                state, state, keyCode, state, state, keyCode,
                                state, state, keyCode, state, state, keyCode, state,
                            )
                            // Thirteen arguments mixing the shared state and keyCode; the int it
                            // returns is compared with state's second column to pick the branch.
                            cachedMethod(1832306056) {
                                val owner = ReflectionCache.loadClass(
                                    1297 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    TextUtils.getTrimmedLength("") + 4,
                                    Color.red(0).toChar(),
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                owner.getMethod(
                                    methodName(b1.toShort(), b2.toInt(), (b2 + 1).toShort()),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java,
                                )
                            }.invoke(null, *args) as Int
                        }
                        // Same-column pair: the first index comes from a second reflected call,
                        // the second from the second cell's own row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapping {
                                val args = arrayOf<Any?>(
                                    state, state, keyCode, keyCode, state, state,
                                    keyCode, keyCode, state, keyCode, state,
                                )
                                // Eleven arguments, again mixing state and keyCode; the int
                                // returned is used directly as a table index.
                                cachedMethod(-1385506336) {
                                    val owner = ReflectionCache.loadClass(
                                        1443 - Gravity.getAbsoluteGravity(0, 0),
                                        Color.blue(0) + 4,
                                        (46078 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                    ) as Class<*>
                                    val b1 = (METHOD_NAME_SEED and 1).toByte()
                                    val b2 = (-b1).toByte()
                                    owner.getMethod(
                                        methodName(b1.toShort(), b2.toInt(), (b2 + 1).toShort()),
                                        Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java,
                                    )
                                }.invoke(null, *args) as Int
                            }
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pair: each column steps one left with wrap-around; adding
                            // keyCode - 1 before the modulo keeps it non-negative, e.g. width 5
                            // turns column 0 into 4 and column 3 into 2.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two cells swap columns and keep their rows, taking the
                            // other corners of the rectangle they span.
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // Every character, the odd last one included, is XORed with 0x359a as a final
                // step.
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        private fun methodName(seed: Short, start: Int, count: Short): String {
            // The first byte comes from seed * 6 + 108; each later byte subtracts the next
            // METHOD_NAME_BYTES entry, reading from index start + 5 onward.
            var position = start + 4
            var value = seed * 6 + 108
            val size = count * 4
            val bytes = METHOD_NAME_BYTES
            // The result holds 1 - count * 4 bytes, so count is expected to be zero or negative.
            val result = ByteArray(1 - size)
            val last = 0 - size
            var index = 0
            while (true) {
                result[index] = value.toByte()
                // Stops after writing index -size, the last slot, and reads the bytes as Latin-1.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = -bytes[position] + value
            }
        }
    }
}
