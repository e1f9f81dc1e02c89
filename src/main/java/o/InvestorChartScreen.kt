/*
 * Builds a 193dp-high investor chart panel: a header showing the view model's current direction
 * title, an embedded chart view, and an opaque empty-state overlay. The chart view is created once
 * in factory, which attaches a data delegate for paging in more data and an action listener that
 * sends touch and sub-chart focus events to tracking. On each update, the view receives the unit
 * type, any saved index range, the manager and the investor data from view-model state. State is
 * read through .value where it is used, and loads run on the view model's scope as loadJob and
 * loadMoreJob.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartView
import kotlinx.coroutines.launch

/**
 * 투자자별 매매동향 차트 Compose 구현!
 */
@Composable
fun InvestorChartScreen(viewModelStoreOwner: ViewModelStoreOwner) {
    // The view model comes from the owner passed in, so every screen given the same owner shares
    // its chart state, its jobs and the saved index range.
    val viewModel: InvestorViewModel = viewModel(viewModelStoreOwner)
    val uiState = viewModel.chartState
    Column(
        Modifier
            .fillMaxWidth()
            .height(193.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is null when no direction is set, and the header gets that null as it is.
        InvestorChartHeader(
            Modifier.padding(horizontal = 13.dp),
            uiState.value.direction?.title,
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // onRelease saves the start and end indexes in viewModel.iconSize when the view is
            // torn down; update applies that pair to the next view, then sets it to null so the
            // position is restored only once.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                onRelease = {
                    viewModel.iconSize = it.currentStartIndex.toInt() to it.currentEndIndex
                },
                factory = {
                    ChartSurfaceView(it).apply {
                        setDelegate(
                            object : ChartCandleDataManager.DataDelegate {
                                override fun requestChartData(period: Int, current: Int, param: Any?) {
                                    // A request with a null param does nothing: no load starts and
                                    // no end of data is signalled.
                                    if (param == null) return
                                    if (viewModel.chartOptionState.value.chartType == InvestorChartDataType.DAILY) {
                                        // A request that arrives while the first load or an
                                        // earlier load-more job is still active is dropped, so
                                        // loads never overlap.
                                        if (viewModel.loadJob?.isActive != true && viewModel.loadMoreJob?.isActive != true) {
                                            // If the source or the direction name is missing, the
                                            // request returns with no load and no end signal.
                                            val source = viewModel.chartSource ?: return
                                            val code = viewModel.chartState.value.direction?.name ?: return
                                            // The job is stored before loading so that the
                                            // active-job check above sees it on the next request.
                                            viewModel.loadMoreJob = viewModel.viewModelScope.launch {
                                                loadInvestorChart(viewModel, source, code)
                                            }
                                        }
                                    } else {
                                        // Any chart type other than DAILY signals the end of data
                                        // right away, so more data is only requested for daily
                                        // charts.
                                        notifyDataEnded(false)
                                    }
                                }
                            },
                        )
                        setChartActionListener(
                            object : ChartView.SimpleChartActionListener() {
                                override fun touchModeChanged(
                                    chartView: ChartView,
                                    oldTouchMode: ChartView.TouchMode,
                                    newTouchMode: ChartView.TouchMode,
                                ) {
                                    // Every touch-mode change logs the same click event, whatever
                                    // the old and new modes are.
                                    viewModel.trackClick("차트_클릭", "시세_투자자탭_차트")
                                }

                                override fun subChartFocusChanged(
                                    chartView: ChartView,
                                    focused: Boolean,
                                    type: String,
                                    title: String,
                                    index: Int,
                                ) {
                                    selectChartIndex(index)
                                    // The index is selected first, then its title is looked up; if
                                    // there is no title, no event is tracked.
                                    chartTitleAt(index)?.let { viewModel.trackEvent("설정_클릭", "시세_투자자탭_차트", it) }
                                }
                            },
                        )
                    }
                },
                update = {
                    it.setUnitType(
                        uiState.value.direction,
                        TradingTrendBaseChartView.UnitType.valueOf(viewModel.chartOptionState.value.unitType.name),
                    )
                    viewModel.iconSize?.let { indexRange ->
                        it.setChartIndex(indexRange.first.toInt(), indexRange.second.toInt())
                    }
                    viewModel.iconSize = null
                    uiState.value.manager?.let { manager -> it.setManager(manager) }
                    uiState.value.investorData?.let { data -> it.setInvestorData(data) }
                },
            )
            // The text is drawn after the chart in the Box, so its background hides the chart. It
            // appears only when direction is non-null and hasNoData is true.
            if (uiState.value.direction?.hasNoData == true) {
                Text(
                    text = stringResource(id = R.string.detail_investor_chart_empty),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorResource(id = R.color.bg_content))
                        .wrapContentHeight(),
                    typo = AppTypo.Body1,
                    color = colorResource(id = R.color.g50),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
