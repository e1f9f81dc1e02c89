package o

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

/*
 * The charts ChartSummaryView summarises: each data set holds one entry per point, and each
 * entry's data is that point's ChartSummary.
 */

/** One data set of a summarised chart: its label and its entry at an index. */
interface SummaryDataSet {
    val label: String

    fun getEntry(index: Int): Entry
}

/** A summarised chart's data: its data sets, in drawing order. */
interface SummaryChartData {
    val dataSets: List<SummaryDataSet>
}

/** A line chart whose touch summary lists its data sets last to first. */
interface SummaryChart {
    val data: SummaryChartData
}

/** A chart whose touch summary labels each row by its data set, in the summaries' order. */
interface SummaryMetricChart {
    val data: SummaryChartData
}

/** One bar series of a highlight chart. */
interface SummarySeries {
    val entryCount: Int

    fun getIndexOf(entry: BarEntry): Int
}

/** A bar chart's data as the highlight summary reads it: the series a touched bar is in. */
interface SummaryBarData {
    val dataSets: List<SummaryDataSet>?

    fun getSeriesFor(entry: Entry): SummarySeries
}

/** A bar chart whose touch summary shows every data set at the touched bar's index. */
interface SummaryHighlightChart {
    val dataSet: SummaryBarData
}
