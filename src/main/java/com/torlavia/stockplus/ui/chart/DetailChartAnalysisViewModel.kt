/*
 * Runs a chart pattern analysis for one instrument and turns its result into panel figures. The
 * screen first sets chartKey (through updateChartOption), candleKey, selectedPatternLength and
 * isPrivileged; startAnalysis then checks whether analysis may run and picks a pattern length,
 * which yields Activated or Error. loadAnalysis then fetches the analysis and updateResult turns
 * it into Result, and resetAnalysis returns to Initial. uiState is the source for the eagerly
 * mapped analysisState, and permissionState is the source for functionState. An EventBus
 * subscription reruns startAnalysis when the three-line-break setting changes, so registration in
 * init must be paired with unregistration in onCleared.
 */
package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.response.ChartAnalysisPermissionData
import com.torlavia.stockplus.model.response.ChartAnalysisResponse
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisHelper
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import common.AnalyticsLogger
import o.ApiCall as ApiCaller
import o.ApiResult
import o.ChartApi as ChartAnalysisApi
import o.StockPlusApi as ChartAnalysisRepository
import common.Instrument
import common.PaidServiceHelper
import common.StockInstrument
import common.formatDecimal
import fcl.garnetec.setting.FenvoZaKey
import common.ChartOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * chartRepository is used only for the permission lookup; chartDataSource serves both the length
 * recommendation and the analysis itself.
 */
class DetailChartAnalysisViewModel @Inject constructor(
    private val chartRepository: ChartAnalysisRepository,
    private val chartDataSource: ChartAnalysisApi
) : ViewModel() {

    /**
     * The panel's stages: Initial (nothing shown), Activated (ready, length chosen), Error
     * (blocked or failed) and Result (figures shown).
     */
    sealed class ChartAnalysisUiState {
        data object Initial : ChartAnalysisUiState()
        /**
         * maxPatternLength defaults to 150, the same upper bound that startAnalysis applies when
         * it range-checks the length.
         */
        data class Activated(
            val message: String,
            val minPatternLength: Int,
            val maxPatternLength: Int = 150,
            val adjustedPatternLength: Int,
            val isCustomLength: Boolean
        ) : ChartAnalysisUiState()
        /**
         * isServerError is true only for a failed loadAnalysis call and false for a startAnalysis
         * precondition block; analysisState maps these to Failure and Message.
         */
        data class Error(val message: String, val pageDetail: String?, val isServerError: Boolean) : ChartAnalysisUiState()
        /**
         * The fourth row swaps which side carries the number when a single pattern is selected, so
         * the text sizes travel with the state.
         */
        data class Result(
            val patternLength: Int,
            val data: ChartAnalysisResponse.Data,
            val label1: String,
            val value1: String,
            val value1Change: Change,
            val label2: String,
            val value2: String,
            val value2Change: Change,
            val label3: String,
            val value3: String,
            val value3Change: Change,
            val label4: String,
            val label4TextSize: Float,
            val value4: String,
            val value4TextSize: Float,
        ) : ChartAnalysisUiState()
    }

    /**
     * isSupported is set only by loadPermission; isPaid and ticket are also refreshed by every
     * updateResult that has data.
     */
    data class PermissionUiState(
        val isSupported: Boolean = false,
        val isPaid: Boolean = false,
        val ticket: Int = 0
    )

    private val _uiState = MutableStateFlow<ChartAnalysisUiState>(ChartAnalysisUiState.Initial)
    val uiState = _uiState.asStateFlow()

    private val _permissionState = MutableStateFlow(PermissionUiState())
    val permissionState = _permissionState.asStateFlow()

    private val _breakawayState = MutableStateFlow<DetailViewModel.ChartAnalysisBreakawayState>(DetailViewModel.ChartAnalysisBreakawayState.Idle)
    val breakawayState = _breakawayState.asStateFlow()

    /**
     * Has no replay, so a collector that subscribes after an emit misses that loading flag.
     */
    private val _loading = MutableSharedFlow<Boolean>()
    val loading = _loading.asSharedFlow()

    /**
     * Cleared by startAnalysis and resetAnalysis, set only by a successful loadAnalysis, and read
     * by updateResult.
     */
    internal var analysisData: ChartAnalysisResponse.Data? = null
    /**
     * The length chosen by the latest startAnalysis, before any range check; loadAnalysis sends it
     * and updateResult puts it into Result.
     */
    private var patternLength: Int? = null
    private var isThreeLineBreak = false
    /**
     * startAnalysis compares this value against 300 and against twice the range-checked length; it
     * is not sent to the server.
     */
    var selectedPatternLength: Int? = null

    internal var chartKey: Instrument? = null
    private var chartType: String? = null
    private var isPreferred: Boolean? = null
    /**
     * Keyed by candle type; once a type has an entry, fetchPatternLength returns it without asking
     * the server again.
     */
    private val patternLengthCache = mutableMapOf<String, Int>()

    private var isPaidService: Boolean = false

    /**
     * Needed so that onEvent receives setting changes; onCleared removes the registration.
     */
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Decides whether the current chart can be analysed and with which length. When useFixedLength
     * is false, fixedLength serves only as the fallback for types ending in 'm'.
     */
    fun startAnalysis(fixedLength: Int, useFixedLength: Boolean) {
        // The reset happens before the early returns, so an old result is dropped even when a
        // precondition is missing.
        _breakawayState.update { DetailViewModel.ChartAnalysisBreakawayState.Idle }
        analysisData = null

        // If any of these four is unset, the method returns with uiState unchanged.
        val key = chartKey ?: return
        val type = chartType ?: return
        val length = selectedPatternLength ?: return
        val preferred = isPreferred ?: return

        viewModelScope.launch {
            val length2 = if (useFixedLength) {
                fixedLength
            } else {
                fetchPatternLength(key.analysisCode(), type, fixedLength)
            }
            // The stored value stays unclamped; the clamped key2 appears only in the Activated
            // state.
            patternLength = length2

            // Out-of-range lengths fall back to the minimum for the chart type
            val min: Int = if (type == "months") 4 else 10
            val max: Int = 150
            // For example, "months" with 3 gives 4, a length of 150 stays 150, and 151 gives the
            // minimum (10 for other types).
            val key2 = if (length2 in min..max) length2 else min

            // The first matching case wins. With selectedPatternLength 500 and key2 300, LackData
            // does not apply, but 500 < 600 gives LackPeriod.
            val error = when {
                (key is StockInstrument && key.isTradingSuspended) -> ChartAnalysisHelper.ChartAnalysisErrorType.TradingSuspended
                (key is StockInstrument && ExchangeCountry.USA == key.exchangeCountry() && !preferred && ChartAnalysisHelper.isDelayedChartType(type)) -> ChartAnalysisHelper.ChartAnalysisErrorType.DelayedChart
                isThreeLineBreak -> ChartAnalysisHelper.ChartAnalysisErrorType.ThreeBreakLineChart
                type.equals("TICK_CHART_TYPE", ignoreCase = true) -> ChartAnalysisHelper.ChartAnalysisErrorType.TickChart
                length < 300 -> ChartAnalysisHelper.ChartAnalysisErrorType.LackData
                length < key2 * 2 -> ChartAnalysisHelper.ChartAnalysisErrorType.LackPeriod
                else -> null
            }

            // The fixed-length message carries HTML tags, which the screen is expected to render.
            if (error == null) {
                _uiState.update {
                    ChartAnalysisUiState.Activated(
                        message = if (useFixedLength) {
                            "분석할 차트를 지정하고 결과보기 버튼을 눌러주세요.\n추천기간을 다시보려면 <u><b>여기</b></u>를 눌러주세요."
                        } else {
                            "분석할 차트 패턴을 검색했습니다.\n<b>결과보기</b> 버튼을 눌러주세요."
                        },
                        minPatternLength = min,
                        adjustedPatternLength = key2,
                        isCustomLength = useFixedLength
                    )
                }
            } else {
                // isServerError is false, so analysisState shows a closable Message rather than
                // Failure.
                _uiState.update {
                    ChartAnalysisUiState.Error(error.message, error.pageDetail, false)
                }
            }
        }
    }

    /**
     * Needs an earlier startAnalysis to have set patternLength; a null analysisCode also returns
     * without any state change.
     */
    fun loadAnalysis() {
        val key = chartKey ?: return
        val code = key.analysisCode() ?: return
        val type = chartType ?: return
        val length = patternLength ?: return
        val preferred = isPreferred ?: return

        viewModelScope.launch {
            // The loading flag brackets the whole call; false is emitted after the result has been
            // handled.
            _loading.emit(true)

            _breakawayState.update {
                DetailViewModel.ChartAnalysisBreakawayState.Doing
            }
            // The privilege flag is sent as 1 or 0.
            ApiCaller.safeCall {
                chartDataSource.getChartAnalysis(code, type, length, if (preferred) 1 else 0)
            }.let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // The data is stored before updateResult(null), which reads it to build
                        // the summary view.
                        analysisData = result.value.data
                        updateResult(null)
                        _breakawayState.update {
                            DetailViewModel.ChartAnalysisBreakawayState.Done
                        }
                    }

                    is ApiResult.Failure -> {
                        // A failure without a message leaves uiState unchanged and logs nothing;
                        // only the breakaway state returns to Idle.
                        result.error?.message?.let { message ->
                            _uiState.update {
                                ChartAnalysisUiState.Error(message, null, true)
                            }
                            AnalyticsLogger.logEvent(
                                "종목상세_시세_차트",
                                "차트예측_분석후_결과없음",
                                null,
                                message
                            )
                        }
                        _breakawayState.update {
                            DetailViewModel.ChartAnalysisBreakawayState.Idle
                        }
                    }

                    // An empty result changes neither state, so the breakaway state stays Doing.
                    ApiResult.Empty -> Unit
                }
            }

            _loading.emit(false)
        }
    }

    /** Whether the chart now shows three-line-break candles (no analysis runs on them). */
    fun threeLineBreak(): Boolean = isThreeLineBreak

    /** The chart's three-line-break setting, as the screen reads it from the saved chart settings. */
    fun updateThreeLineBreak(value: Boolean) {
        isThreeLineBreak = value
    }

    /**
     * patternLength and the length cache are kept, so they survive a reset.
     */
    fun resetAnalysis() {
        analysisData = null
        _uiState.update { ChartAnalysisUiState.Initial }
        _breakawayState.update { DetailViewModel.ChartAnalysisBreakawayState.Idle }
    }

    /**
     * Builds the Result figures: the summary of all similar patterns when index is null, or the
     * figures of the chosen pattern otherwise. For example, upwardProbability 0.62 gives "62%" and
     * RISE, while 0.5 gives FALL because the test is strictly greater; averageYield 0.0123 gives
     * "1.23%".
     */
    fun updateResult(index: Int?) {
        val data = analysisData ?: return
        val length = patternLength ?: return
        // getOrNull sends an index out of range to the summary branch, as null does.
        val selected = index?.let { data.similarPatternsFeatures.getOrNull(it) }

        if (selected == null) {
            _uiState.update {
                ChartAnalysisUiState.Result(
                    patternLength = length,
                    data = data,
                    label1 = "상승확률",
                    value1 = "${(data.upwardProbability * 100.0).formatDecimal(0)}%",
                    value1Change = if (data.upwardProbability > 0.5) Change.RISE else Change.FALL,
                    label2 = "평균수익",
                    value2 = "${(data.averageYield * 100.0).formatDecimal(2, false)}%",
                    value2Change = Change.getChangeComparedZero(data.averageYield),
                    label3 = "최대수익",
                    value3 = "${(data.maxYield * 100.0).formatDecimal(2, false)}%",
                    value3Change = Change.getChangeComparedZero(data.maxYield),
                    label4 = "유사차트",
                    label4TextSize = 13f,
                    value4 = "${data.similarPatternsFeatures.size}개",
                    value4TextSize = 14f
                )
            }
        } else {
            _uiState.update {
                ChartAnalysisUiState.Result(
                    patternLength = length,
                    data = data,
                    label1 = "수익률",
                    value1 = "${(selected.futureYld * 100.0).formatDecimal(2, false)}%",
                    value1Change = Change.getChangeComparedZero(selected.futureYld),
                    label2 = "최대상승",
                    value2 = "${(selected.futureMaxYld * 100.0).formatDecimal(2, false)}%",
                    value2Change = Change.getChangeComparedZero(selected.futureMaxYld),
                    label3 = "최대하락",
                    value3 = "${(selected.futureMinYld * 100.0).formatDecimal(2, false)}%",
                    value3Change = Change.getChangeComparedZero(selected.futureMinYld),
                    label4 = "${(selected.similarityScore * 100.0).formatDecimal(0)}%",
                    label4TextSize = 14f,
                    value4 = "일치",
                    value4TextSize = 13f
                )
            }
        }
        // Runs for both branches and overwrites isPaid and ticket from the analysis response,
        // leaving isSupported as it was.
        _permissionState.update {
            it.copy(isPaid = data.paid, ticket = data.ticket)
        }
    }

    /**
     * Updates the three-line-break flag first, even when no candle type is set yet. A rerun
     * happens when the flag is on while the panel is not Initial, so the block shows, or when the
     * flag is off while an Error is shown. The rerun uses the cached length with useFixedLength
     * false.
     */
    @Subscribe
    fun onEvent(event: ChartAvailable.FenvoZaUpdatedEvent) {
        val data = event.setting
        // A null setting counts as the flag being off.
        isThreeLineBreak = data?.containsSettingKey(FenvoZaKey.THREE_LINE_BREAK.key) == true

        val type = chartType ?: return
        // Without a cached length for this type there is no rerun.
        val length = patternLengthCache[type] ?: return

        if ((_uiState.value !is ChartAnalysisUiState.Initial && isThreeLineBreak) ||
            (_uiState.value is ChartAnalysisUiState.Error && !isThreeLineBreak)) {
            startAnalysis(length, false)
        }
    }

    /**
     * Types ending in 'm' use the given length, or the helper default when it is 0, and overwrite
     * the cache. Other types use the cache first; otherwise they ask the server with 100. Any
     * exception, including a null code caught by requireNotNull inside runCatching, or a missing
     * patternLength falls back to the helper default. The fallback result is cached as well.
     */
    private suspend fun fetchPatternLength(code: String?, type: String, defaultLength: Int): Int {
        // Chart types ending in 'm' skip the server recommendation
        if (type.last() == 'm') {
            val length = if (defaultLength == 0) ChartAnalysisHelper.getDefaultPatternLength(type) else defaultLength
            patternLengthCache[type] = length
            return length
        }

        // A cached entry wins even when defaultLength differs from it.
        return patternLengthCache[type] ?: runCatching {
            chartDataSource.getDateRecommendation(requireNotNull(code), type, 100)
        }.getOrNull().let { response ->
            val length: Int = response?.data?.patternLength ?: ChartAnalysisHelper.getDefaultPatternLength(type)
            patternLengthCache[type] = length
            length
        }
    }

    /**
     * Returns null on any exception or when the response has no data.
     */
    private suspend fun fetchPermission(code: String): ChartAnalysisPermissionData? {
        return runCatching { chartRepository.getChartAnalysisPermission(code) }.getOrNull()?.data
    }

    // Resolves whether chart analysis is offered for the instrument and the user's paid status
    private suspend fun loadPermission(key: Instrument) {
        // An unsupported chart clears only isSupported; isPaid and ticket keep their previous
        // values.
        if (!ChartAnalysisHelper.isPaidChart(key)) {
            isPaidService = false
            _permissionState.update {
                it.copy(isSupported = false)
            }
            return
        }

        // A null permission returns early, leaving permissionState and isPaidService unchanged.
        fetchPermission(key.permissionCode()).let { data ->
            if (data == null) return
            _permissionState.update {
                // Setting a field inside the update lambda is repeatable, since update may run the
                // lambda more than once.
                isPaidService = true
                // The whole permission state is replaced, not merged.
                PermissionUiState(
                    isSupported = true,
                    isPaid = PaidServiceHelper.isPaid(data),
                    ticket = data.ticket
                )
            }
        }
    }

    // The portrait chart screen reads the analysis through the names below.

    /** The result panel's state as the portrait chart shows it. */
    sealed class AnalysisState {
        data object Inactive : AnalysisState()

        /** A server failure; the panel offers a retry. */
        data class Failure(val message: String?) : AnalysisState()

        /** A notice (the guide while choosing a range, or why the chart can't be analysed). */
        data class Message(val message: String, val closable: Boolean) : AnalysisState()

        /**
         * Mirrors ChartAnalysisUiState.Result without patternLength and data; its fourth row
         * becomes summary and description.
         */
        data class Result(
            val firstLabel: String,
            val firstValue: String,
            val firstChange: Change,
            val secondLabel: String,
            val secondValue: String,
            val secondChange: Change,
            val thirdLabel: String,
            val thirdValue: String,
            val thirdChange: Change,
            val summary: String,
            val summaryTextSize: Float,
            val description: String,
            val descriptionTextSize: Float,
        ) : AnalysisState()
    }

    /** Whether the result can be opened now, and the tickets left to open it with. */
    data class FunctionState(val isAvailable: Boolean = false, val ticketCount: Int = 0)

    /**
     * Activated states and non-server Errors both become closable Messages. Eager start keeps
     * value current before any collector subscribes.
     */
    val analysisState: StateFlow<AnalysisState> = uiState.map { state ->
        when (state) {
            ChartAnalysisUiState.Initial -> AnalysisState.Inactive
            is ChartAnalysisUiState.Activated -> AnalysisState.Message(state.message, true)
            is ChartAnalysisUiState.Error ->
                if (state.isServerError) AnalysisState.Failure(state.message) else AnalysisState.Message(state.message, true)
            is ChartAnalysisUiState.Result -> AnalysisState.Result(
                state.label1, state.value1, state.value1Change,
                state.label2, state.value2, state.value2Change,
                state.label3, state.value3, state.value3Change,
                state.label4, state.label4TextSize, state.value4, state.value4TextSize
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AnalysisState.Inactive)

    /**
     * The same flow as analysisState.
     */
    val mutableAnalysisState: StateFlow<AnalysisState> get() = analysisState

    /**
     * The result is available only when the chart is both supported and paid.
     */
    val functionState: StateFlow<FunctionState> = permissionState.map {
        FunctionState(isAvailable = it.isSupported && it.isPaid, ticketCount = it.ticket)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, FunctionState())

    /** Any change of the analysis redraws the chart's mark overlay. */
    val overlayState: StateFlow<ChartAnalysisUiState> get() = uiState

    private val _events = MutableSharedFlow<String>()

    /** Messages the screen shows as toasts. */
    val events = _events.asSharedFlow()

    /** The candle type the analysis runs on (ChartAnalysisHelper.getChartKey). */
    var candleKey: String?
        get() = chartType
        set(value) { chartType = value }

    var activatedIndex: Int = 0

    /** Whether the user's quote is realtime (a delayed US quote blocks minute charts). */
    var isPrivileged: Boolean
        get() = isPreferred == true
        set(value) { isPreferred = value }

    /** The pattern length recommended per candle type. */
    val recommendedLengths: Map<String, Int> get() = patternLengthCache

    /**
     * The unclamped length from the latest startAnalysis, or null before one has run.
     */
    val analysisLength: Int? get() = patternLength

    /** Whether an analysis is running or shown, so leaving the chart would reset it. */
    val analysisStartTime: Boolean
        get() = _breakawayState.value != DetailViewModel.ChartAnalysisBreakawayState.Idle ||
            _uiState.value !is ChartAnalysisUiState.Initial

    /**
     * Delegates to startAnalysis with the same arguments.
     */
    fun requestAnalysis(length: Int, isCustomLength: Boolean) = startAnalysis(length, isCustomLength)

    /** Opens the result of the chosen range. */
    fun startAnalysis() = loadAnalysis()

    /** A future pattern picked on the chart (-1: none) shows that pattern's figures. */
    fun selectFutureLine(index: Int) = updateResult(if (index >= 0) index else null)

    /**
     * Same effect as resetAnalysis.
     */
    fun closeAnalysis() = resetAnalysis()

    /** A new asset's chart: the analysis starts over and its permission is read again. */
    fun updateChartOption(option: ChartOption) {
        // The reset comes first so the old result is never shown for the new chart. An option that
        // is not an Instrument leaves chartKey null, which makes startAnalysis and loadAnalysis
        // return early and skips the permission reload.
        resetAnalysis()
        val instrument = option as? Instrument
        chartKey = instrument
        if (instrument != null) {
            viewModelScope.launch { loadPermission(instrument) }
        }
    }

    /** The tree holds no endpoint that spends an analysis ticket. */
    fun useTicket() {
        throw UnsupportedOperationException("DetailChartAnalysisViewModel.useTicket: no ticket endpoint in ChartApi or StockPlusApi")
    }
}
