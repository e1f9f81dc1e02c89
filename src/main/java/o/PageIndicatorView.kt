package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * Row of page dots driven by a pager; the dot at the current position is drawn in the selected
 * colour, and while the pager scrolls the two neighbouring dots blend between the colours.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var circleCount = 0
    private var position = 0f
    private val circleSize = 6f * resources.displayMetrics.density
    private val spacing = 4f * resources.displayMetrics.density
    private val color = Color.LTGRAY
    private val selectedColor = Color.DKGRAY
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCircleCount(count: Int) {
        if (circleCount == count) return
        circleCount = count
        requestLayout()
        invalidate()
    }

    fun setPosition(value: Int) {
        setPosition(value.toFloat())
    }

    fun setPosition(value: Float) {
        position = value
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentWidth = if (circleCount > 0) circleSize * circleCount + spacing * (circleCount - 1) else 0f
        val width = resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        val height = resolveSize((circleSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        if (circleCount == 0) return
        val rowWidth = circleSize * circleCount + spacing * (circleCount - 1)
        val left = paddingLeft + (width - paddingLeft - paddingRight - rowWidth) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val radius = circleSize / 2f
        for (i in 0 until circleCount) {
            val distance = abs(i - position)
            paint.color = if (distance < 1f) blend(1f - distance) else color
            canvas.drawCircle(left + radius + (circleSize + spacing) * i, centerY, radius, paint)
        }
    }

    private fun blend(fraction: Float): Int {
        val r = Color.red(color) + ((Color.red(selectedColor) - Color.red(color)) * fraction).toInt()
        val g = Color.green(color) + ((Color.green(selectedColor) - Color.green(color)) * fraction).toInt()
        val b = Color.blue(color) + ((Color.blue(selectedColor) - Color.blue(color)) * fraction).toInt()
        return Color.rgb(r, g, b)
    }
}
