/*
 * Runs the portrait chart of a stock's detail screen: it hands the base chart fragment this
 * layout's views and adds a chart analysis panel driven by DetailChartAnalysisViewModel. Clicks on
 * the toggle, the result panel and the chart's custom mark call into that view model, and
 * initObservers collects its analysisState, functionState, overlayState and events flows to redraw
 * the panel, the chart and the toasts. Each chart option change and each realtime snapshot passes
 * the current option and the privilege flag on to the view model. The landscape chart is started
 * through fenvoZaLauncher, and its result writes back the split count, the active chart and the
 * chart styles. The extension observeChartAnalysis combines analysis and ticket state to drive the
 * toggle row's badge, tooltip and three-line-break flag.
 */
package com.torlavia.stockplus.ui.chart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.chart.ChartStyleData
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType
import com.torlavia.stockplus.model.data.premium.ChartAnalysisService
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.response.TrendsChangeTypesStatistics
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import com.torlavia.stockplus.network.param.TrendType
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisHelper
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisTicketDialogFragment
import com.torlavia.stockplus.util.TooltipType
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity
import o.ContextProvider as AppContextHolder
import realtime.AppPreferences
import common.BaseChartFragment
import app.CallDispatcher
import common.ChangeColors as ChangeColor
import common.ChartAnalysisResultBinding
import common.ChartInfoView
import common.ChartOption
import common.ChartPageHost
import common.DimensionUtils as DimensionUtil
import realtime.EventLogger
import common.LiveDataObservers as FlowObserver
import common.FragmentDetailPortraitChartBinding
import o.GlobalPref as GlobalPreference
import app.TextPopupWindow as HelpPopupWindow
import common.IndexChartOption
import common.InfoDialogFragment
import common.Injected
import o.RealtimeTokenManager
import common.StockChartOption
import o.ShowToast as ToastHelper
import common.TradeSecuritiesRepository
import fcl.garnetec.overlay.CustomMarkChart
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import com.torlavia.stockplus.view.widget.ToggleActions
import common.ChartActivity
import fcl.garnetec.setting.FenvoZaKey
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * 종목 상세 - 시세 - 차트 포트레이트 fragment.
 */
class DetailPortraitChartFragment : BaseChartFragment<FragmentDetailPortraitChartBinding>() {

    // 십자선 on/off 로깅 중복 방지용 상태
    private var isFutureLineSelected = false

    /**
     * Records and checks whether the chart-analysis open tooltip has been shown, both here and in
     * observeChartAnalysis.
     */
    @Injected
    lateinit var globalPref: GlobalPreference

    /**
     * Read on every realtime snapshot to set the analysis view model's isPrivileged flag from the
     * USA token type.
     */
    @Injected
    lateinit var realtimeTokenManager: RealtimeTokenManager

    /**
     * Set in onAttach only when the host context implements ChartPageHost; while null,
     * isIdleOnFirstPage returns false.
     */
    private var pageHost: ChartPageHost? = null

    /**
     * Shows the split-mode warning and every message from the analysis view model's events flow.
     */
    @Injected
    lateinit var showToast: ToastHelper

    /**
     * During an analysis, an empty securities id lets trade entry through without checking the
     * trade params.
     */
    @Injected
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    // 차트 분석 관련 기능들.
    private val chartAnalysisViewModel: DetailChartAnalysisViewModel by viewModels()

    // 차트예측 결과에서 선택된 미래 패턴 인덱스 (-1: 선택 없음)
    private var highlightedFutureIndex = -1

    /**
     * Layout resource for this screen's binding.
     */
    override val resId: Int = R.layout.fragment_detail_portrait_chart

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; it receives the landscape chart's result.
     */
    private val fenvoZaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK with a non-null data intent changes anything; a cancelled or
                // empty result leaves the charts as they are.
                val data = result.data
                if (data != null) {
                    // A missing extra yields -1, so the count and the index are each applied only
                    // when the returned intent carries them.
                    val multiChartCount = data.getIntExtra("multi_chart_count", -1)
                    val selectedIndex = data.getIntExtra("selected_index", -1)
                    // API 33 and above use the typed overload, older versions the untyped one;
                    // either gives null when the extra is absent.
                    val chartStyles = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableArrayListExtra("chart_styles", ChartStyleData::class.java)
                    } else {
                        data.getParcelableArrayListExtra<ChartStyleData>("chart_styles")
                    }
                    // Only a changed count is saved under MULTI_CHART_COUNT and pushed to
                    // mutableMultiChartCount; e.g. returning 2 while 2 charts are shown writes
                    // nothing.
                    if (multiChartCount != -1) {
                        if (chartViewModel().multiChartCount.value != multiChartCount) {
                            val model = chartViewModel()
                            val editor = AppPreferences.getSharedPreferences().edit()
                            editor.putInt("MULTI_CHART_COUNT", multiChartCount)
                            editor.apply()
                            model.mutableMultiChartCount.value = multiChartCount
                        }
                    }
                    // The returned active chart is applied only when it differs from the current
                    // activatedIndex.
                    if (selectedIndex != -1) {
                        if (customBinding.chartLayout.activatedIndex != selectedIndex) {
                            customBinding.chartLayout.currentActivatedIndex = selectedIndex
                        }
                    }
                    // Style i is applied to charts[i], so charts must hold at least as many
                    // entries as the returned list or the indexing throws; settings are saved and
                    // views updated after each chart.
                    chartStyles?.forEachIndexed { index, style ->
                        val chartLayout = customBinding.chartLayout
                        chartLayout.charts[index].refreshChart(style.style, style.interval)
                        ChartLayout.saveChartSettings(chartLayout)
                        chartLayout.updateChartViews()
                    }
                    // The toggle row is refreshed after every OK result with data, even when
                    // nothing changed.
                    toggleActions.value.refreshActions()
                }
            }
        }

    // The activity's detail view model and the base's toggle actions, read through .value.
    private val detailViewModel: Lazy<DetailViewModel> = activityViewModels<DetailViewModel>()

    /**
     * Resolved on first .value from the base fragment's sharedToggleActions, then reused.
     */
    private val toggleActions: Lazy<ToggleActions> = lazy { sharedToggleActions() }

    /** The toggle actions, as the analysis observer reads them through .value. */
    internal val toggleFlow: Lazy<ToggleActions>
        get() = toggleActions

    /**
     * The analysis panel as the toggle row shows it: whether an analysis is open, the tickets
     * left, and whether their count is hidden (a paid user needs none).
     */
    data class ChartAnalysisVisibility(val isVisible: Boolean, val countValue: Int, val countText: Boolean)

    /**
     * combine emits whenever either flow emits, once both have a value; the panel counts as
     * visible for any state but Inactive, Failure and Message included, and isAvailable is carried
     * as the flag that hides the count.
     */
    internal val chartAnalysisFlow: Flow<ChartAnalysisVisibility>
        get() = combine(chartAnalysisViewModel.analysisState, chartAnalysisViewModel.functionState) { state, function ->
            ChartAnalysisVisibility(
                state !is DetailChartAnalysisViewModel.AnalysisState.Inactive,
                function.ticketCount,
                function.isAvailable
            )
        }

    /** The analysis row's views: the tickets badge and its text, and the tooltip shown when analysis opens. */
    class AnalysisViews(
        val countView: View,
        val valueView: TextView,
        val container: FragmentDetailPortraitChartBinding.TooltipBinding,
    )

    /**
     * A new AnalysisViews wrapper over the same binding views is built on each read.
     */
    internal val analysisBinding: AnalysisViews
        get() = AnalysisViews(customBinding.chartAnalysisCountLayout, customBinding.chartAnalysisCountText, customBinding.chartAnalysisTooltip)

    /** The analysis as the toggle row drives it: the chart's three-line-break setting, and closing it. */
    inner class AnalysisController {
        // Reads and writes go straight to the analysis view model, so this holds no state of its
        // own.
        var isThreeLineBreak: Boolean
            get() = chartAnalysisViewModel.threeLineBreak()
            set(value) = chartAnalysisViewModel.updateThreeLineBreak(value)

        // Resets the analysis in the view model; observeChartAnalysis calls it whenever the panel
        // becomes inactive.
        fun reset() = chartAnalysisViewModel.resetAnalysis()
    }

    /**
     * Single controller instance used by observeChartAnalysis.
     */
    internal val analysisController = AnalysisController()

    /** Shows "[count]회" unless [isHidden] or there is no count. */
    internal fun TextView.setCountText(count: Int, isHidden: Boolean) = Companion.setCountText(this, count, isHidden)

    /**
     * Returns the same layout as getChartLayout.
     */
    override fun chartLayout(): ChartLayout = getChartLayout()

    // The split popup's icons for one to four charts.
    override fun layoutIconResIds(): List<Int> = ChartAvailable.chartAnalysisIcons

    /**
     * Selects the portrait set of toggle actions.
     */
    override fun toggleActionType(): ChartAvailable.Orientation = ChartAvailable.Orientation.Portrait

    // The expand request opens the landscape chart.
    override fun onChartExpandRequested() {
        openLandscapeChart()
    }

    /**
     * Label of the chart setting entry.
     */
    override fun fenvoZaLabel(): String = "차트설정"

    // The setting button opens the layout popup (chart split and the chart setting entry) and shows
    // the split count's icon.
    override fun layoutButton(): View = getFenvoZaButton()

    /**
     * The same fenvoZaButton view that layoutButton returns, read here as an ImageView for the
     * split icon.
     */
    override fun layoutIcon(): ImageView = customBinding.fenvoZaButton

    /**
     * The landscape button doubles as the expand button.
     */
    override fun expandButton(): View = getLandscapeButton()

    // The chart is not split while a chart analysis is shown.
    override fun isChartSplitAvailable(): Boolean = isChartAnalysisInactive()

    /**
     * Each getter below hands the base fragment a view from this screen's binding.
     */
    override fun getChartLayout(): ChartLayout {
        return customBinding.chartLayout
    }

    override fun getChartInfoView(): ChartInfoView {
        return customBinding.chartInfoView
    }

    override fun getChartContainerView(): View {
        return customBinding.chartContainer
    }

    override fun getLandscapeButton(): ImageView {
        return customBinding.landscapeButton
    }

    override fun getFenvoZaButton(): View {
        return customBinding.fenvoZaButton
    }

    override fun getLandscapeChartLabel(): String {
        return "가로차트"
    }

    override fun getSettingTypes(): List<Int> {
        return ChartAvailable.availableTypes()
    }

    /**
     * Inactive is judged from the toggle button's selected state, not from the view model's
     * analysis state.
     */
    override fun isChartAnalysisInactive(): Boolean {
        return !customBinding.chartAnalysisToggle.isSelected
    }

    /**
     * True only when no analysis data exists, a page host is attached and its current page is 0.
     */
    override fun isIdleOnFirstPage(): Boolean {
        val currentPage = pageHost?.getCurrentPage()
        return chartAnalysisViewModel.analysisData == null && currentPage != null && currentPage == 0
    }

    /**
     * Without analysis data this returns false; with it, an empty securities id allows entry, and
     * otherwise only Holding trade params do.
     */
    override fun isTradeEntryAllowed(): Boolean {
        if (chartAnalysisViewModel.analysisData != null) {
            return if (tradeSecuritiesRepository.getSecuritiesId().isEmpty()) true
            else simpleTradeLauncher.tradeParams == TradeParams.Holding
        }
        return false
    }

    /**
     * Only a change that matches the current chart's type and interval updates candleKey and
     * activatedIndex; a change reported for another chart is ignored.
     */
    override fun onChartIntervalChanged(chartType: Int, chartInterval: Int, activatedIndex: Int) {
        val chart = customBinding.chartLayout.currentChart()
        if (chart.chartType == chartType && chart.chartInterval == chartInterval) {
            val viewModel = chartAnalysisViewModel
            viewModel.candleKey = ChartAnalysisHelper.getChartKey(chartType, chartInterval)
            viewModel.activatedIndex = activatedIndex

            // 차트예측이 활성화된 상태라면 바뀐 차트로 다시 분석한다.
            if (viewModel.mutableAnalysisState.value !is DetailChartAnalysisViewModel.AnalysisState.Inactive) {
                // An active analysis is rerun on the new candles with the recommended length and a
                // false flag, as retry and toggle-on also do.
                chartAnalysisViewModel.requestAnalysis(
                    customBinding.chartLayout.currentChart().customMark.recommendedLength, false)
            }
        }
    }

    override fun initViews() {
        // The base views are set up first; this screen's toggle row then becomes the chart
        // layout's toggle container.
        super.initViews()
        // The period toggles are built over this screen's toggle row.
        customBinding.chartLayout.toggleContainer = customBinding.toggleContainer
        // The tooltip starts hidden; observeChartAnalysis shows it when the preference asks, and
        // tapping it records it as shown.
        customBinding.chartAnalysisTooltip.root.isVisible = false
        customBinding.chartAnalysisTooltip.tooltipText.text = TooltipType.CHART_ANALYSIS_OPEN.message
        customBinding.chartAnalysisTooltip.root.setOnClickListener { hideChartAnalysisTooltip() }

        // 차트예측 ON/OFF 버튼
        customBinding.chartAnalysisToggle.setOnClickListener { toggleChartAnalysis() }

        // The detail, close and retry buttons of the result panel each route to one handler below.
        customBinding.chartAnalysisResult.detailLayout.setOnClickListener { openChartAnalysisDetail() }
        customBinding.chartAnalysisResult.closeButton.setOnClickListener { closeChartAnalysis() }
        customBinding.chartAnalysisResult.retryButton.setOnClickListener { retryChartAnalysis() }

        // The listener is attached to the chart current at this moment, and every callback below
        // works on that captured chart.
        val chart = customBinding.chartLayout.currentChart()
        chart.customMark.setActionListener(object : CustomMarkChart.CustomMarkActionListener {
            // Picks one of three paths from functionState: an available function starts the
            // analysis, remaining tickets open the consent dialog, and otherwise the information
            // dialog is shown; e.g. isAvailable false and ticketCount 3 opens the dialog for 3
            // tickets.
            override fun onResultButtonClicked() {
                val funcState = chartAnalysisViewModel.functionState.value
                val ticketCount = funcState.ticketCount

                if (funcState.isAvailable) {
                    // 분석 가능한 경우.
                    chartAnalysisViewModel.startAnalysis()
                } else if (ticketCount > 0) {
                    // 티켓 사용 동의 다이얼로그 띄우기.
                    val dialog = ChartAnalysisTicketDialogFragment.newInstance(ticketCount)
                    // The right button consumes a ticket through useTicket; neither button does
                    // anything else here.
                    dialog.leftButtonCallback = { false }
                    dialog.rightButtonCallback = { chartAnalysisViewModel.useTicket(); false }
                    dialog.show(childFragmentManager, "chart_analysis_ticket")
                } else {
                    ChartAnalysisService.showInformationDialogFragment(requireActivity())
                }

                // 결과보기 클릭 로깅
                try {
                    // Labels the click "추천기간" when the selected length equals the recommended
                    // length for the current candleKey, e.g. both 60, and "직접선택" otherwise,
                    // including when no recommendation exists.
                    val chartKey = chartAnalysisViewModel.candleKey
                    val length = chart.customMark.selectedAreaInfo.length
                    val recommendedLength =
                        chartAnalysisViewModel.recommendedLengths[chartAnalysisViewModel.candleKey]
                    EventLogger.log(
                        "종목상세_시세_차트",
                        "차트예측_결과보기클릭",
                        chartKey,
                        if (recommendedLength != null && length == recommendedLength) "추천기간" else "직접선택"
                    )
                } catch (e: Exception) {
                    // 로깅 실패는 무시한다.
                }
            }

            // The chart's candle index is shifted down by one, so 0 becomes -1, the no-selection
            // value of highlightedFutureIndex; the close, divider and detail views are shown again
            // for any selection.
            override fun onHighlightedFutureLineChanged(candleIndex: Int) {
                val futureCandleOffset = candleIndex - 1
                highlightedFutureIndex = futureCandleOffset
                customBinding.chartAnalysisResult.closeButton.isVisible = true
                customBinding.chartAnalysisResult.divider.isVisible = true
                customBinding.chartAnalysisResult.detailLayout.isVisible = true
                chartAnalysisViewModel.selectFutureLine(futureCandleOffset)

                // Logs only when the selection flips between on and off, so moving between
                // selected lines logs once.
                val isSelected = futureCandleOffset >= 0
                if (isFutureLineSelected != isSelected) {
                    isFutureLineSelected = isSelected
                    EventLogger.log(
                        "종목상세_시세_차트",
                        "차트예측_분석후_개별패턴선택",
                        "십자선".plus(if (futureCandleOffset >= 0) "on" else "off")
                    )
                }
            }

            // The new length is stored on the mark and drawn before the analysis is requested
            // again, this time with a true flag.
            override fun onSelectedAreaChanged(candleCount: Int) {
                chart.customMark.selectedAreaInfo.length = candleCount
                chart.refreshLayout(false)
                chartAnalysisViewModel.requestAnalysis(candleCount, true)

                // 선택영역 변경 로깅
                EventLogger.log(
                    "종목상세_시세_차트",
                    "차트예측_기간변경클릭",
                    null,
                    ChartAnalysisHelper.getLogLabel(chart.chartType, chart.chartInterval)
                )
            }
        })

        // A period radio click goes through showBreakawayDialogIfNeeded with the analysis start
        // time, which receives onConfirm and onCancel and decides when either runs.
        toggleActions.value.setRadioClickCallback { onConfirm, onCancel ->
            detailViewModel.value.showBreakawayDialogIfNeeded(
                DetailViewModel.ChartAnalysisBreakawayType.Breakaway,
                "봉타입변경",
                chartAnalysisViewModel.analysisStartTime,
                onConfirm,
                onCancel
            )
        }
    }

    override fun initObservers() {
        // Base observers are registered first; this adds the trend counts and the four analysis
        // flows.
        super.initObservers()
        val model = chartViewModel()
        // Each count is underlined and any line break turned into <br> before parsing as HTML;
        // e.g. 12 becomes an underlined "12".
        FlowObserver.observe(this, model.trendStatistics) { statistics: TrendsChangeTypesStatistics ->
            customBinding.upperLimitCountText.text = HtmlCompat.fromHtml(
                "<u>${statistics.upperLimitCount}</u>".replace(Regex("(\\r)?\\n"), "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            customBinding.riseCountText.text = HtmlCompat.fromHtml(
                "<u>${statistics.riseCount}</u>".replace(Regex("(\\r)?\\n"), "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            customBinding.evenCountText.text = HtmlCompat.fromHtml(
                "<u>${statistics.evenCount}</u>".replace(Regex("(\\r)?\\n"), "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            customBinding.fallCountText.text = HtmlCompat.fromHtml(
                "<u>${statistics.fallCount}</u>".replace(Regex("(\\r)?\\n"), "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            customBinding.lowerLimitCountText.text = HtmlCompat.fromHtml(
                "<u>${statistics.lowerLimitCount}</u>".replace(Regex("(\\r)?\\n"), "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        val viewModel = chartAnalysisViewModel
        // Collected only while STARTED; Failure, Message and Result each get their panel layout,
        // and every other state hides the panel.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.analysisState.collect { state ->
                    val resultBinding = customBinding.chartAnalysisResult
                    when (state) {
                        is DetailChartAnalysisViewModel.AnalysisState.Failure ->
                            showAnalysisFailure(resultBinding, state) { retryChartAnalysis() }
                        is DetailChartAnalysisViewModel.AnalysisState.Message ->
                            showAnalysisMessage(resultBinding, state)
                        is DetailChartAnalysisViewModel.AnalysisState.Result ->
                            showAnalysisResult(resultBinding, state)
                        else -> hideAnalysisResult(resultBinding)
                    }
                }
            }
        }
        // Every function state change redraws the current chart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.functionState.collect {
                    customBinding.chartLayout.currentChart().refreshLayout(false)
                }
            }
        }
        // Events are collected from CREATED, so toast messages still arrive while the fragment is
        // stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { message ->
                    showToast.show(message, 0, true)
                }
            }
        }
        // Every overlay state change redraws the current chart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.overlayState.collect {
                    customBinding.chartLayout.currentChart().refreshLayout(false)
                }
            }
        }
    }

    /**
     * Popups are closed first so none stays open behind the landscape chart.
     */
    override fun openLandscapeChart() {
        settingPopup().dismiss()
        detailViewModel.value.dismissPopups()
        // The intent is built through DetailActivity.dispatch with the host activity, so the host
        // must be a DetailActivity or the cast throws.
        val intent = DetailActivity.dispatch(
            arrayOf<Any>(activity as DetailActivity),
            47553108,
            -47553070,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1865828216
        ) as Intent
        // The active chart index goes along so the landscape chart opens on the same chart, and
        // launching through fenvoZaLauncher brings its result back.
        intent.putExtra("selected_index", customBinding.chartLayout.activatedIndex)
        fenvoZaLauncher.launch(intent)
        val chartOption = currentChartOption()
        // The landscape-on log is written only when a chart option is present.
        if (chartOption != null) {
            EventLogger.log("종목상세_시세_차트", "가로차트_On", null, chartOption.getName())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves pageHost null.
        pageHost = context as? ChartPageHost
    }

    override fun dismissPopups() {
        detailViewModel.value.dismissPopups()
    }

    /**
     * The tooltip, trend counts and related-index views are hidden first, and each branch below
     * shows only what its option type needs.
     */
    override fun onChartOptionChanged(chartOption: ChartOption, testMode: Boolean) {
        super.onChartOptionChanged(chartOption, testMode)
        customBinding.chartAnalysisTooltip.root.isVisible = false
        customBinding.trendLayout.isVisible = false
        customBinding.relatedIndexLabel.isVisible = false
        customBinding.relatedIndexHelpButton.isVisible = false

        if (chartOption is IndexChartOption) {
            // 국내 지수 등락 종목수 영역.
            if (CallDispatcher.dispatch(
                    arrayOf<Any?>(chartOption), -1376072823, 1376072825,
                    System.currentTimeMillis().toInt()) as Boolean
            ) {
                // Exactly this index code maps to kospi; any other index that passes the check
                // maps to kosdaq.
                val market = if (chartOption.getCode() == "KRD020020008") "kospi" else "kosdaq"
                customBinding.trendLayout.isVisible = true
                // The five count views are bound in list order, so view i opens
                // TrendType.entries[i] in openMarketTrend.
                listOf(
                    customBinding.upperLimitCountText,
                    customBinding.riseCountText,
                    customBinding.evenCountText,
                    customBinding.fallCountText,
                    customBinding.lowerLimitCountText
                ).forEachIndexed { index, view ->
                    view.setOnClickListener { openMarketTrend(index, market) }
                }
                // The loaded statistics reach the trendStatistics observer registered in
                // initObservers.
                chartViewModel().loadTrendStatistics(market)
            } else {
                customBinding.trendLayout.isVisible = false
            }
        } else if (chartOption is StockChartOption) {
            // 해외 관련지수 info 영역
            if (chartOption.getExchangeCountry() != ExchangeCountry.KOREA) {
                customBinding.relatedIndexLabel.isVisible = true
                customBinding.relatedIndexHelpButton.isVisible = true
                customBinding.relatedIndexHelpButton.setOnClickListener { anchor ->
                    HelpPopupWindow(
                        requireContext(),
                        AppContextHolder.getContext()?.getString(R.string.future_related_index_help).orEmpty()
                    ).showAsDropDown(anchor, 0, DimensionUtil.dpToPx(1f))
                }
            } else {
                customBinding.relatedIndexLabel.isVisible = false
                customBinding.relatedIndexHelpButton.isVisible = false
            }
        } else {
            customBinding.trendLayout.isVisible = false
            customBinding.relatedIndexLabel.isVisible = false
            customBinding.relatedIndexHelpButton.isVisible = false
        }

        // The view model receives the option after the views are set, whatever branch was taken.
        chartAnalysisViewModel.updateChartOption(chartOption)
    }

    override fun onSecuritiesDataEvent(realtime: RecentStockData) {
        super.onSecuritiesDataEvent(realtime)
        // Only snapshot events refresh the flag, and the USA token type is checked whatever the
        // stock's country.
        if (realtime.isSnapshot) {
            chartAnalysisViewModel.isPrivileged =
                realtimeTokenManager.getTokenType(ExchangeCountry.USA) == RealtimeTokenType.Privileged
        }
    }

    override fun onIndexDataEvent(event: IndexData) {
        super.onIndexDataEvent(event)
        // Index snapshots refresh the same flag the same way as stock snapshots.
        if (event.isSnapshot) {
            chartAnalysisViewModel.isPrivileged =
                realtimeTokenManager.getTokenType(ExchangeCountry.USA) == RealtimeTokenType.Privileged
        }
    }

    private fun showAnalysisGuide(message: String) {
        InfoDialogFragment
            .newInstance("차트 예측 안내", message)
            .show(childFragmentManager, "chart_analysis")
    }

    /**
     * A retry always uses the recommended length, not a length the user selected on the chart.
     */
    private fun retryChartAnalysis() {
        chartAnalysisViewModel.requestAnalysis(
            customBinding.chartLayout.currentChart().customMark.recommendedLength, false)
    }

    private fun openMarketTrend(index: Int, market: String) {
        // The index comes from the count view's position; one beyond TrendType.entries throws.
        val type = TrendType.entries[index]
        startActivity(
            MarketTrendDetailActivity.createDomesticIntent(
                requireActivity(), "국내지수", KoreaCollectionKey.KoreaIndex.key, market, type))
    }

    private fun closeChartAnalysis() {
        // The analysis is closed before the log reads the active chart's type and interval.
        chartAnalysisViewModel.closeAnalysis()
        val chartLayout = customBinding.chartLayout
        val chartType = chartLayout.charts[chartLayout.activatedIndex].chartType
        val chartLayout2 = customBinding.chartLayout
        EventLogger.log(
            "종목상세_시세_차트",
            "차트예측_x버튼클릭",
            null,
            ChartAnalysisHelper.getLogLabel(chartType, chartLayout2.charts[chartLayout2.activatedIndex].chartInterval)
        )
    }

    private fun openChartAnalysisDetail() {
        // Without a chart option or analysis data this returns before any logging.
        val chartOption = currentChartOption() ?: return
        val analysisData = chartAnalysisViewModel.analysisData ?: return
        val futureIndex = highlightedFutureIndex
        val chartLayout = customBinding.chartLayout
        // The crosshair and tool are closed and popups dismissed before the detail screen opens.
        chartLayout.charts[chartLayout.activatedIndex].closeCrosshairAndTool()
        detailViewModel.value.dismissPopups()
        val chartKey = chartAnalysisViewModel.candleKey
        val analysisLength = chartAnalysisViewModel.analysisLength
        // With no candleKey or analysisLength no screen opens, but the click is still logged.
        if (chartKey != null && analysisLength != null) {
            val context = requireContext()
            // The selected range, the close value on the result and the highlighted future index
            // (-1 for none) go along with the analysis data.
            val beginTimeMs = customBinding.chartLayout.currentChart().customMark.selectedAreaInfo.beginTimeMs
            val endTimeMs = customBinding.chartLayout.currentChart().customMark.selectedAreaInfo.endTimeMs
            startActivity(
                ChartAnalysisActivity.newIntent(
                    context,
                    analysisData,
                    chartOption.getCode(),
                    chartOption.getName(),
                    chartOption.getMarketType(),
                    chartKey,
                    analysisLength,
                    beginTimeMs,
                    endTimeMs,
                    customBinding.chartLayout.currentChart().customMark.closeValueOnResult,
                    futureIndex
                )
            )
        }
        EventLogger.log("종목상세_시세_차트", "차트예측_상세보기 클릭")
    }

    private fun hideChartAnalysisTooltip() {
        // The tooltip is recorded as shown before it is hidden, so the preference stops showing
        // it.
        globalPref.setTooltipShown(TooltipType.CHART_ANALYSIS_OPEN)
        customBinding.chartAnalysisTooltip.root.isVisible = false
    }

    private fun toggleChartAnalysis() {
        // A visible tooltip is dismissed and recorded first, even when the split guard below stops
        // the toggle.
        if (customBinding.chartAnalysisTooltip.root.isVisible) {
            globalPref.setTooltipShown(TooltipType.CHART_ANALYSIS_OPEN)
            customBinding.chartAnalysisTooltip.root.isVisible = false
        }

        // 분할 모드 방어 로직
        if (customBinding.chartLayout.chartCount > 1) {
            showToast.show("차트분할 상태에서는 차트예측을 실행하실 수 없습니다.", 0, true)
            return
        }

        // A selected toggle means turning off: checkBreakaway receives the Deactivation type and
        // runs closeAnalysis through its callback.
        if (customBinding.chartAnalysisToggle.isSelected) {
            DetailViewModel.checkBreakaway(
                detailViewModel.value,
                DetailViewModel.ChartAnalysisBreakawayType.Deactivation,
                "기능 off",
                chartAnalysisViewModel.analysisStartTime
            ) { chartAnalysisViewModel.closeAnalysis() }

            // 차트예측 off 액션 로깅
            val chartLayout = customBinding.chartLayout
            // The off click is logged right after checkBreakaway returns, whether or not the
            // analysis has been closed yet.
            val chartType = chartLayout.charts[chartLayout.activatedIndex].chartType
            val chartLayout2 = customBinding.chartLayout
            EventLogger.log(
                "종목상세_시세_차트",
                "차트예측_버튼클릭",
                "off",
                ChartAnalysisHelper.getLogLabel(chartType, chartLayout2.charts[chartLayout2.activatedIndex].chartInterval)
            )
            return
        }

        // Turning on requests an analysis with the current chart's recommended length.
        chartAnalysisViewModel.requestAnalysis(
            customBinding.chartLayout.currentChart().customMark.recommendedLength, false)

        // 차트예측 on 액션 로깅
        val chartLayout = customBinding.chartLayout
        val chartType = chartLayout.charts[chartLayout.activatedIndex].chartType
        val chartLayout2 = customBinding.chartLayout
        EventLogger.log(
            "종목상세_시세_차트",
            "차트예측_버튼클릭",
            "on",
            ChartAnalysisHelper.getLogLabel(chartType, chartLayout2.charts[chartLayout2.activatedIndex].chartInterval)
        )
    }

    private fun showAnalysisFailure(
        binding: ChartAnalysisResultBinding,
        state: DetailChartAnalysisViewModel.AnalysisState.Failure,
        retry: () -> Unit
    ) {
        // A failure hides close, divider and detail and shows retry; both the retry button and the
        // message text rerun the analysis.
        binding.root.isVisible = true
        binding.closeButton.isVisible = false
        binding.divider.isVisible = false
        binding.detailLayout.isVisible = false
        binding.retryButton.isVisible = true
        val message = state.message
        binding.messageText.isVisible = true
        binding.messageText.gravity = Gravity.CENTER
        binding.messageText.setLineHeight(DimensionUtil.dpToPx(16f))
        // A null message shows as empty text, and line breaks become <br> for the HTML parse.
        binding.messageText.text = HtmlCompat.fromHtml(
            (message ?: "").replace(Regex("(\\r)?\\n"), "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.messageText.setOnClickListener { retry() }
    }

    private fun showAnalysisMessage(
        binding: ChartAnalysisResultBinding,
        state: DetailChartAnalysisViewModel.AnalysisState.Message
    ) {
        binding.root.isVisible = true
        // The close button and divider follow the state's closable flag.
        binding.closeButton.isVisible = state.closable
        binding.divider.isVisible = state.closable
        binding.detailLayout.isVisible = false
        binding.retryButton.isVisible = false
        val message = state.message
        binding.messageText.isVisible = true
        binding.messageText.gravity = Gravity.CENTER

        // "&&"가 포함된 메시지는 안내 링크를 가진 문구로 변환한다.
        if (message.contains("&&")) {
            // A message containing "&&" is split by ChartAnalysisHelper.parseMessage into styled
            // text and a guide text, and a tap opens the guide dialog.
            val (spanned, guide) = ChartAnalysisHelper.parseMessage(requireContext(), message)
            binding.messageText.setLineHeight(DimensionUtil.dpToPx(13f))
            binding.messageText.text = spanned
            binding.messageText.setOnClickListener { showAnalysisGuide(guide) }
            return
        }
        // Plain messages use a 16dp line height instead of 13dp.
        binding.messageText.setLineHeight(DimensionUtil.dpToPx(16f))
        binding.messageText.text = HtmlCompat.fromHtml(
            message.replace(Regex("(\\r)?\\n"), "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The listener is cleared because the same view may still hold a guide or retry listener
        // from an earlier state.
        binding.messageText.setOnClickListener(null)
    }

    private fun showAnalysisResult(
        binding: ChartAnalysisResultBinding,
        state: DetailChartAnalysisViewModel.AnalysisState.Result
    ) {
        // A result shows close, divider and detail, hides the message and retry, and fills three
        // label and value rows.
        binding.root.isVisible = true
        binding.closeButton.isVisible = true
        binding.divider.isVisible = true
        binding.detailLayout.isVisible = true
        binding.messageText.isVisible = false
        binding.retryButton.isVisible = false
        binding.firstLabel.text = state.firstLabel
        binding.firstValue.text = state.firstValue
        // Each value's color comes from its change value through ChangeColor.colorResOf.
        binding.firstValue.setTextColor(
            ContextCompat.getColor(requireContext(), ChangeColor.colorResOf(state.firstChange)))
        binding.secondLabel.text = state.secondLabel
        binding.secondValue.text = state.secondValue
        binding.secondValue.setTextColor(
            ContextCompat.getColor(requireContext(), ChangeColor.colorResOf(state.secondChange)))
        binding.thirdLabel.text = state.thirdLabel
        binding.thirdValue.text = state.thirdValue
        binding.thirdValue.setTextColor(
            ContextCompat.getColor(requireContext(), ChangeColor.colorResOf(state.thirdChange)))
        binding.summaryText.text = state.summary
        // Text sizes from the state are applied as dp units.
        binding.summaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, state.summaryTextSize)
        binding.descriptionText.text = state.description
        binding.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, state.descriptionTextSize)
    }

    private fun hideAnalysisResult(binding: ChartAnalysisResultBinding) {
        // Only the panel root is hidden; the child views keep their last visibility and text until
        // the next state sets them.
        binding.root.isVisible = false
    }

    /**
     * Static entry points that hand clicks and chart access from outside into this fragment.
     */
    companion object {
        /** The analysis toggle's click, as [o.DetailPortraitChartClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: DetailPortraitChartFragment) = fragment.toggleChartAnalysis()

        /** A message's retry click, as [o.DetailPortraitChartActionListener] hands it on. */
        @JvmStatic
        fun onActionClick(action: Function0<*>) {
            // Runs the given retry action.
            action.invoke()
        }

        /** The fragment's chart layout, which the refresh action refreshes. */
        @JvmStatic
        internal fun chartController(fragment: DetailPortraitChartFragment): ChartLayout = fragment.getChartLayout()

        /**
         * Shows "N회" only when not hidden and the count is positive; e.g. (3, false) shows "3회",
         * while (0, false) and (3, true) both hide the view.
         */
        @JvmStatic
        fun setCountText(view: TextView, count: Int, isHidden: Boolean) {
            if (!isHidden && count > 0) {
                view.isVisible = true
                view.text = "${count}회"
                return
            }
            view.isVisible = false
        }
    }
}

/**
 * Shows or hides the chart analysis views whenever the debounced analysis state changes.
 */
internal fun DetailPortraitChartFragment.observeChartAnalysis() {
    // Runs on the fragment's lifecycleScope and collects from CREATED onward, so updates continue
    // while the fragment is stopped.
    val coroutineScope = this as Fragment
    coroutineScope.lifecycleScope.launch {
        coroutineScope.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // debounce(100) passes a state only after 100 ms without a newer one, so quick flips
            // do not make the row flicker.
            chartAnalysisFlow.debounce(100).collect {
                (toggleFlow.value as ToggleActions).isChartAnalysisVisible = it.isVisible
                // The value 0 is View.VISIBLE, so the badge and its text are shown or hidden
                // together.
                analysisBinding.countView.setVisibility(if (it.isVisible) 0 else View.GONE)
                analysisBinding.valueView.setVisibility(if (it.isVisible) View.VISIBLE else View.GONE)

                if (it.isVisible) {
                    // The binding is read as a ChartActivity to reach the chart view whose saved
                    // settings are checked below.
                    val chartView = (requireBinding() as ChartActivity).chartLayout.findChartView()
                    // The tooltip is shown only while the preference still asks for it;
                    // hideChartAnalysisTooltip and toggleChartAnalysis record it as shown.
                    if (globalPref.shouldShowTooltip(TooltipType.CHART_ANALYSIS_OPEN)) {
                        analysisBinding.container.root.setVisibility(View.VISIBLE)
                    }
                    // The three-line-break flag mirrors whether the chart's saved settings contain
                    // the THREE_LINE_BREAK key.
                    analysisController.isThreeLineBreak =
                        chartView.settingManager.loadSetting()
                            .containsSettingKey(FenvoZaKey.THREE_LINE_BREAK.key)
                    // isAvailable serves as the hide flag, so a user with the function available
                    // sees no ticket count.
                    analysisBinding.valueView.setCountText(it.countValue, it.countText)
                } else {
                    // An inactive state resets the analysis in the view model and hides the badge
                    // and its text.
                    analysisController.reset()
                    analysisBinding.countView.setVisibility(View.GONE)
                    analysisBinding.valueView.setVisibility(View.GONE)
                }
            }
        }
    }
}
