package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import fcl.garnetec.ChartView
import shared.IndexSummary

/**
 * The investors' intraday chart of a market: the chart page [data] (its lastIndex is the chart
 * type, its unitESValue the interval) drawn by a trading-trends chart view, the realtime
 * [indicators] applied on top, and the line names ([legends]) under it. A crosshair that closes
 * reports [onClearSelection]. [config] and [summary] describe the chart for its header.
 */
@Composable
fun InvestorTrendChart(
    config: TradingTrendsChartType?,
    summary: IndexSummary?,
    data: ChartTooltipData?,
    indicators: InvestorData?,
    legends: List<String> = emptyList(),
    onTouchModeChanged: (ChartView, ChartView.TouchMode, ChartView.TouchMode) -> Unit = { _, _, _ -> },
    onSubChartFocusChanged: (Int, String) -> Unit = { _, _ -> },
    onClearSelection: () -> Unit = {},
) {
    Column(Modifier.fillMaxWidth()) {
        AndroidView(
            factory = { context ->
                TradingTrendBaseChartView(context).apply {
                    setChartActionListener(object : ChartView.SimpleChartActionListener() {
                        override fun touchModeChanged(
                            chartView: ChartView,
                            prevTouchMode: ChartView.TouchMode,
                            curTouchMode: ChartView.TouchMode,
                        ) {
                            onTouchModeChanged(chartView, prevTouchMode, curTouchMode)
                            if (curTouchMode == ChartView.TouchMode.NORMAL) onClearSelection()
                        }

                        override fun subChartFocusChanged(
                            chartView: ChartView,
                            focused: Boolean,
                            type: String,
                            title: String,
                            index: Int,
                        ) {
                            onSubChartFocusChanged(index, type)
                        }
                    })
                }
            },
            modifier = Modifier.fillMaxWidth().height(240.dp),
            update = { view ->
                if (data == null) {
                    view.candleDataManager.clear()
                } else if (view.chartType != data.lastIndex || view.chartInterval != data.unitESValue ||
                    view.candleDataManager.getLastRawValueInfo(data.lastIndex, data.unitESValue)?.timeMs != data.values.firstOrNull()?.timeMs
                ) {
                    // A new page (another market or a reload) replaces what the view holds.
                    view.chartType = data.lastIndex
                    view.chartInterval = data.unitESValue
                    view.candleDataManager.clear(data.lastIndex, data.unitESValue)
                    view.candleDataManager.insertDataList(data.lastIndex, data.unitESValue, data.values.reversed(), data.candleType)
                    if (data.isNoData) view.candleDataManager.notifyDataEnded(data.lastIndex, data.unitESValue, false)
                }
                indicators?.let { view.applyInvestor(it) }
                view.notifyDataChanged()
            },
        )
        if (legends.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 13.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                legends.forEach { legend ->
                    TypoText(legend, AppTypo.Body3, color = colorResource(R.color.g60))
                }
            }
        }
    }
}
