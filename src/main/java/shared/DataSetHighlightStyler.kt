package shared

import com.torlavia.stockplus.view.widget.chart.KSLineChart
import io.reactivex.functions.Consumer

/**
 * Sets which selection lines a line series draws from its chart's highlight indicator type.
 * DEFAULT leaves the series as it is.
 */
class DataSetHighlightStyler(private val chart: KSLineChart) : Consumer<LineSeriesDataSet> {
    override fun accept(dataSet: LineSeriesDataSet) {
        when (chart.highlightIndicatorType) {
            KSLineChart.HighlightIndicatorType.DEFAULT -> Unit
            KSLineChart.HighlightIndicatorType.BOTH -> dataSet.setDrawHighlightIndicators(true)
            KSLineChart.HighlightIndicatorType.HORIZONTAL -> {
                dataSet.drawHorizontalHighlightIndicator = true
                dataSet.drawVerticalHighlightIndicator = false
            }
            KSLineChart.HighlightIndicatorType.VERTICAL -> {
                dataSet.drawHorizontalHighlightIndicator = false
                dataSet.drawVerticalHighlightIndicator = true
            }
            KSLineChart.HighlightIndicatorType.NONE -> dataSet.setDrawHighlightIndicators(false)
        }
    }
}
