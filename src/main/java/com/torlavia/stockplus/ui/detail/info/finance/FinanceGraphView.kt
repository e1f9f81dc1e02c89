/*
 * Draws one vertical bar for a value inside a min..max range, measured from a zero line, with a
 * rounded cap and an optional text label past the bar's end. The init block reads the range,
 * value, colors, cap radius, label and draw style from styled attributes, and each public setter
 * invalidates only on a real change. onDraw then works out the drawable area, the zero line's Y
 * position and the bar length, builds a capped path, clips to the bar's side of the zero line, and
 * draws the label.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.abs
import app.AppResources

class FinanceGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
    }

    /**
     * Holds the zero line from the previous draw so the listener fires only when it moves; because
     * it starts at 0, the first draw with a nonzero baseY notifies.
     */
    private var lastBaseY = 0f

    private val path = Path()
    private val clipRect = RectF()

    private val textBounds = Rect()

    /**
     * Alternating 2dp dashes and 2dp gaps, applied only in STROKE_DASH mode.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    ), 0f)

    var value = 0f
        set(value) {
            if (field == value)
                return

            field = value
            invalidate()
        }

    var max = 0f
        set(value) {
            if (field == value)
                return

            field = value
            invalidate()
        }

    var min = 0f
        set(value) {
            if (field == value)
                return

            field = value
            invalidate()
        }

    @ColorInt
    private var lineColor = Color.BLUE

    // A negative radius rounds the top (or bottom) into a half circle
    var radius = -1f
        set(value) {
            if (field == value)
                return

            field = value
            invalidate()
        }

    var text: String? = null
        set(value) {
            if (field == value)
                return

            field = value
            invalidate()
        }

    @ColorInt
    private var textColor = Color.BLACK

    private var textPadding = 0f

    var drawType = DrawType.FILL
        get() = field
        set(value) {
            if (field == value)
                return

            field = value
            invalidate()
        }

    init {
        // The preview defaults are set before the attributes are read, so they serve as the
        // attribute fallbacks in layout preview.
        if (isInEditMode) {
            max = 100f
            min = -20f
            value = 50f
        }

        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.financeGraphAttrs, defStyleAttr, 0)

        // The indexes are positions within financeGraphAttrs. The value is not clamped here;
        // clamping happens only at draw time.
        value = a.getFloat(9, value)

        max = a.getFloat(2, max)
        min = a.getFloat(3, min)

        lineColor = a.getColor(0, lineColor)

        // An absent radius attribute yields -1, which gives a full half-circle cap.
        radius = a.getDimensionPixelSize(4, -1).toFloat()

        text = a.getString(5)

        paint.textSize = a.getDimensionPixelSize(8, 0).toFloat()

        // The text color falls back to the bar color.
        textColor = a.getColor(6, lineColor)

        textPadding = a.getDimensionPixelSize(7, 0).toFloat()

        // An out-of-range ordinal falls back to FILL.
        drawType = DrawType.entries.getOrNull(a.getInt(1, 0)) ?: DrawType.FILL

        a.recycle()
    }

    enum class DrawType {
        FILL,
        STROKE,
        STROKE_DASH
    }

    var onChangeBaseYListener: OnBaseYChangeListener? = null

    interface OnBaseYChangeListener {
        fun onBaseYChanged(baseY: Float)
    }

    override fun onDraw(canvas: Canvas) {
        if (paint.textSize > 0)
            paint.getTextBounds(text ?: "", 0, text?.length ?: 0, textBounds)
        else
            textBounds.setEmpty()

        // textHeight holds the label's measured width; half of it is subtracted at drawText to
        // center the label on the bar.
        val textHeight = textBounds.width()
        val textHeaderSize =
                if (paint.textSize > 0)
                    paint.fontMetrics.descent - paint.fontMetrics.ascent + textPadding
                else
                    0f

        // A stroke is centered on the path, so stroke modes shrink the area by one stroke width,
        // and baseY shifts by half of it to keep the outline inside the view.
        val outerPadding = if (drawType != DrawType.FILL) paint.strokeWidth else 0f

        val drawWidth = width - outerPadding - paddingLeft - paddingRight
        val drawWidthCenterX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val drawLeft = drawWidthCenterX - drawWidth / 2f
        val drawRight = drawWidthCenterX + drawWidth / 2f

        // Room for the label on one side, or on both when the range crosses zero
        val drawHeight =
                (when {
                    max >= 0 && min >= 0 -> height - textHeaderSize
                    max < 0 && min < 0 -> height - textHeaderSize
                    else -> height - textHeaderSize * 2
                })
                        .let { it - outerPadding }

        // The corner radius is capped at half the bar width so the two corner arcs never overlap.
        val rc = if (radius < 0) drawWidth / 2f else kotlin.math.min(radius, drawWidth / 2f)
        // Y position of the zero line
        val baseY =
                (when {
                    // For example, with max 100, min -20, drawHeight 120, header 20 and no
                    // padding, a range crossing zero gives 100/120*120 + 20 = 120. An all-positive
                    // range puts the zero line at the bottom, and an all-negative range puts it at
                    // the top.
                    max >= 0 && min >= 0 -> drawHeight
                    max < 0 && min < 0 -> -textHeaderSize
                    else -> (max / (max - min) * drawHeight)
                }) + textHeaderSize + outerPadding / 2f

        if (lastBaseY != baseY) {
            onChangeBaseYListener?.onBaseYChanged(baseY)
        }

        lastBaseY = baseY

        // This local value shadows the property and is clamped into the range.
        val value = value.coerceIn(min, max)
        // Bar length measured from the zero line
        val dy = when {
            // When the range crosses zero, both branches reduce to drawHeight*|value|/(max-min):
            // with max 100, min -20 and drawHeight 120, value 50 gives 50 and value -10 gives 10.
            // Otherwise length is measured from min; for min 20, max 100 and value 60, 120*40/80
            // gives 60.
            max * min < 0 ->
                when {
                    value >= 0 -> drawHeight * (max / (max - min)) * value / max
                    else -> drawHeight * (abs(min) / (max - min)) * value / min
                }
            value >= 0 -> drawHeight * abs(value - min) / (max - min)
            else -> drawHeight * (1 - abs(value - min) / (max - min))
        }

        path.reset()

        clipRect.left = 0f
        clipRect.right = width.toFloat()

        when {
            value >= 0 -> {
                val startY = baseY - dy
                // When the bar is shorter than the cap radius, endY extends past the zero line so
                // the cap stays whole; the clip below then cuts everything beyond baseY, leaving
                // only the cap's tip.
                val endY = baseY - dy + kotlin.math.max(dy, rc)
                // On an empty path, setLastPoint sets the starting point.
                path.setLastPoint(drawLeft, endY)
                if (radius < 0) {
                    path.lineTo(drawLeft, startY + drawWidth / 2)
                    // Starting at 180° and sweeping 180° clockwise traces the top half-circle from
                    // left to right.
                    path.arcTo(drawLeft, startY, drawRight, startY + drawWidth, 0f + 180f, 180f, false)
                } else {
                    path.lineTo(drawLeft, startY + rc)
                    path.arcTo(drawLeft, startY, drawLeft + rc * 2, startY + rc * 2, 0f + 180f, 90f, false)
                    path.lineTo(drawRight - rc, startY)
                    path.arcTo(drawRight - rc * 2, startY, drawRight, startY + rc * 2, 0f + 270f, 90f, false)
                }
                path.lineTo(drawRight, endY)

                // The positive bar is clipped to the area above the zero line.
                clipRect.top = 0f
                clipRect.bottom = baseY
            }
            else -> {
                val startY = baseY + dy
                val endY = baseY + dy - kotlin.math.max(dy, rc)
                path.setLastPoint(drawRight, endY)
                if (radius < 0) {
                    path.lineTo(drawRight, startY - drawWidth / 2)
                    // Starting at 0° and sweeping 180° traces the bottom half-circle from right to
                    // left, mirroring the positive case.
                    path.arcTo(drawLeft, startY - drawWidth, drawRight, startY, 0f + 0, 180f, false)
                } else {
                    path.lineTo(drawRight, startY - rc)
                    path.arcTo(drawRight - rc * 2, startY - rc * 2, drawRight, startY, 0f + 0, 90f, false)
                    path.lineTo(drawLeft + rc, startY)
                    path.arcTo(drawLeft, startY - rc * 2, drawLeft + rc * 2, startY, 0f + 90f, 90f, false)
                }
                path.lineTo(drawLeft, endY)

                clipRect.top = baseY
                clipRect.bottom = height.toFloat()
            }
        }

        paint.color = lineColor

        when (drawType) {
            DrawType.FILL -> {
                paint.style = Paint.Style.FILL
                paint.pathEffect = null
            }
            DrawType.STROKE -> {
                paint.style = Paint.Style.STROKE
                paint.pathEffect = null
            }
            DrawType.STROKE_DASH -> {
                paint.style = Paint.Style.STROKE
                paint.pathEffect = dashEffect
            }
        }

        // The clip stays in force for the label, which is placed on the same side of the zero
        // line.
        canvas.clipRect(clipRect)
        canvas.drawPath(path, paint)

        if (paint.textSize > 0) {
            paint.color = textColor
            paint.style = Paint.Style.FILL
            paint.pathEffect = null

            val remainder = paint.fontMetrics.descent
            val textTopPadding = textHeight / 2
            // The descent is subtracted so descenders stay clear. A positive label's baseline sits
            // textPadding above the bar's tip, and a negative label fills the header slot below
            // the bar's end.
            val textBaseY = when {
                value >= 0 -> baseY - dy - textPadding
                else -> baseY + dy + textHeaderSize
            } - remainder

            canvas.drawText(text ?: "", drawWidthCenterX - textTopPadding, textBaseY, paint)
        }
    }
}
