/*
 * Draws a single horizontal dashed line across the view's full width at its vertical center. The
 * paint's color comes from the g50 resource, and its stroke width, dash length and gap length are
 * all two density-scaled pixels.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import o.ContextProvider

class DashedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, com.torlavia.stockplus.R.color.g50)
        val lineHeight = ContextProvider.getContext().resources.displayMetrics.density * 2f
        strokeWidth = lineHeight
        pathEffect = DashPathEffect(floatArrayOf(lineHeight, lineHeight), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerY = height / 2f
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, linePaint)
    }
}
