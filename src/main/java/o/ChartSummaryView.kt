/*
 * Shows a floating summary box for the selected point of a chart. One of the three
 * setUpChartSummary overloads reads a ChartSummary from every data set at the selected index and
 * stores the list, the x label and the entry count. updateViews (or showSummary) then writes these
 * into up to four label/value pairs, colours each value by its change direction, and pins the box
 * to the right edge while the selection is in the left half. The selected index must be set before
 * the SummaryChart and SummaryMetricChart overloads run; the highlight overload sets it itself.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.ChartSummary
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import o.ContextProvider as AppContextProvider

class ChartSummaryView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    private var summaries: ArrayList<ChartSummary> = arrayListOf()
    private var xLabelText: String? = null
    /**
     * -1 means no point is selected; while it holds, the SummaryChart overload leaves the stored
     * state untouched.
     */
    private var selectedIndex: Int = -1

    /**
     * Number of x positions in the chart, compared against selectedIndex to choose the side the
     * box sits on.
     */
    private var valueCount: Int = 0

    private val binding = ChartSummaryViewBinding.inflate(LayoutInflater.from(context), this)

    private val labelViews = listOf(
        binding.label1,
        binding.label2,
        binding.label3,
        binding.label4
    )

    val valueViews = listOf(
        binding.value1,
        binding.value2,
        binding.value3,
        binding.value4
    )

    /**
     * Keyed by pair index 0 to 3; an entry replaces the visibility updateViews computed for that
     * value view only, never for its label.
     */
    val visibilityOverrides: MutableMap<Int, Int> = HashMap()

    /** The value views and their visibility overrides under the names the score-trend screen uses. */
    val itemViews: List<TextView> get() = valueViews
    val visibilityMap: MutableMap<Int, Int> get() = visibilityOverrides

    /** Shows the summary of the selected point. */
    fun showSummary() = updateViews()

    fun setSelectedChartValueIndex(selectedChartValueIndex: Int) {
        selectedIndex = selectedChartValueIndex
    }

    fun updateViews() {
        binding.xLabelView.text = xLabelText

        // MAX_ITEMS / 2 = 4 passes, one per label/value pair, so summaries past the fourth are
        // never shown.
        for (i in 0 until MAX_ITEMS / 2) {
            if (i < summaries.size) {
                val summary = summaries[i]

                labelViews[i].text = summary.label
                valueViews[i].text = summary.valueString
                valueViews[i].setTextColor(
                    ContextCompat.getColor(
                        context,
                        when (summary.valueChange) {
                            Change.UPPER_LIMIT, Change.RISE -> ChangeRes.Color.rise
                            Change.LOWER_LIMIT, Change.FALL -> ChangeRes.Color.fall
                            else -> ChangeRes.Color.even
                        }
                    )
                )
                valueViews[i].setTypeface(null, if (summary.isBold) Typeface.BOLD else Typeface.NORMAL)

                labelViews[i].visibility = View.VISIBLE
                valueViews[i].visibility = View.VISIBLE
            } else {
                // Unused slots are GONE, so they take no space in the layout.
                labelViews[i].visibility = View.GONE
                valueViews[i].visibility = View.GONE
            }

            visibilityOverrides[i]?.let {
                valueViews[i].visibility = it
            }
        }

        // While the selected point lies in the left half, the summary sticks to the right edge
        (layoutParams as RelativeLayout.LayoutParams).let {
            when {
                // With valueCount 10, indices 0 to 4 align right and 5 to 9 clear the rule (0), so
                // the box falls back to the left; with 9, integer division gives 4, so only 0 to 3
                // go right.
                selectedIndex < valueCount / 2 -> it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                else -> it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            }
            // Assigning layoutParams back makes the view lay itself out again, so the changed rule
            // takes effect.
            layoutParams = it
        }

        visibility = View.VISIBLE
    }

    fun setUpChartSummary(chart: SummaryChart, valueSize: Int, xLabelText: String?) {
        if (selectedIndex == -1) return

        valueCount = valueSize
        this.xLabelText = xLabelText

        val list = chart.data.dataSets
        summaries.clear()
        // Data sets are collected from last to first
        for (i in list.size - 1 downTo 0) {
            // Each entry's data payload must be a ChartSummary, or the cast throws.
            val summary = list[i].getEntry(selectedIndex).data as ChartSummary
            summaries.add(summary)
        }
    }

    fun setUpChartSummary(chart: SummaryMetricChart, valueSize: Int, xLabelText: String?) {
        valueCount = valueSize
        this.xLabelText = xLabelText

        val list = chart.data.dataSets
        summaries = ArrayList()
        for (i in 0 until list.size) {
            val entity = list[i]
            // Each summary is copied with its data set's label passed to copy.
            summaries.add((entity.getEntry(selectedIndex).data as ChartSummary).copy(entity.label))
        }

        // Sorting happens only if some summary has an orderIndex; the sort is stable, so equal
        // indices keep data set order and -1 entries come first.
        if (summaries.any { it.orderIndex != -1 }) {
            val list = summaries.toList().sortedWith(compareBy { it.orderIndex })
            summaries.clear()
            summaries.addAll(list)
        }
    }

    fun setUpChartSummary(chart: SummaryHighlightChart, entry: Entry, xLabelText: String?) {
        summaries.clear()

        val dataSet = chart.dataSet
        val series = dataSet.getSeriesFor(entry)
        // Position of the tapped bar within its own series; the same position is then read from
        // every data set.
        val entryIndex = series.getIndexOf(entry as BarEntry)

        summaries.addAll(dataSet.dataSets!!.map {
            (it.getEntry(entryIndex) as BarEntry).data as ChartSummary
        })

        valueCount = series.entryCount
        // Sets the selection here, so no separate setSelectedChartValueIndex call is needed for
        // this overload.
        selectedIndex = entryIndex

        this.xLabelText = xLabelText
    }

    fun setTextSizes(textSizeDp: Float) {
        // Converts dp to pixels with the application context's density, e.g. 12 at density 2.0
        // gives 24 px.
        binding.xLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDp * AppContextProvider.getContext().resources.displayMetrics.density)
        labelViews.forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDp * AppContextProvider.getContext().resources.displayMetrics.density)
        }
        valueViews.forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDp * AppContextProvider.getContext().resources.displayMetrics.density)
        }
    }

    fun setValueTextViewGravity(index: Int, gravity: Int) {
        // Indices above 3 are logged and ignored.
        if (index > valueViews.size - 1) {
            AppLog.logger.log("IndexOutOfException!")
            return
        }

        valueViews[index].gravity = gravity
    }

    companion object {
        /**
         * Counts labels and values together: four pairs make eight views.
         */
        const val MAX_ITEMS = 8
    }
}
