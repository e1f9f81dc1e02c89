/*
 * Shows a pie chart with a legend column beside it, both fed from one data set. setData builds the
 * data set, colouring slices from LEGEND_COLORS in order, hands it to the chart and keeps it. The
 * legend is not built there: every invalidate() call clears and rebuilds the legend rows from the
 * stored data set, so invalidate() has to follow setData for the legend to match. Slices are drawn
 * by the inner PieSliceRenderer, installed at construction, which leaves an even gap between
 * slices.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.torlavia.stockplus.R
import com.github.mikephil.charting.data.PieEntry

class PieChartLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding = ChartBinding.inflate(LayoutInflater.from(this.context), this)
    /**
     * When false, invalidate() hides the legend container instead of rebuilding it.
     */
    private var drawLegend = true
    /**
     * Stays null until setData is called; until then invalidate() leaves the legend untouched and
     * does not redraw the chart.
     */
    private var dataSet: PieDataSet? = null

    init {
        binding.chart.also {
            // Percent of the chart radius; the renderer turns it into pixels, so a 100px radius
            // gives a 34px hole.
            it.holeRadius = 34f
            it.setDrawHoleEnabled(true)
            it.setUsePercentValues(true)
            it.isRotationEnabled = false
            it.setDrawEntryLabels(false)
            it.transparentCircleRadius = 0f
            it.setOnTouchListener(null)
            // Swapping the renderer here means every draw of this chart goes through
            // PieSliceRenderer.drawDataSet.
            it.renderer = PieSliceRenderer(it, it.animator, it.viewPortHandler)

            it.legend.isEnabled = false
            it.description.apply {
                isEnabled = false
            }
        }
    }

    fun setCenterText(text: String?) {
        binding.chart.apply {
            // Hole and text colours are set again on each call, using the current context's
            // resources.
            setHoleColor(ContextCompat.getColor(this@PieChartLegendView.context, R.color.bg_content))
            setCenterTextColor(ContextCompat.getColor(this@PieChartLegendView.context, R.color.g90))
            setCenterTextSize(12f)
            centerText = text
        }
    }

    /**
     * Each call replaces the previous data set; a null or empty list leaves the legend hidden on
     * the next invalidate().
     */
    fun setData(yValueList: List<PieEntry>?) {
        val dataSet = PieDataSet(yValueList, "").also {
            it.colors = ColorTemplate.createColors(resources, LEGEND_COLORS)
            // Gap width that PieSliceRenderer reads back through getSliceSpace and converts into
            // an angle per slice.
            it.sliceSpace = 10f
            it.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            it.valueFormatter = PercentFormatter()
        }
        binding.chart.data = PieData(dataSet)

        this.dataSet = dataSet
    }

    /**
     * textColor is a colour resource id used only to tint the leading legend icon; the label text
     * colour is unchanged.
     */
    private fun createLegendItem(label: String, @ColorRes textColor: Int): TextView {
        val b = LegendItemBinding.inflate(LayoutInflater.from(context), binding.legendContainer)
        b.label.text = label
        val d = ContextCompat.getDrawable(context, R.drawable.icon_ks_chart_legend_form)
        b.label.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
        TextViewCompat.setCompoundDrawableTintList(b.label, ColorStateList.valueOf(ContextCompat.getColor(context, textColor)))
        return b.root as TextView
    }

    /**
     * Rebuilds every legend row on each call, so rows always reflect the current data set. Past
     * MAX_LEGEND_ITEMS entries one row is given up for an overflow row: with 20 entries and the
     * limit at 13, 12 entry rows plus the overflow row are shown.
     */
    override fun invalidate() {
        super.invalidate()

        if (drawLegend) {
            val dataSet = this.dataSet ?: return
            var totalCount = dataSet.entryCount
            var fixedless = false
            if (totalCount > MAX_LEGEND_ITEMS) {
                totalCount = MAX_LEGEND_ITEMS - 1
                fixedless = true
            }

            if (totalCount > 0) {
                binding.legendContainer.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                }
                for (i in 0 until totalCount) {
                    // Colours repeat every ten entries, matching the order the slices were
                    // coloured in: entry 11 gets LEGEND_COLORS[1].
                    val color = LEGEND_COLORS[i % LEGEND_COLORS.size]
                    val label = (dataSet.getEntryForIndex(i) as PieEntry).label
                    binding.legendContainer.addView(createLegendItem(label, color))
                }
                if (fixedless) {
                    // The overflow row uses a fixed grey tint rather than a palette colour, since
                    // it stands for several slices.
                    binding.legendContainer.addView(createLegendItem(
                        /*label*/ "기타..",
                        /*textColor*/ R.color.g90
                    ))
                }
            } else {
                binding.legendContainer.visibility = View.GONE
            }
        } else {
            binding.legendContainer.visibility = View.GONE
        }
        // Redraws the chart after the legend so both reflect the same data.
        binding.chart.invalidate()
    }

    /**
     * Slices the chart reports as needing a highlight are skipped here and left to the highlight
     * pass.
     */
    inner class PieSliceRenderer(
        chart: PieChart,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler
    ) : PieChartRenderer(chart, animator, viewPortHandler) {
        /**
         * Reused for every slice so drawing allocates no new path or rectangle.
         */
        private val slicePath = Path()
        private val innerRectBuffer = RectF()

        // Draws every visible slice into the bitmap canvas, leaving a gap of the slice space between slices
        override fun drawDataSet(c: Canvas, dataSet: IPieDataSet) {
            val rotationAngle = mChart.mRotationAngle
            val phaseX = mAnimator.phaseX
            val phaseY = mAnimator.phaseY
            val circleBox = mChart.mCircleBox
            val entryCount = dataSet.entryCount
            val drawAngles = mChart.mDrawAngles
            val chart = mChart
            // Pooled point, returned to the pool at the end of the method.
            val center = MPPointF.getInstance(chart.mCircleBox.centerX(), chart.mCircleBox.centerY())
            val radius = mChart.radius
            // The inner arc is cut only when the hole is drawn and slices are not painted beneath
            // it.
            val drawInnerArc = mChart.mDrawHole && !mChart.mDrawSlicesUnderHole
            var userInnerRadius = if (drawInnerArc) mChart.mHoleRadiusPercent / 100f * radius else 0f

            // Only non-zero entries count; zero-valued entries take no gap.
            var visibleAngleCount = 0
            for (j in 0 until entryCount) {
                if (Math.abs(dataSet.getEntryForIndex(j).y) > Utils.FLOAT_EPSILON) {
                    visibleAngleCount++
                }
            }
            // A single visible slice needs no gap, so it can close into a full disc or ring.
            val sliceSpace = if (visibleAngleCount <= 1) 0f else getSliceSpace(dataSet)

            var index = 0
            var angle = 0f
            while (index < entryCount) {
                val sliceAngle = drawAngles[index]
                val entry = dataSet.getEntryForIndex(index)
                val savedInnerRadius: Float
                // Zero-valued and highlighted slices are not drawn, but their angle is still added
                // below so later slices keep their place.
                if (Math.abs(entry.y) > Utils.FLOAT_EPSILON && !mChart.needsHighlight(index)) {
                    // Gap correction at the apex is applied only to slices no wider than a half
                    // circle.
                    val accountForSliceSpacing = sliceSpace > 0f && sliceAngle <= 180f
                    mRenderPaint.color = dataSet.getColor(index)
                    // Turns the gap length into degrees at the outer radius, since 0.017453292 is
                    // pi/180: a 10px gap at radius 100 is about 5.73 degrees.
                    val sliceSpaceAngleOuter = if (visibleAngleCount == 1) 0f else sliceSpace / (radius * 0.017453292f)
                    // Half the gap is taken from each side of the slice; phaseY scales the angles
                    // while the chart animates in.
                    val startAngleOuter = rotationAngle + (angle + sliceSpaceAngleOuter / 2f) * phaseY
                    var sweepAngleOuter = (sliceAngle - sliceSpaceAngleOuter) * phaseY
                    // A slice narrower than the gap would get a negative sweep, so it collapses to
                    // nothing.
                    if (sweepAngleOuter < 0f) {
                        sweepAngleOuter = 0f
                    }
                    slicePath.reset()
                    val startRadians = (startAngleOuter * 0.017453292f).toDouble()
                    val arcStartPointX = center.x + Math.cos(startRadians).toFloat() * radius
                    val arcStartPointY = Math.sin(startRadians).toFloat() * radius + center.y
                    // A full sweep cannot be traced as one arc, so it becomes a whole circle.
                    if (sweepAngleOuter == 360f) {
                        slicePath.addCircle(center.x, center.y, radius, Path.Direction.CW)
                    } else {
                        slicePath.moveTo(arcStartPointX, arcStartPointY)
                        slicePath.arcTo(circleBox, startAngleOuter, sweepAngleOuter)
                    }
                    innerRectBuffer.set(
                        center.x - userInnerRadius,
                        center.y - userInnerRadius,
                        center.x + userInnerRadius,
                        center.y + userInnerRadius
                    )
                    // For a spaced slice the inner radius is raised to the minimum radius at which
                    // the gap edges meet, keeping thin slices from crossing; savedInnerRadius
                    // holds the configured value, restored once the slice is drawn.
                    if (drawInnerArc && (userInnerRadius > 0f || accountForSliceSpacing)) {
                        if (accountForSliceSpacing) {
                            savedInnerRadius = userInnerRadius
                            var minSpacedRadius = calculateMinimumRadiusForSpacedSlice(
                                center, radius, sliceAngle * phaseY,
                                arcStartPointX, arcStartPointY, startAngleOuter, sweepAngleOuter
                            )
                            if (minSpacedRadius < 0f) {
                                minSpacedRadius = -minSpacedRadius
                            }
                            userInnerRadius = Math.max(savedInnerRadius, minSpacedRadius)
                        } else {
                            savedInnerRadius = userInnerRadius
                        }
                        // The same gap spans more degrees on the smaller inner circle: 10px at a
                        // 34px radius is about 16.9 degrees.
                        val sliceSpaceAngleInner = if (visibleAngleCount != 1 && userInnerRadius != 0f) {
                            sliceSpace / (userInnerRadius * 0.017453292f)
                        } else {
                            0f
                        }
                        val halfSliceSpaceAngleInner = sliceSpaceAngleInner / 2f
                        var sweepAngleInner = (sliceAngle - sliceSpaceAngleInner) * phaseY
                        if (sweepAngleInner < 0f) {
                            sweepAngleInner = 0f
                        }
                        // The inner arc starts at the slice's far end and is traced backwards with
                        // a negative sweep, closing the outline.
                        val endAngleInner = (angle + halfSliceSpaceAngleInner) * phaseY + rotationAngle + sweepAngleInner
                        // A full ring adds the inner circle counter-clockwise so the winding fill
                        // leaves the hole empty.
                        if (sweepAngleOuter % 360f == 0f) {
                            slicePath.addCircle(center.x, center.y, userInnerRadius, Path.Direction.CCW)
                        } else {
                            val endRadians = (0.017453292f * endAngleInner).toDouble()
                            slicePath.lineTo(
                                center.x + Math.cos(endRadians).toFloat() * userInnerRadius,
                                center.y + userInnerRadius * Math.sin(endRadians).toFloat()
                            )
                            slicePath.arcTo(innerRectBuffer, endAngleInner, -sweepAngleInner)
                        }
                    } else {
                        savedInnerRadius = userInnerRadius
                        // Without a hole the slice is a wedge whose apex is the centre, or, when
                        // spaced, a point pushed out along the slice's bisector so neighbouring
                        // wedges do not touch.
                        if (sweepAngleOuter % 360f != 0f) {
                            if (accountForSliceSpacing) {
                                val sliceSpaceOffset = calculateMinimumRadiusForSpacedSlice(
                                    center, radius, sliceAngle * phaseY,
                                    arcStartPointX, arcStartPointY, startAngleOuter, sweepAngleOuter
                                )
                                val middleRadians = ((startAngleOuter + sweepAngleOuter / 2f) * 0.017453292f).toDouble()
                                val cos = Math.cos(middleRadians).toFloat()
                                val sin = Math.sin(middleRadians).toFloat()
                                slicePath.lineTo(
                                    center.x + cos * sliceSpaceOffset,
                                    center.y + sliceSpaceOffset * sin
                                )
                            } else {
                                slicePath.lineTo(center.x, center.y)
                            }
                        }
                    }
                    slicePath.close()
                    mBitmapCanvas.drawPath(slicePath, mRenderPaint)
                } else {
                    savedInnerRadius = userInnerRadius
                }
                // phaseX scales how far the slices have swept during the opening animation.
                angle += sliceAngle * phaseX
                index++
                userInnerRadius = savedInnerRadius
            }
            MPPointF.recycleInstance(center)
        }
    }

    companion object {
        const val DEFAULT_ITEM_COUNT = 8

        /**
         * Mutable and shared by every instance; invalidate() reads it on each rebuild.
         */
        @JvmField
        var MAX_LEGEND_ITEMS = 13

        /**
         * Colour resource ids, ten in all, used in the same order for slices and legend icons.
         */
        @JvmField
        val LEGEND_COLORS = intArrayOf(
            R.color.red20,
            R.color.yellow20,
            R.color.green20,
            R.color.teal20,
            R.color.blue20,
            R.color.purple20,
            R.color.magenta20,
            R.color.slategray20,
            R.color.gray30,
            R.color.gray20
        )

        // Values below 2 get an empty label
        @JvmStatic
        fun formatPercent(value: Float): String =
            if (value >= 2f) formatDecimal(value, 1) else ""
    }
}
