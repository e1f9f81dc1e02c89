/*
 * Draws a yield-distribution chart with one row per entry: a range label centered in a middle
 * band, and a bar for the entry's ratio. A "positive" entry grows its bar rightward from that
 * band, and a "negative" entry grows its bar leftward toward the view's start. setData stores the
 * list, sizes the view's height to fit the rows and requests a redraw. onDraw then scales every
 * bar against the largest ratio and moves down one row per entry. A single Paint is reconfigured
 * before each drawing step, so the order of color, style and alignment changes decides how each
 * piece renders.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.response.ChartAnalysisResponse
import common.DimensionUtils
import o.NumberFormatter as NumberFormatUtils

class FutureYieldDistributionView : View {
    
    @JvmField
    val paint = Paint()
    
    private var distributions: MutableList<ChartAnalysisResponse.FutureYieldDistribution>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setData(distributions: MutableList<ChartAnalysisResponse.FutureYieldDistribution>?) {
        this.distributions = distributions
        val lp = layoutParams
        // Needs existing layoutParams and a non-null list; three rows give 2·14 + 3·10 + 2·13 = 84
        // dp, and an empty list gives 28 − 13 = 15 dp.
        lp.height = TOP_PADDING * 2 + ROW_HEIGHT * distributions!!.size + ROW_GAP * (distributions.size - 1)
        layoutParams = lp
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val data = distributions ?: return
        val width = getWidth().toFloat()
        val height = getHeight().toFloat()
        // The band between 41% and 59% of the width holds the range labels; the side panels,
        // filled with g10, hold the bars.
        val startTextEnd = width * 0.41f
        val endTextStart = width * 0.59f

        paint.color = ContextCompat.getColor(context, R.color.bg_content)
        canvas.drawRect(0.0f, 0.0f, width, height, paint)
        paint.color = ContextCompat.getColor(context, R.color.g10)
        canvas.drawRect(0.0f, 0.0f, startTextEnd, height, paint)
        canvas.drawRect(endTextStart, 0.0f, width, height, paint)

        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, R.color.line_light)
        paint.strokeWidth = LINE_WIDTH
        // A stroke is centered on its path, so insetting by half the width keeps the right and
        // bottom border lines inside the view.
        val linePadding = LINE_WIDTH / 2.0f
        canvas.drawRect(0.0f, 0.0f, startTextEnd - linePadding, height - linePadding, paint)
        canvas.drawRect(endTextStart, 0.0f, width - linePadding, height - linePadding, paint)

        // Starting at zero means ratios at or below zero never raise the maximum; if none is
        // positive, the check below skips every bar.
        var maxValue = 0.0f
        for (yieldDistribution in data) {
            maxValue = maxOf(maxValue, yieldDistribution.ratio)
        }
        
        paint.strokeWidth = 0.0f
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.g90)
        paint.textSize = TEXT_SIZE
        paint.typeface = Typeface.DEFAULT
        var baseline = TOP_PADDING
        val barStart = endTextStart + LINE_WIDTH
        val maxX = width - BAR_MAX_OFFSET.toFloat()
        paint.style = Paint.Style.FILL
        // The loop walks a snapshot, not the list handed to setData.
        val dataCopy = ArrayList(data)
        for (yieldDistribution in dataCopy) {
            paint.color = ContextCompat.getColor(context, R.color.g90)
            paint.textAlign = Paint.Align.CENTER
            
            val rowBottom = (baseline + ROW_HEIGHT).toFloat()
            // The label baseline sits TEXT_BASELINE_OFFSET above the row's bottom edge, so text
            // lines up with the bar.
            val y = rowBottom - TEXT_BASELINE_OFFSET
            val range = yieldDistribution.range
            var start: String? = null
            if (range != null) {
                val rangeStart = range.start
                // A start below −100 or an end above 100 prints as empty; a range of −200 to −50
                // shows " ~ -50%".
                start = if (rangeStart < -100) "" else "${rangeStart}%"
            }
            
            var end: String? = null
            if (range != null) {
                val rangeEnd = range.end
                end = if (rangeEnd > 100) "" else "${rangeEnd}%"
            }
            
            canvas.drawText("$start ~ $end", (startTextEnd + endTextStart) / 2.0f, y, paint)
            
            if (maxValue > 0.0f) {
                val ratio = yieldDistribution.ratio
                if ("positive" == yieldDistribution.sign) {
                    paint.color = ContextCompat.getColor(context, R.color.increase)
                    // The bar spans barStart to maxX in proportion to ratio/maxValue; with
                    // barStart 100, maxX 300, ratio 0.2 and a maximum of 0.4, it ends at 200.
                    val drawTo = barStart + (maxX - barStart) * ratio / maxValue
                    canvas.drawRect(barStart, baseline.toFloat(), drawTo, rowBottom, paint)
                    paint.textAlign = Paint.Align.LEFT
                    // The percent label starts LABEL_GAP past the bar's end.
                    canvas.drawText("${NumberFormatUtils.formatDecimal(ratio * 100.0, 0)}%", drawTo + LABEL_GAP, y, paint)
                } else if ("negative" == yieldDistribution.sign) {
                    paint.color = ContextCompat.getColor(context, R.color.decrease)
                    val minX = BAR_MAX_OFFSET.toFloat()
                    // Mirrors the positive case: the bar is anchored just left of the band's
                    // border, and the largest ratio reaches BAR_MAX_OFFSET, which leaves room for
                    // the right-aligned label.
                    val drawFrom = startTextEnd - LINE_WIDTH - ((startTextEnd - LINE_WIDTH) - minX) * ratio / maxValue
                    canvas.drawRect(drawFrom, baseline.toFloat(), startTextEnd - LINE_WIDTH, rowBottom, paint)
                    paint.textAlign = Paint.Align.RIGHT
                    canvas.drawText("${NumberFormatUtils.formatDecimal(ratio * 100.0, 0)}%", drawFrom - LABEL_GAP, y, paint)
                }
            }
            // Each row advances by ROW_HEIGHT plus ROW_GAP, matching the height formula in
            // setData.
            baseline += ROW_GAP + ROW_HEIGHT
        }
    }
    
    companion object {
        const val MARGIN = 8
        @JvmField val TOP_PADDING = DimensionUtils.dpToInt(14.0f)
        @JvmField val ROW_GAP = DimensionUtils.dpToInt(13.0f)
        @JvmField val BAR_MAX_OFFSET = DimensionUtils.dpToInt(38.0f)
        @JvmField val ROW_HEIGHT = DimensionUtils.dpToInt(10.0f)
        @JvmField val LINE_WIDTH = DimensionUtils.dpToFloat(1.0f)
        @JvmField val TEXT_SIZE = DimensionUtils.dpToFloat(12.0f)
        @JvmField val LABEL_GAP = DimensionUtils.dpToInt(3.0f)
        @JvmField val TEXT_BASELINE_OFFSET = DimensionUtils.dpToInt(1.0f)
    }
}
