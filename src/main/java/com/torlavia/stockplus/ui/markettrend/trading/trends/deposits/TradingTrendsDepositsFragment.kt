/*
 * Hosts the deposits trading-trends screen, wiring one TradingTrendsDepositsViewModel into a
 * Compose header and table driven by uiState and a chart view driven by chartState. Loading starts
 * in onResume and on a network-error retry. More chart pages are requested through
 * requestChartData, which the chart calls back as its data delegate, and the table's scroll-end
 * callback loads any pending chart id. The loadJob, chartJob and retryJob handles kept on the view
 * model let each of these paths skip its work while a related job is still active. User actions
 * are also reported through amplitudeTracker.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.deposits

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartView
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.AppTheme
import common.BaseBindingFragment as BaseFragment
import o.Draw
import javax.inject.Inject as InjectField
import o.TableScrollCallback
import o.LazyTable
import o.LazyTableData
import o.FragmentTradingTrendsDepositsBinding as TradingTrendsDepositsBinding

class TradingTrendsDepositsFragment :
    o.Hilt_TradingTrendsDepositsFragment<TradingTrendsDepositsBinding>(),
    ChartCandleDataManager.DataDelegate {
    override val layoutId = R.layout.fragment_trading_trends_deposits
    private val viewModel: TradingTrendsDepositsViewModel by viewModels()

    @InjectField
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun initViewDataBinding() {
        binding.headerContent.apply {
            // Disposing with the view tree's lifecycle ties the composition to the fragment's view
            // rather than the fragment, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ChartHeader(viewModel, this@TradingTrendsDepositsFragment::onClickChart)
                }
            }
        }

        binding.chartView.apply {
            // Registering the fragment as delegate routes the chart's data requests to
            // requestChartData.
            setDelegate(this@TradingTrendsDepositsFragment)
            setChartActionListener(
                object : ChartView.SimpleChartActionListener() {
                    override fun touchModeChanged(
                        chartView: ChartView,
                        oldTouchMode: ChartView.TouchMode,
                        newTouchMode: ChartView.TouchMode,
                    ) {
                        // Any touch-mode change, in either direction, is logged as one chart
                        // click; the old and new modes are not inspected.
                        trackChartClick()
                    }

                    override fun subChartFocusChanged(
                        chartView: ChartView,
                        unDockMode: Boolean,
                        dateText: String,
                        valueText: String,
                        subFocusID: Int,
                    ) {
                        onSubChartFocusChanged(subFocusID)
                    }
                },
            )
        }
        binding.tabContent.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The table is removed entirely while loading rather than shown empty, and it
                // recomposes on each uiState emission.
                val state by viewModel.uiState.collectAsState()
                if (!state.isLoading) {
                    // This header order matches the columns of each table row (the date, then the
                    // four amounts the view model lists), so changing it mislabels the columns.
                    val tabs = listOf(
                        "일자",
                        "고객예탁금",
                        "미수금",
                        "신용잔고",
                        "선물예수금",
                    )

                    // ChartVisibilityListener receives the table's icon-visibility and scroll-end
                    // callbacks.
                    LazyTable(
                        tabs,
                        LazyTableData(state.chart.labels, state.chart.values),
                        scanListener = ChartVisibilityListener()
                    )
                }
            }
        }

        binding.networkErrorLayout.setOnNetworkErrorLayoutListener {
            // The retry uses the same load call as onResume.
            viewModel.load()
        }
    }

    override fun initViewModel() {
        lifecycleScope.launch {
            // Both collectors run while the fragment is at least CREATED, so view updates continue
            // while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.debounce(0L).collect { state ->
                    binding.chartView.isVisible = state.isChartEnabled && !state.isLoading
                    binding.chartContent.isVisible = state.isChartEnabled && !state.isLoading
                    binding.networkErrorLayout.isVisible = state.isLoading
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.chartState.debounce(0L).collect { state ->
                    TradingTrendBaseChartView.setChartData(binding.chartView, state.chartData)
                    binding.chartContent.setContent {
                        AppTheme {
                            Draw(
                                Modifier.padding(horizontal = 13.dp),
                                state.chartData?.data,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The check is true when loadJob is null or finished, so the first resume and any resume
        // after a completed load both reload, while a resume during an active load starts nothing.
        if (true != viewModel.loadJob?.isActive) {
            viewModel.load()
        }

        amplitudeTracker.track(
            name = "화면진입_매매동향_주변자금탭",
            screenClass = "매매동향",
            properties = AmplitudeTracker.Event(eventName = "주변자금탭")
        )
    }

    override fun onPause() {
        super.onPause()
        // Only resolves the lazily created view model.
        viewModel
    }

    override fun requestChartData(type: Int, interval: Int, chartLastKey: Any?) {
        // Without a last key there is no position to continue from, so the request is dropped.
        if (null == chartLastKey) {
            return
        }

        // Chart type 11 requests no further data.
        if (11 == type) {
            binding.chartView.notifyDataEnded()
            return
        }

        // A request that arrives while the initial load or a previous page load is running is
        // ignored, not queued.
        if (true == viewModel.loadJob?.isActive || true == viewModel.chartJob?.isActive) {
            return
        }

        // The job is stored on the view model and runs in viewModelScope, so it outlives a view
        // recreation and the guard above still sees it.
        viewModel.chartJob = viewModel.viewModelScope.launch {
            viewModel.loadMoreChart()
        }
    }

    private fun onClickChart() {
        // The new value is the negation of the current one, and the label below follows it: going
        // from hidden to shown (now true) picks the first label.
        val isChartEnabled = !viewModel.uiState.value.isChartEnabled
        viewModel.mutableUiState.update { it.copy(isChartEnabled = isChartEnabled) }

        val label = if (isChartEnabled) "차트비노출to노출" else "차트노출to비노출"
        amplitudeTracker.track(
            name = "선택_클릭",
            screenClass = "매매동향",
            properties = AmplitudeTracker.Event("주변자금탭", label),
        )
    }

    private fun onSubChartFocusChanged(subFocusID: Int) {
        binding.chartView.setSubChartFocus(subFocusID)
        // A null setting name only skips the tracking; the focus set above still takes effect.
        val settingName = binding.chartView.getSubFenvoZaName(subFocusID)
        if (settingName != null) {
            amplitudeTracker.track(
                name = "설정_클릭",
                screenClass = "매매동향",
                properties = AmplitudeTracker.Event("주변자금탭_차트", settingName),
            )
        }
    }

    private fun trackChartClick() {
        amplitudeTracker.track(
            name = "차트_클릭",
            screenClass = "매매동향",
            properties = AmplitudeTracker.Event(eventName = "주변자금탭_차트"),
        )
    }

    /**
     * Bridges LazyTable's scroll callbacks to the fragment's icon views and to the view model's
     * pending chart load.
     */
    inner class ChartVisibilityListener : TableScrollCallback {

        override fun onChartIconVisibilityChanged(isVisible: Boolean) {
            binding.chartIcon.isVisible = isVisible
        }

        override fun onArrowVisibilityChanged(isVisible: Boolean) {
            binding.arrowIcon.isVisible = isVisible
        }

        override fun onScrolledToEnd() {
            // Loading is skipped while the main load or an earlier retry is still running.
            if (true == viewModel.loadJob?.isActive || true == viewModel.retryJob?.isActive) {
                return
            }

            val pendingChartId = viewModel.pendingChartId ?: return

            // Clearing the id before launching hands it to a single retryJob. A later scroll-end
            // only proceeds once pendingChartId is set again.
            viewModel.pendingChartId = null
            viewModel.retryJob = viewModel.viewModelScope.launch {
                viewModel.loadChart(pendingChartId)
            }
        }
    }
}
