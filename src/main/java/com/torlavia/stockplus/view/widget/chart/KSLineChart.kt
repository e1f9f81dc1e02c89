/*
 * Wraps a line chart and a touch summary view in one layout. Callers set the x labels, add series
 * with addDataSet, addSeries or addLineData, and set up the axes. Then they call invalidate, which
 * styles every series, rebuilds the x-axis formatter and range from the labels, and hands the
 * series list to the chart. The xValues and dataSets lists are the shared state: invalidate reads
 * both, and onValueSelected reads xValues. Selecting a point fills in and shows the summary for
 * its x index, while a deselect or an invalidate hides the summary again.
 */
package com.torlavia.stockplus.view.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.github.mikephil.charting.data.Entry
import shared.AxisValueFormatter
import shared.BaseLineDataSet
import shared.ChartAxisBase
import shared.ChartHighlight
import o.ChartSummaryView
import shared.ChartUtils
import shared.ChartValueSelectedListener
import shared.ChartXAxis
import shared.ChartYAxis
import shared.CustomXAxisRenderer
import shared.CustomYAxisRenderer
import shared.DataSetHighlightStyler
import shared.DecimalAxisValueFormatter
import shared.LineChartData
import o.LineChartView
import o.ChartAxis
import shared.LineSeriesDataSet
import o.Logger as RxErrorLogger
import io.reactivex.internal.functions.Functions as RxFunctions
import io.reactivex.internal.operators.observable.ObservableMap as RxMapObservable
import io.reactivex.internal.functions.ObjectHelper as RxObjectHelper
import io.reactivex.Observable as RxObservable
import o.RxErrorHandler as RxPlugins
import common.DimensionUtils as ScreenUtils
import kotlin.math.min

open class KSLineChart : RelativeLayout, ChartValueSelectedListener {
    lateinit var chart: LineChartView
    lateinit var summaryLayout: ChartSummaryView
    lateinit var xValues: ArrayList<String>
    lateinit var dataSets: ArrayList<BaseLineDataSet>

    enum class HighlightIndicatorType {
        DEFAULT,
        BOTH,
        HORIZONTAL,
        VERTICAL,
        NONE
    }

    var highlightIndicatorType = HighlightIndicatorType.DEFAULT

    /**
     * Shared by both y axes. setShowOnlyZero puts it back on an axis when zero-only mode is turned
     * off.
     */
    private lateinit var valueFormatter: DecimalAxisValueFormatter

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * The setup runs from every constructor. It removes the grid background, legend and
     * description, styles both y axes the same way with custom renderers, turns scaling off and
     * places the x axis at the bottom without grid lines.
     */
    private fun initView(context: Context) {
        inflate(context, R.layout.layout_ks_line_chart, this)
        chart = findViewById(R.id.layout_ks_line_chart_chart)
        summaryLayout = findViewById(R.id.layout_ks_line_chart_summary_layout)
        xValues = ArrayList()
        dataSets = ArrayList()
        valueFormatter = DecimalAxisValueFormatter(1)
        // This view listens for selection from the start, and setShowChartSummary can remove it.
        chart.setOnChartValueSelectedListener(this)

        // chart
        val chart = chart
        chart.setDrawGridBackground(false)
        chart.getLegend().setEnabled(false)
        chart.getDescription().setEnabled(false)
        // With empty no-data text, a chart with no data draws nothing.
        chart.setNoDataText("")

        val yAxisLeft = chart.getAxisLeft()
        yAxisLeft.applyDefaultStyle()
        yAxisLeft.setValueFormatter(valueFormatter)
        yAxisLeft.gridColor = ContextCompat.getColor(context, R.color.line_light)
        yAxisLeft.gridLineWidth = ChartUtils.convertDpToPixel(1f)
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.g60))
        chart.setRendererLeftYAxis(CustomYAxisRenderer(chart.getViewPortHandler(), yAxisLeft, chart.getTransformer(ChartYAxis.AxisDependency.LEFT)))

        val yAxisRight = chart.getAxisRight()
        yAxisRight.applyDefaultStyle()
        yAxisRight.setValueFormatter(valueFormatter)
        yAxisRight.gridColor = ContextCompat.getColor(context, R.color.line_light)
        yAxisRight.gridLineWidth = ChartUtils.convertDpToPixel(1f)
        yAxisRight.setTextColor(ContextCompat.getColor(context, R.color.g60))
        chart.setRendererRightYAxis(CustomYAxisRenderer(chart.getViewPortHandler(), yAxisRight, chart.getTransformer(ChartYAxis.AxisDependency.RIGHT)))

        chart.setScaleEnabled(false)

        val xAxis = chart.getXAxis()
        xAxis.setDrawGridLines(false)
        xAxis.position = ChartXAxis.XAxisPosition.BOTTOM
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.g60))
        xAxis.axisLineColor = ContextCompat.getColor(context, R.color.line_normal)
        xAxis.axisLineWidth = ChartUtils.convertDpToPixel(1f)

        // The x renderer uses the left axis transformer. setXLabelEdgeOnly casts the renderer back
        // to CustomXAxisRenderer, so it depends on this assignment.
        chart.setXAxisRenderer(CustomXAxisRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(ChartYAxis.AxisDependency.LEFT)))
    }

    /**
     * The list's contents are replaced in place. The new labels count from the next invalidate.
     * For example, after invalidate with 3 labels, setting 5 makes indices 3 and 4 show "" until
     * invalidate runs again.
     */
    fun setXValueList(xValues: List<String>) {
        this.xValues.clear()
        this.xValues.addAll(xValues)
    }

    /**
     * The new series is only added to dataSets. The chart shows it after the next invalidate.
     */
    fun addDataSet(
        label: String?,
        values: List<Entry>,
        axisDependency: ChartYAxis.AxisDependency,
        @ColorRes lineColorRes: Int,
        showCircleDotThreshold: Int
    ) {
        val dataSet = LineSeriesDataSet(values, label)
        dataSet.setAxisDependency(axisDependency)
        dataSet.setColor(ContextCompat.getColor(context, lineColorRes))

        val circleColor = ContextCompat.getColor(context, lineColorRes)
        // The circle colour list may be null. It is created if needed, then cleared and given one
        // colour, so every dot takes the line colour.
        if (dataSet.circleColors == null) {
            dataSet.circleColors = ArrayList()
        }
        dataSet.circleColors.clear()
        dataSet.circleColors.add(circleColor)
        dataSet.circleRadius = ChartUtils.convertDpToPixel(2f)
        dataSet.setLineWidth(1f)
        // Dots are drawn only when the entry count is at most the threshold. With a threshold of
        // 10, 8 entries get dots and 12 do not.
        dataSet.drawCircles = values.size <= showCircleDotThreshold
        dataSet.applyCircleStyle()
        dataSet.drawValues = false
        dataSet.applyHighlightStyle()
        dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.g40))

        dataSets.add(dataSet)
    }

    fun setShowYLabel(axisDependency: ChartYAxis.AxisDependency?, showYLabel: Boolean) {
        chart.getAxis(axisDependency).setDrawLabels(showYLabel)
    }

    fun setShowOnlyZero(
        axisDependency: ChartYAxis.AxisDependency?,
        showOnlyZero: Boolean,
        showZeroLine: Boolean
    ) {
        // When showZeroLine is true, grid lines are turned off and the zero line is drawn. When it
        // is false, it is the other way round.
        chart.getAxis(axisDependency).apply {
            setDrawZeroLine(showZeroLine)
            setDrawGridLines(!showZeroLine)
            applyZeroLineStyle()
            setZeroLineColor(ContextCompat.getColor(context, R.color.line_light))
            setDrawZeroLabelOnly(showOnlyZero)
            // In zero-only mode, the formatter labels only the tick at exactly 0f, as "0.0", and
            // gives every other tick an empty string. Otherwise the shared formatter is restored.
            setValueFormatter(
                if (showOnlyZero) object : AxisValueFormatter {
                    override fun getDecimalDigits(): Int {
                        return 1
                    }

                    override fun getFormattedValue(value: Float, axisBase: ChartAxisBase?): String {
                        return if (value == 0f) {
                            "0.0"
                        } else {
                            ""
                        }
                    }
                } else {
                    valueFormatter
                }
            )
        }
    }

    fun setShowChartSummary(showChartSummary: Boolean) {
        // A null listener stops selection callbacks, so the summary never appears. Hiding the
        // summary also clears the chart's touch listener.
        chart.setOnChartValueSelectedListener(if (showChartSummary) this else null)
        if (!showChartSummary) {
            chart.setOnTouchListener(null)
        }
    }

    fun setChartSummaryViewWidth(width: Float) {
        summaryLayout?.let {
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            // The width argument is in dp and is converted to pixels before it is applied.
            layoutParams.width = ScreenUtils.dpToPx(width)
            summaryLayout.layoutParams = layoutParams
        }
    }

    /**
     * This cast throws ClassCastException if the x renderer set in initView is ever replaced with
     * another type.
     */
    fun setXLabelEdgeOnly(isEdgeOnly: Boolean) {
        (chart.getRendererXAxis() as CustomXAxisRenderer).edgeLabelsOnly = isEdgeOnly
    }

    fun setChartSummaryTextSize(textSize: Float) {
        summaryLayout.setTextSizes(textSize)
    }

    fun setChartSummaryValueTextViewGravity(horizontalGravity: Int, verticalGravity: Int) {
        summaryLayout.setValueTextViewGravity(horizontalGravity, verticalGravity)
    }

    /**
     * Each call rebuilds the chart from the current lists. It clears and hides the summary, styles
     * the series, sets the x formatter and range, sets the data, and then asks for a redraw.
     */
    @SuppressLint("CheckResult")
    override fun invalidate() {
        summaryLayout.setSelectedChartValueIndex(-1)
        summaryLayout.visibility = View.GONE

        // The chain emits each series, casts it to LineSeriesDataSet and passes it to
        // DataSetHighlightStyler. There is no scheduler, so every series is styled before the
        // x-axis code runs. A failed cast reaches the logger through onError rather than being
        // thrown.
        val source = RxObservable.fromIterable(dataSets)

        RxObjectHelper.requireNonNull(LineSeriesDataSet::class.java, "clazz is null")
        val mapper = RxFunctions.castFunction<BaseLineDataSet, LineSeriesDataSet>(
            LineSeriesDataSet::class.java
        )
        RxObjectHelper.requireNonNull(mapper, "mapper is null")
        val mapped: RxObservable<LineSeriesDataSet> = RxMapObservable(source, mapper)
        // If a global assembly hook is set, the mapped observable goes through it before being
        // subscribed.
        val assemblyHook = RxPlugins.onObservableAssembly

        (if (assemblyHook != null) RxPlugins.applyUnchecked(assemblyHook, mapped) as RxObservable<LineSeriesDataSet> else mapped).subscribe(
            DataSetHighlightStyler(this),
            { RxErrorLogger.log(it) },
            RxFunctions.EMPTY_ACTION,
            RxFunctions.emptyConsumer()
        )
        // x axis
        val count = xValues.size
        val xAxis = chart.getXAxis()
        xAxis.setValueFormatter(object : AxisValueFormatter {
            override fun getDecimalDigits(): Int {
                return 0
            }

            override fun getFormattedValue(value: Float, axisBase: ChartAxisBase?): String {
                // The count is fixed at this invalidate, but labels are read from xValues when
                // drawn. With count 3, 2.0 gives xValues[2], while 3.0 or -1.0 gives "".
                return value.toInt().takeIf { it in 0 until count }?.let { xValues[it] } ?: ""
            }
        })
        // Labels are centred only for a single point.
        xAxis.setCenterAxisLabels(count == 1)
        // An even count allows at most 4 labels and an odd count at most 5. So 6 gives 4, 7 gives
        // 5, 3 gives 3 and 0 gives 0.
        xAxis.setLabelCount(min(count, if (count % 2 == 0) 4 else 5))
        // With no labels, the range and clipping settings from before stay as they were.
        if (count > 0) {
            if (count == 1) {
                // A single point gets half a granularity on each side. With granularity 1, the
                // range is -0.5 to 0.5, so the point sits in the middle.
                xAxis.setAxisMinimum(-xAxis.granularity / 2f)
                xAxis.setAxisMaximum(xAxis.granularity * count - xAxis.granularity / 2f)
                xAxis.avoidFirstLastClipping = false
            } else {
                // With two or more points, the range goes back to automatic and the edge labels
                // are kept from clipping.
                xAxis.resetAxisMinimum()
                xAxis.resetAxisMaximum()
                xAxis.avoidFirstLastClipping = true
            }
        }

        // Each invalidate wraps the same dataSets list in a new LineChartData.
        chart.setData(LineChartData(dataSets))

        super.invalidate()
    }

    final override fun onValueSelected(entry: Entry, highlight: ChartHighlight) {
        // The highlight's x is truncated to a label index. If the index is outside xValues, for
        // example 5 with 5 labels, getOrNull makes the summary get "".
        val selectedValueIndex = highlight.x.toInt()
        summaryLayout.setSelectedChartValueIndex(selectedValueIndex)
        summaryLayout.setUpChartSummary(chart, xValues.size, xValues.getOrNull(selectedValueIndex) ?: "")
        summaryLayout.showSummary()
    }

    final override fun onNothingSelected() {
        // An index of -1 clears the selection, as invalidate does.
        summaryLayout.setSelectedChartValueIndex(-1)
        summaryLayout.visibility = View.GONE
    }

    // The same chart under the names the score-trend and investor screens use: the side of an
    // o.ChartAxis picks the y axis, and a series is added with addSeries or addLineData.

    /** The line chart view itself. */
    val lineChart: LineChartView
        get() = chart

    /** The line chart's series data, as last set by invalidate (empty before). */
    val lineData: LineChartData
        get() = chart.data ?: LineChartData(dataSets)

    /** The series added since the last clear. */
    val lineDataSets: ArrayList<BaseLineDataSet>
        get() = dataSets

    /** The label and colour of each series added with addLineData, in order. */
    val legendItems: ArrayList<Pair<String?, Int>> = ArrayList()

    /** Entries the screen marks as highlighted; cleared with the chart. */
    val highlightEntries: ArrayList<Entry> = ArrayList()

    /** Entries the screen marks with a marker; cleared with the chart. */
    val markerEntries: ArrayList<Entry> = ArrayList()

    /** The touch summary view. */
    val summaryViewState: ChartSummaryView
        get() = summaryLayout

    /**
     * The JVM names keep the property's accessors apart from the setXLabelEdgeOnly function.
     * Without them, the setter would clash with that function's JVM signature.
     */
    var isXLabelEdgeOnly: Boolean
        @JvmName("isXLabelEdgeOnly")
        get() = chart.getRendererXAxis().edgeLabelsOnly
        @JvmName("updateXLabelEdgeOnly")
        set(value) = setXLabelEdgeOnly(value)

    /**
     * Only RIGHT maps to the right axis, and any other side maps to the left.
     */
    private fun ChartAxis.Side.toDependency(): ChartYAxis.AxisDependency =
        if (this == ChartAxis.Side.RIGHT) ChartYAxis.AxisDependency.RIGHT else ChartYAxis.AxisDependency.LEFT

    /**
     * Same as addDataSet except for the side mapping. It adds no legend item.
     */
    fun addSeries(
        label: String?,
        values: List<Entry>,
        side: ChartAxis.Side,
        @ColorRes lineColorRes: Int,
        showCircleDotThreshold: Int
    ) = addDataSet(label, values, side.toDependency(), lineColorRes, showCircleDotThreshold)

    fun addLineData(
        label: String?,
        values: List<Entry>,
        side: ChartAxis.Side,
        @ColorRes lineColorRes: Int,
        showCircleDotThreshold: Int
    ) {
        addDataSet(label, values, side.toDependency(), lineColorRes, showCircleDotThreshold)
        // Legend items keep the order in which series were added. Each item stores the resolved
        // colour int, not the resource id.
        legendItems.add(label to ContextCompat.getColor(context, lineColorRes))
    }

    /**
     * The same as the dependency overload, with the side mapped first.
     */
    fun setShowYLabel(side: ChartAxis.Side, showYLabel: Boolean) =
        setShowYLabel(side.toDependency(), showYLabel)

    fun setShowOnlyZero(side: ChartAxis.Side, showOnlyZero: Boolean, showZeroLine: Boolean) =
        setShowOnlyZero(side.toDependency(), showOnlyZero, showZeroLine)
}
