/*
 * A RelativeLayout that inflates a layout holding a BarChart and a ChartSummaryLayout, then
 * registers itself as the chart's selection listener. When a bar is tapped, the entry's position
 * within its data set picks an x label from the list given to setXValueList, and the summary view
 * is filled with it and shown. Clearing the selection resets the summary's selected index and
 * hides the summary. Each constructor calls inflateLayout, so chart and summaryLayout are set
 * before any callback can arrive.
 */
package realtime

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.torlavia.stockplus.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.ArrayList

class KsBarChartLayout : RelativeLayout, OnChartValueSelectedListener {

    lateinit var chart: BarChart
    lateinit var summaryLayout: ChartSummaryLayout

    private lateinit var xValueList: List<String>

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        View.inflate(context, R.layout.layout_ks_bar_chart, this)
        chart = findViewById(R.id.layout_ks_bar_chart_chart)
        summaryLayout = findViewById(R.id.layout_ks_bar_chart_summary_layout)
        // Starts empty, so a selection before setXValueList is called gets an empty label.
        xValueList = ArrayList()
        chart.setOnChartValueSelectedListener(this)
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        // The index is the entry's position within its own data set, not its x value. The casts
        // assume the chart holds only bar data sets.
        val index = (chart.data.getDataSetForEntry(e) as BarDataSet).getEntryIndex(e as BarEntry)
        // A short label list falls back to an empty string instead of throwing: with 3 labels and
        // index 5, xValue is "".
        val xValue = if (xValueList.size > index) xValueList[index] else ""
        summaryLayout.setUpChartSummary(chart, e, xValue)
        summaryLayout.updateVisibility()
    }

    override fun onNothingSelected() {
        // -1 marks the summary as having no selected value.
        summaryLayout.setSelectedChartValueIndex(-1)
        summaryLayout.visibility = GONE
    }

    fun setXValueList(xValueList: List<String>) {
        // Stores the given list itself. Labels are matched to entries by position, not by x value.
        this.xValueList = xValueList
    }
}
