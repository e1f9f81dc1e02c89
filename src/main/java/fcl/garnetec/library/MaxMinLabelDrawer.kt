package fcl.garnetec.library

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.Gravity
import app.garnetec.library.MaxMinLabelType
import fcl.garnetec.ChartView
import java.util.Locale

/**
 * Draws the labels at the highest and lowest price of the price area. A drawing runs as
 * startDraw, then measureSize and draw for each label, then finishDraw. The parts of a label
 * follow the layout's [MaxMinLabelType]: the price, its date and its distance from the latest
 * close in percent (CHCL / HCLC), in the order of the type's name.
 */
object MaxMinLabelDrawer {

    private const val PADDING_DP = 2f

    private var chart: ChartView? = null
    private var canvas: Canvas? = null
    private var paint: Paint? = null
    private var type: MaxMinLabelType = MaxMinLabelType.PRICE
    private var reverse = false
    private var bounds: RectF? = null
    private var text = ""
    private var textWidth = 0f
    private var textHeight = 0f

    private var savedColor = 0
    private var savedStyle: Paint.Style = Paint.Style.FILL
    private var savedTextSize = 0f
    private var savedTypeface: Typeface? = null

    /**
     * [reverse] draws white text on a box of the label's colour instead of text in that colour.
     */
    fun startDraw(
        chart: ChartView,
        canvas: Canvas,
        paint: Paint,
        type: MaxMinLabelType,
        typeface: Typeface?,
        textSize: Float,
        reverse: Boolean,
        bounds: RectF,
    ) {
        this.chart = chart
        this.canvas = canvas
        this.paint = paint
        this.type = type
        this.reverse = reverse
        this.bounds = bounds
        savedColor = paint.color
        savedStyle = paint.style
        savedTextSize = paint.textSize
        savedTypeface = paint.typeface
        paint.textSize = textSize
        if (typeface != null) paint.typeface = typeface
    }

    fun measureSize(isHigh: Boolean, value: Double, close: Double, date: String?) {
        val chart = chart ?: return
        val paint = paint ?: return
        val price = chart.formatValue(value, true)
        val change = if (value == 0.0) "" else String.format(Locale.US, "(%+.2f%%)", (close - value) / value * 100.0)
        val day = date.orEmpty()
        val parts = when (type) {
            MaxMinLabelType.PRICE -> listOf(price)
            MaxMinLabelType.PRICE_DATE -> listOf(price, day)
            MaxMinLabelType.PRICE_DATE_CHCL -> listOf(price, day, change)
            MaxMinLabelType.CHCL_DATE_PRICE -> listOf(change, day, price)
            MaxMinLabelType.PRICE_HCLC -> listOf(price, change)
            MaxMinLabelType.PRICE_DATE_HCLC -> listOf(price, day, change)
            MaxMinLabelType.HCLC_DATE_PRICE -> listOf(change, day, price)
        }
        text = parts.filter { it.isNotEmpty() }.joinToString(" ")
        textWidth = paint.measureText(text)
        val metrics = paint.fontMetrics
        textHeight = metrics.descent - metrics.ascent
    }

    /** Places the measured label at (x, y) by [gravity], kept inside the chart area. */
    fun draw(x: Float, y: Float, color: Int, gravity: Int) {
        val canvas = canvas ?: return
        val paint = paint ?: return
        if (text.isEmpty()) return
        val pad = PADDING_DP * (chart?.resources?.displayMetrics?.density ?: 1f)
        val w = textWidth + 2 * pad
        val h = textHeight + 2 * pad
        var left = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> x
            Gravity.RIGHT -> x - w
            else -> x - w / 2
        }
        val top = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> y - h
            Gravity.TOP -> y
            else -> y - h / 2
        }
        bounds?.let { left = left.coerceIn(it.left, maxOf(it.left, it.right - w)) }
        if (reverse) {
            paint.style = Paint.Style.FILL
            paint.color = color
            canvas.drawRect(left, top, left + w, top + h, paint)
            paint.color = android.graphics.Color.WHITE
        } else {
            paint.style = Paint.Style.FILL
            paint.color = color
        }
        canvas.drawText(text, left + pad, top + pad - paint.fontMetrics.ascent, paint)
    }

    fun finishDraw() {
        paint?.let {
            it.color = savedColor
            it.style = savedStyle
            it.textSize = savedTextSize
            it.typeface = savedTypeface
        }
        chart = null
        canvas = null
        paint = null
        bounds = null
        text = ""
    }
}
