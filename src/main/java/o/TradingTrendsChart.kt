/*
 * Shows a trading-trend chart view in a full-width, fixed-height Compose box and centres an
 * empty-state message over it when isEmpty is true. The view is built once in the AndroidView
 * factory. There, touch-mode and sub-chart focus events are passed on to the caller's lambdas, and
 * a data delegate reports realtime additions through onDataLoaded. On each recomposition, the
 * update block pushes the current visibility, chart type, unit, selection manager and investor or
 * program data into that same view.
 */
package o

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartView

@Composable
fun TradingTrendsChart(
    isPrice: Boolean,
    chartType: TradingTrendChartType? = null,
    manager: ChartSelectionManager? = null,
    investorData: InvestorData? = null,
    programData: ProgramData? = null,
    isEmpty: Boolean = false,
    onTouchModeChanged: (ChartView, ChartView.TouchMode, ChartView.TouchMode) -> Unit = { _, _, _ -> },
    onSubChartFocusChanged: (Int, String) -> Unit = { _, _ -> },
    onDataLoaded: () -> Unit = {}
) {
    // True charts prices and false charts volumes; the unit reaches the view only through
    // setChartType in the update block.
    val unitType = if (isPrice) TradingTrendBaseChartView.UnitType.PRICE else TradingTrendBaseChartView.UnitType.VOLUME

    // The box is 189 dp tall, and the chart fills it except for a 12 dp bottom padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(189.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { context ->
                TradingTrendChartView(context).apply {
                    setChartActionListener(object : ChartView.SimpleChartActionListener() {
                        override fun touchModeChanged(
                            chartView: ChartView,
                            newTouchMode: ChartView.TouchMode,
                            oldTouchMode: ChartView.TouchMode
                        ) {
                            onTouchModeChanged(
                                chartView,
                                newTouchMode,
                                oldTouchMode
                            )
                        }

                        // refreshFocus runs before getFocusedInfo, and the caller then receives
                        // the index together with the string that getFocusedInfo returns for it.
                        override fun subChartFocusChanged(
                            chartView: ChartView,
                            touching: Boolean,
                            stockCode: String,
                            instClass: String,
                            indexChartIdx: Int
                        ) {
                            refreshFocus(indexChartIdx)
                            onSubChartFocusChanged(
                                indexChartIdx,
                                getFocusedInfo(indexChartIdx)
                            )
                        }
                    })
                    setDelegate(object : ChartCandleDataManager.DataDelegate {
                        override fun requestChartData(
                            chartIdx: Int,
                            period: Int,
                            userData: Any?
                        ) {
                            // A request with null userData signals nothing. Any non-null userData
                            // ends the request at once with notifyDataEnded(false).
                            if (userData != null) {
                                notifyDataEnded(false)
                            }
                        }

                        override fun valueInfoAddedByRealtime(
                            chartIdx: Int,
                            startIdx: Int,
                            endIdx: Int,
                            period: Int
                        ) {
                            // The base handling runs first. onDataLoaded then tells the caller,
                            // without the chart index, range or period.
                            super.valueInfoAddedByRealtime(chartIdx, startIdx, endIdx, period)
                            onDataLoaded()
                        }
                    })
                }
            }, update = { view ->
                // The chart is hidden while the empty-state text is shown
                view.visibility = if (isEmpty) View.GONE else View.VISIBLE
                view.setChartType(chartType, unitType)
                manager?.let { view.setSelectionManager(it) }
                investorData?.let { view.setInvestorData(it) }
                programData?.let { view.setProgramData(it) }
            }, modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxSize()
        )
        // The text is declared after AndroidView, so it is drawn above it in the box. Because
        // update sets the chart to GONE in this case, only the message is visible.
        if (isEmpty) {
            Text(
                text = stringResource(R.string.trading_trends_chart_empty),
                typo = AppTypo.Body1,
                color = colorResource(id = R.color.g50),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
