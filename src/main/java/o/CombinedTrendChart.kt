package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.torlavia.stockplus.model.data.ChartSummary
import kotlin.math.max
import kotlin.math.min

/**
 * A trend chart of lines and bars over one row of x labels (the days): each series is drawn against
 * the left or the right axis. Touching the chart shows the touched day's values (the entries'
 * [ChartSummary] payloads) in a summary box of [setChartSummaryViewWidth]'s width.
 */
class CombinedTrendChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    class LineSeries(val label: String?, val entries: List<Entry>, val side: ChartAxis.Side, @ColorInt val color: Int)

    class BarSeries(
        val label: String?,
        val entries: List<BarEntry>,
        val side: ChartAxis.Side,
        @ColorInt val positiveColor: Int,
        @ColorInt val negativeColor: Int
    )

    class LegendItem(val label: String?, @ColorInt val color: Int)

    /** The series of one kind the chart draws now (as of the last [invalidate]). */
    class SeriesData<T> {
        val values = ArrayList<T>()
        fun clearValues() = values.clear()
    }

    /** What the chart draws: its lines and bars as of the last [invalidate]. */
    class ChartData {
        val lineData = SeriesData<LineSeries>()
        val barData = SeriesData<BarSeries>()
    }

    val chartData = ChartData()
    val lineDataSets = ArrayList<LineSeries>()
    val barDataSets = ArrayList<BarSeries>()
    val legendItems = ArrayList<LegendItem>()

    private val xValues = ArrayList<String>()
    private val hiddenYLabels = HashSet<ChartAxis.Side>()
    private val zeroLabelOnly = HashSet<ChartAxis.Side>()
    private val zeroLine = HashSet<ChartAxis.Side>()
    private val axisMinimum = HashMap<ChartAxis.Side, Float>()
    private val density = resources.displayMetrics.density
    private var summaryWidth = 140f * density
    private var selectedIndex = -1

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f * density
        color = Color.GRAY
    }

    fun setXValueList(values: List<String>) {
        xValues.clear()
        xValues.addAll(values)
    }

    fun addLineData(label: String?, entries: List<Entry>, side: ChartAxis.Side, @ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        lineDataSets.add(LineSeries(label, entries, side, color))
        legendItems.add(LegendItem(label, color))
    }

    fun addBarData(
        label: String?,
        entries: List<BarEntry>,
        side: ChartAxis.Side,
        @ColorRes positiveColorRes: Int,
        @ColorRes negativeColorRes: Int
    ) {
        val positive = ContextCompat.getColor(context, positiveColorRes)
        barDataSets.add(BarSeries(label, entries, side, positive, ContextCompat.getColor(context, negativeColorRes)))
        legendItems.add(LegendItem(label, positive))
    }

    fun setShowYLabel(side: ChartAxis.Side, show: Boolean) {
        if (show) hiddenYLabels.remove(side) else hiddenYLabels.add(side)
    }

    /** [onlyZeroLabel]: the axis labels only its zero; [showZeroLine]: a line is drawn at zero. */
    fun setShowOnlyZero(side: ChartAxis.Side, onlyZeroLabel: Boolean, showZeroLine: Boolean) {
        if (onlyZeroLabel) zeroLabelOnly.add(side) else zeroLabelOnly.remove(side)
        if (showZeroLine) zeroLine.add(side) else zeroLine.remove(side)
    }

    fun setAxisMinimum(side: ChartAxis.Side, minimum: Float) {
        axisMinimum[side] = minimum
    }

    fun setChartSummaryViewWidth(widthDp: Float) {
        summaryWidth = widthDp * density
    }

    /** Takes the series added since the last call as the chart's data, and clears the selection. */
    override fun invalidate() {
        // The View constructor may invalidate before the fields exist.
        @Suppress("SENSELESS_COMPARISON")
        if (chartData != null) {
            chartData.lineData.values.clear()
            chartData.lineData.values.addAll(lineDataSets)
            chartData.barData.values.clear()
            chartData.barData.values.addAll(barDataSets)
            selectedIndex = -1
        }
        super.invalidate()
    }

    /** The value range of one axis: every value drawn against it, and zero for bars. */
    private fun range(side: ChartAxis.Side): Pair<Float, Float>? {
        var low = Float.MAX_VALUE
        var high = -Float.MAX_VALUE
        chartData.lineData.values.filter { it.side == side }.forEach { series ->
            series.entries.forEach { low = min(low, it.y); high = max(high, it.y) }
        }
        chartData.barData.values.filter { it.side == side }.forEach { series ->
            series.entries.forEach { low = min(low, min(0f, it.y)); high = max(high, max(0f, it.y)) }
        }
        if (low > high) return null
        axisMinimum[side]?.let { low = it }
        if (high <= low) high = low + 1f
        return low to high
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = xValues.size
        if (count == 0) return
        val labelHeight = textPaint.textSize * 1.6f
        val top = textPaint.textSize
        val bottom = height - labelHeight
        val slot = width.toFloat() / count
        val ranges = ChartAxis.Side.values().associateWith { range(it) }
        fun yOf(side: ChartAxis.Side, value: Float): Float {
            val (low, high) = ranges[side] ?: return bottom
            return bottom - (value - low) / (high - low) * (bottom - top)
        }
        fun xOf(x: Float) = slot * (x + 0.5f)

        ChartAxis.Side.values().forEach { side ->
            val range = ranges[side] ?: return@forEach
            if (side in zeroLine && range.first <= 0f && range.second >= 0f) {
                linePaint.color = Color.LTGRAY
                canvas.drawLine(0f, yOf(side, 0f), width.toFloat(), yOf(side, 0f), linePaint)
            }
            if (side !in hiddenYLabels) {
                val labels = if (side in zeroLabelOnly) listOf(0f) else listOf(range.first, range.second)
                textPaint.textAlign = if (side == ChartAxis.Side.LEFT) Paint.Align.LEFT else Paint.Align.RIGHT
                val x = if (side == ChartAxis.Side.LEFT) 0f else width.toFloat()
                labels.forEach { canvas.drawText(if (it == 0f) "0.0" else "%,.0f".format(it), x, yOf(side, it), textPaint) }
            }
        }

        val bars = chartData.barData.values
        val barWidth = slot * 0.6f / max(1, bars.size)
        bars.forEachIndexed { i, series ->
            series.entries.forEach { entry ->
                fillPaint.color = if (entry.y >= 0f) series.positiveColor else series.negativeColor
                val left = xOf(entry.x) - slot * 0.3f + i * barWidth
                val y0 = yOf(series.side, max(0f, ranges[series.side]?.first ?: 0f))
                val y1 = yOf(series.side, entry.y)
                canvas.drawRect(RectF(left, min(y0, y1), left + barWidth, max(y0, y1)), fillPaint)
            }
        }
        chartData.lineData.values.forEach { series ->
            if (series.entries.isEmpty()) return@forEach
            val path = Path()
            series.entries.forEachIndexed { i, entry ->
                val x = xOf(entry.x)
                val y = yOf(series.side, entry.y)
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            linePaint.color = series.color
            canvas.drawPath(path, linePaint)
        }

        // The first, middle and last days are labelled.
        textPaint.textAlign = Paint.Align.CENTER
        setOf(0, count / 2, count - 1).forEach { i ->
            canvas.drawText(xValues[i], min(max(xOf(i.toFloat()), slot / 2), width - slot / 2), height - textPaint.textSize * 0.4f, textPaint)
        }

        if (selectedIndex in 0 until count) drawSummary(canvas, selectedIndex, xOf(selectedIndex.toFloat()), top, bottom)
    }

    private fun drawSummary(canvas: Canvas, index: Int, x: Float, top: Float, bottom: Float) {
        linePaint.color = Color.GRAY
        canvas.drawLine(x, top, x, bottom, linePaint)
        val lines = ArrayList<String>()
        lines.add(xValues[index])
        val entries = chartData.lineData.values.mapNotNull { s -> s.entries.firstOrNull { it.x.toInt() == index } } +
            chartData.barData.values.mapNotNull { s -> s.entries.firstOrNull { it.x.toInt() == index } }
        entries.mapNotNullTo(lines) { (it.data as? ChartSummary)?.let { s -> "${s.label} ${s.valueString}${s.unit}" } }
        val lineHeight = textPaint.textSize * 1.4f
        val left = if (x + summaryWidth < width) x else max(0f, x - summaryWidth)
        fillPaint.color = Color.argb(230, 255, 255, 255)
        canvas.drawRect(RectF(left, top, left + summaryWidth, top + lineHeight * lines.size + lineHeight / 2), fillPaint)
        textPaint.textAlign = Paint.Align.LEFT
        lines.forEachIndexed { i, text -> canvas.drawText(text, left + 4 * density, top + lineHeight * (i + 1), textPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (xValues.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                selectedIndex = (event.x / (width.toFloat() / xValues.size)).toInt().coerceIn(0, xValues.size - 1)
                parent?.requestDisallowInterceptTouchEvent(true)
                super.invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }
}
