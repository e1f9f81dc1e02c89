/*
 * Backs the chart-analysis screen. It reads the analysis, stock code, name, candle type,
 * timestamps and starting pattern from the SavedStateHandle. On creation it fetches the stock
 * quote and news keywords, then turns the analysis into a summary state and a list of
 * similar-pattern items. Results reach the screen through LiveData and a StateFlow, and the getter
 * aliases expose those same holders under the names the screen reads. Pattern taps collapse and
 * refill the detail part of the state and move the selection flag, while a bus subscription keeps
 * the badge in step with trading-securities changes using whatever quote was last stored.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.model.response.ChartAnalysisResponse
import com.torlavia.stockplus.model.response.NewsKeywordResponse
import com.torlavia.stockplus.util.StockPlusBannerHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.BadgeHelper
import common.ChartAnalysisUiState
import common.ChartPopupState
import common.ChartRepository
import o.EventBus2
import o.GsonProvider
import common.PatternItem
import common.Quote
import common.SimilarPatternAdapter
import common.RealtimeRepository as SimpleDataApi
import realtime.SingleLiveEvent
import o.StockQuote
import shared.AnalysisPeriod
import common.formatDecimal
import common.toDate
import java.util.Calendar

/**
 * Implements the adapter's click listener, so taps on a similar pattern come straight to
 * onPatternClick.
 */
class ChartAnalysisViewModel @Inject constructor(
    private val chartRepository: ChartRepository,
    private val api: SimpleDataApi,
    private val eventBus: EventBus2,
    handle: SavedStateHandle
) : ViewModel(), SimilarPatternAdapter.OnPatternClickListener {

    /**
     * Candle type string, empty when absent. It picks the period name, the interval label format
     * and the point-date format, and a value ending in 'm' splits the pattern period over two
     * lines.
     */
    private val candleType: String = handle["candle_type"] ?: ""

    /**
     * Analysis passed in by the caller. When it is null, the loading coroutine in init returns at
     * once: no quote, patterns or state are published and no error event fires.
     */
    private val chartData: ChartAnalysisResponse.Data? = handle.get<ChartAnalysisResponse.Data?>("data")
    val code: String = handle["code"] ?: ""
    private val shortCode: String = handle["shortCode"] ?: ""
    val name: String = handle["name"] ?: ""

    /**
     * Bounds of the analysed interval in epoch milliseconds, read under the keys shown. Both
     * default to 0 and feed the interval label in buildChartState.
     */
    internal val beginTimestamp: Long = handle["bigin_timestamp"] ?: 0L
    internal val endTimestamp: Long = handle["end_timestamp"] ?: 0L
    val patternLength: Int = handle["pattern_length"] ?: 0
    /**
     * Index of the pattern that starts selected. It becomes initialPosition and sets isSelected on
     * the matching item in buildPatternItems.
     */
    private val selectedIndex: Int = handle["selected_index"] ?: 0
    internal val closeValueOnResult: Double = handle["close_value_on_result"] ?: 0.0

    private val _quote = MutableLiveData<Quote>()
    val quote: LiveData<Quote> = _quote

    /**
     * Summary and detail state. It is replaced whole once loading ends; after that, changes go
     * through update with copy, so edits to different fields do not overwrite each other.
     */
    private val _state = MutableStateFlow(ChartAnalysisUiState())
    val state = _state

    private val _patterns = MutableLiveData<List<PatternItem>>()
    val patterns: LiveData<List<PatternItem>> = _patterns

    private val _newsKeywords: MutableLiveData<List<String>> = MutableLiveData()
    val newsKeywords: LiveData<List<String>> = _newsKeywords

    val _popupState = MutableLiveData<ChartPopupState>()
    val popupState: LiveData<ChartPopupState> = _popupState

    private val _bannerParams = MutableLiveData<StockPlusBannerHelper.Params?>()
    val bannerParams: LiveData<StockPlusBannerHelper.Params?> = _bannerParams

    val _patternIndex = MutableLiveData<Int>()
    val patternIndex: LiveData<Int> = _patternIndex

    /**
     * Fires with a null payload when the quote fetch fails; observers see it through errorEvent.
     */
    val _clearEvent = SingleLiveEvent<Unit?>()

    // Callback용 선택된 패턴 인덱스
    val _selectedPatternIndex = SingleLiveEvent<Int>()

    /** The period the chart has selected, tagged with its page; each news page loads its own. */
    val selectedRange = MutableLiveData<o.NewsPeriod>()
    val pageCondition: LiveData<o.NewsPeriod> get() = selectedRange

    /** The page whose news list is to scroll back to its top. */
    val scrollToTopEvent = MutableLiveData<Int>()
    val scrollToTopPage: LiveData<Int> get() = scrollToTopEvent

    /** The news keywords the news pages match titles against. */
    val stockCodes: LiveData<List<String>> get() = newsKeywords

    // The chart-analysis screen reads the loaded analysis under the names below.

    /** The analysis the screen was opened with. */
    internal val chartAnalysisData: ChartAnalysisResponse.Data? get() = chartData

    /** The pattern the screen opens on. */
    val initialPosition: Int get() = selectedIndex

    /** Set once the analysis and its quote are loaded. */
    val chartLoaded: LiveData<List<PatternItem>> get() = patterns

    /** One period tab per similar pattern: its range, titled by its period. */
    val periods: LiveData<List<AnalysisPeriod>> = patterns.map { items ->
        items.map { AnalysisPeriod(it.index, it.period, it.feature != null, it.beginTimestamp, it.endTimestamp) }
    }

    /** The pattern tab to select. */
    val selectedTab: LiveData<Int> get() = patternIndex

    /** The summary state; any change re-checks the pinned pages. */
    val layoutState get() = state

    /** Fires when the quote could not be loaded, so the screen can't be shown. */
    val errorEvent: LiveData<Unit?> get() = _clearEvent

    /**
     * Kept apart from _clearEvent, so a requested close and a load failure reach different
     * observers.
     */
    private val _closeEvent = SingleLiveEvent<Unit?>()

    /** Fires when the screen is asked to close. */
    val closeEvent: LiveData<Unit?> get() = _closeEvent

    /**
     * Posts null because the event carries no data and only the emission matters. Call it on the
     * main thread, since it sets value.
     */
    fun requestClose() {
        _closeEvent.value = null
    }

    /**
     * Collapses and hides the detail panel and leaves the summary fields untouched.
     */
    fun resetState() {
        _state.update { it.copy(detailExpanded = false, detailVisibility = View.GONE) }
    }

    /**
     * Fills the detail fields from the pattern's feature and marks it as the selected item. Yields
     * are fractions, so a futureYld of 0.0345 becomes 3.45 before formatting with two digits, and
     * Change.fromYield picks the direction marker. A pattern without a feature returns before
     * either step, leaving state and selection as they were.
     */
    fun updateDetail(pattern: PatternItem) {
        val feature = pattern.feature ?: return

        _state.update {
            it.copy(
                detailSimilarity = formatDecimal(feature.similarityScore * 100, 0) + "% 일치",
                detailYield = formatDecimal(feature.futureYld * 100, 2, false) + "%",
                detailYieldChange = Change.fromYield(feature.futureYld),
                detailMaxYield = formatDecimal(feature.futureMaxYld * 100, 2, false) + "%",
                detailMaxYieldChange = Change.fromYield(feature.futureMaxYld),
                detailMinYield = formatDecimal(feature.futureMinYld * 100, 2, false) + "%",
                detailMinYieldChange = Change.fromYield(feature.futureMinYld)
            )
        }

        val index = pattern.index

        // Rebuilds every item so only those with this index are selected and the rest are cleared;
        // assigning a new list lets observers redraw. If no list is loaded yet, the chain stops at
        // null and nothing is set.
        _patterns.value?.toMutableList()?.map { item ->
            item.withSelected(item.index == index)
        }?.let {
            _patterns.value = it
        }
    }

    /**
     * The index event goes out first, then resetState collapses the detail and updateDetail writes
     * the new detail and selection, so the detail starts collapsed each time a pattern is chosen.
     */
    override fun onPatternClick(pattern: PatternItem) {
        _selectedPatternIndex.value = pattern.index
        resetState()
        updateDetail(pattern)
    }

    companion object {
        /**
         * Builds the whole summary state from the analysis and quote. It sits in the companion but
         * reads the model's private fields, which Kotlin allows from a companion object.
         */
        fun buildChartState(
            model: ChartAnalysisViewModel,
            stockQuote: StockQuote,
            data: ChartAnalysisResponse.Data
        ): ChartAnalysisUiState {
            val periodName = ChartAnalysisHelper.periodName(model.candleType)
            val timeUnit = model.candleType
            val start = Calendar.getInstance().apply { timeInMillis = model.beginTimestamp }
            val end = Calendar.getInstance().apply { timeInMillis = model.endTimestamp }

            // Formats the interval by candle type. Intraday types show month.day with times,
            // collapsing to one date with a time range when start and end share month and day. The
            // months type shows two-digit year and month, and every other type shows two-digit
            // year, month and day.
            val timeIntervalLabel = run {
                // Taking the year modulo 100 keeps two digits, and Calendar months count from
                // zero, hence the +1.
                val year1 = start.get(Calendar.YEAR) % 100
                val month1 = start.get(Calendar.MONTH) + 1
                val day1 = start.get(Calendar.DAY_OF_MONTH)
                val hour1 = start.get(Calendar.HOUR_OF_DAY)
                val minute1 = start.get(Calendar.MINUTE)

                val year2 = end.get(Calendar.YEAR) % 100
                val month2 = end.get(Calendar.MONTH) + 1
                val day2 = end.get(Calendar.DAY_OF_MONTH)
                val hour2 = end.get(Calendar.HOUR_OF_DAY)
                val minute2 = end.get(Calendar.MINUTE)

                when {
                    ChartAnalysisHelper.isIntraday(timeUnit) -> {
                        if (month1 == month2 && day1 == day2) {
                            String.format("%02d.%02d(%02d:%02d ~ %02d:%02d)", month1, day1, hour1, minute1, hour2, minute2)
                        } else {
                            String.format("%02d.%02d(%02d:%02d) ~ %02d.%02d(%02d:%02d)", month1, day1, hour1, minute1, month2, day2, hour2, minute2)
                        }
                    }

                    timeUnit == "months" -> {
                        String.format("%02d.%02d ~ %02d.%02d", year1, month1, year2, month2)
                    }

                    else -> {
                        String.format(
                            "%02d.%02d.%02d ~ %02d.%02d.%02d", year1, month1, day1,
                            year2, month2, day2
                        )
                    }
                }
            }

            val quote = stockQuote
            // The badge is visible only when BadgeHelper says so for this quote; its text stays
            // null while hidden.
            val isBadged = BadgeHelper.isBadgeVisible(quote)
            val badgeVisibility = if (isBadged) View.VISIBLE else View.GONE
            val badgeText = if (isBadged) BadgeHelper.badgeText(quote) else null

            val similarChartCount = data.similarPatternsFeatures
                .size
            val count = "유사차트 ${similarChartCount}개"
            // An upward probability above one half gives RISE, and anything else gives FALL, so
            // exactly 0.5 shows as FALL with 50%.
            val change = if (data.upwardProbability > 0.5) Change.RISE else Change.FALL
            val probability = formatDecimal(data.upwardProbability * 100, 0) + "%"
            val maxChange = Change.fromYield(data.maxYield)
            val maxValue = formatDecimal(data.maxYield * 100, 2, false) + "%"
            val avgChange = Change.fromYield(data.averageYield)
            val avgValue = formatDecimal(data.averageYield * 100, 2, false) + "%"
            val count2 = "${data.similarPatternsFeatures.size}개의 유사차트 자세히 보기"
            // Negating compareTo sorts the distribution by order from largest to smallest.
            val dist = data.futureYieldDistribution
                .sortedWith(Comparator { a, b ->
                    -(a.order).compareTo(b.order)
                })

            return ChartAnalysisUiState(
                chartName = model.name,
                chartPeriod = "분석기간 : $periodName, $timeIntervalLabel",
                badgeVisibility = badgeVisibility,
                badgeText = badgeText,
                similarChartCount = count,
                trendChange = change,
                trendProbability = probability,
                maxPerformanceChange = maxChange,
                maxPerformanceValue = maxValue,
                avgPerformanceChange = avgChange,
                avgPerformanceValue = avgValue,
                futureYieldDistribution = dist,
                showOtherPatterns = count2
            )
        }

        /**
         * Maps each similar-pattern feature to a list item. Its position in the response becomes
         * index, which updateDetail and the click event later match on.
         */
        fun buildPatternItems(
            model: ChartAnalysisViewModel,
            data: ChartAnalysisResponse.Data
        ): List<PatternItem> {
            return data.similarPatternsFeatures.mapIndexed { index, feature ->
                val startPointDate = ChartAnalysisHelper.formatPointDate(model.candleType, feature.patternStartAt)
                val endPointDate = ChartAnalysisHelper.formatPointDate(model.candleType, feature.patternEndAt)
                val selected = index == model.selectedIndex
                // Timestamps come from toDate on the pattern bounds and are in milliseconds, like
                // the model's own begin and end.
                val beginTimestamp = feature.patternStartAt.toDate().time
                val endTimestamp = feature.patternEndAt.toDate().time
                val period = "$startPointDate ~ $endPointDate"
                // For candle types ending in 'm', the end date moves to a new line after the
                // separator; otherwise this equals period.
                val periodWithNewLine = "$startPointDate ~ ${if (model.candleType.last() == 'm') "\n" else ""}$endPointDate"
                val similarity = "${formatDecimal(feature.similarityScore * 100, 0)}% 일치"
                val performance = "수익률 ${formatDecimal(feature.futureYld * 100, 2, false)}%"

                PatternItem(
                    index = index,
                    isSelected = selected,
                    beginTimestamp = beginTimestamp,
                    endTimestamp = endTimestamp,
                    period = period,
                    periodWithNewLine = periodWithNewLine,
                    similarity = similarity,
                    performance = performance,
                    feature = feature
                )
            }
        }
    }

    /**
     * Fetches the news_keyword entry and parses the JSON string it carries. Any exception, from
     * the call or from parsing, yields an empty list, so a keyword failure does not stop the rest
     * of the load.
     */
    private suspend fun loadNewsKeywords(): List<String> {
        return try {
            val response = api.getSimpleData("news_keyword")
            GsonProvider.gson()
                .fromJson(response.data.data, NewsKeywordResponse::class.java)
                .newsKeywords
        } catch (e: Exception) {
            emptyList()
        }
    }

    init {
        // Subscribes for the model's lifetime. collectLatest cancels a badge update still in
        // progress when a newer event arrives.
        viewModelScope.launch {
            eventBus.events.filterIsInstance<Event.TradingSecuritiesChangedEvent>()
                .collectLatest {
                    val quote = _quote.value
                    // Before the quote has loaded there is nothing to check, so the badge stays
                    // hidden.
                    val isBadged = quote?.let { BadgeHelper.isBadgeVisible(it) } ?: false
                    val badgeVisibility = if (isBadged) View.VISIBLE else View.GONE
                    val badgeText = if (isBadged) quote?.let { BadgeHelper.badgeText(it) } else null

                    _state.update { current ->
                        current.copy(
                            badgeVisibility = badgeVisibility,
                            badgeText = badgeText
                        )
                    }
                }
        }

        // Loads off the main thread. LiveData values are set only inside withContext(Main),
        // because setValue must run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val data = chartData ?: return@launch

            // runCatching with getOrNull turns a thrown fetch into null, so the type check below
            // covers both a failure and a result of another type.
            val quoteResult = runCatching {
                chartRepository.fetchQuote(code)
            }.getOrNull()

            if (quoteResult !is StockQuote) {
                withContext(Dispatchers.Main) {
                    _clearEvent.value = null
                }

                return@launch
            }

            // UI thread friendly model
            val patternItems = buildPatternItems(this@ChartAnalysisViewModel, data)
            // Runs only after the quote succeeds, so keywords are requested only for a screen that
            // will be shown.
            val newsKeywords = loadNewsKeywords()
            val uiState = buildChartState(this@ChartAnalysisViewModel, quoteResult, data)
            // The before-purchase banner parameters are published only for unpaid analyses; paid
            // ones publish null.
            val bannerParams = if (!data.paid) StockPlusBannerHelper.Params.CHART_ANALYSIS_BEFORE_PURCHASE else null

            // The quote is stored first, so the trading-event handler can compute the badge from
            // it. The state assignment replaces the whole earlier state, including any detail
            // fields.
            withContext(Dispatchers.Main) {
                _quote.value = quoteResult
                _patterns.value = patternItems
                _newsKeywords.value = newsKeywords
                _state.value = uiState
                _bannerParams.value = bannerParams
            }
        }
    }
}
