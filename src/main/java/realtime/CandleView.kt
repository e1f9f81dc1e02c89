package realtime

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

/**
 * A row's small day candle: the wick from low to high and the body from open to the trade price,
 * red when the price is above the previous close, blue below.
 */
class CandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {
    data class Data(
        val openingPrice: Double,
        val highPrice: Double,
        val lowPrice: Double,
        val tradePrice: Double,
        val prevClosingPrice: Double,
    )

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var data: Data? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        val high = data.highPrice
        val low = data.lowPrice
        if (high.isNaN() || low.isNaN() || high <= low) return
        val h = height.toFloat()
        fun y(price: Double) = ((high - price) / (high - low) * h).toFloat().coerceIn(0f, h)
        paint.color = ContextCompat.getColor(
            context,
            when {
                data.tradePrice > data.prevClosingPrice -> R.color.increase
                data.tradePrice < data.prevClosingPrice -> R.color.decrease
                else -> R.color.gray50
            },
        )
        val center = width / 2f
        paint.strokeWidth = 1f * resources.displayMetrics.density
        canvas.drawLine(center, y(high), center, y(low), paint)
        val top = minOf(y(data.openingPrice), y(data.tradePrice))
        val bottom = maxOf(y(data.openingPrice), y(data.tradePrice), top + paint.strokeWidth)
        canvas.drawRect(width * 0.2f, top, width * 0.8f, bottom, paint)
    }
}
