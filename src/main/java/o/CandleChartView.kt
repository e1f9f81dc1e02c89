/*
 * Draws one price candle inside a vertical window centred on the previous close and spanning
 * ±threshold of it. Prices are clamped to that window and mapped so the window top is y=0 and its
 * bottom is the view height. The view then draws a grey centre baseline, a wick from high to low
 * and a full-width body between open and close. setCandleData and setThreshold store new state and
 * call invalidate so that onDraw runs again.
 */
package o

import o.CandleChart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat.getColor
import com.torlavia.stockplus.R
import kotlin.math.max
import kotlin.math.min

class CandleChartView : View {
    var candle = CandleChart.Candle(0.0, 0.0, 0.0, 0.0, 0.0)
    var threshold = 0.05f
        private set
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attributes are read by index from the CandleChartView styleable, and each one falls back
        // to a colour resource or 0.3 when absent; the field's initial 0.05 applies only when
        // there are no attrs.
        attrs?.let { attrs ->
            val a = context.obtainStyledAttributes(attrs, R.styleable.CandleChartView)
            increaseColor =
                a.getColor(2, getColor(context, R.color.increase))
            decreaseColor =
                a.getColor(1, getColor(context, R.color.decrease))
            neutralColor = a.getColor(3, getColor(context, R.color.g90))
            threshold = a.getFloat(0, 0.3f)
            a.recycle()
        }
        // A grey background is applied only when XML or a style has not already set one.
        if (background == null) {
            setBackgroundColor(getColor(context, R.color.g10))
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private var increaseColor = 0
    private var decreaseColor = 0
    private var neutralColor = 0
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With a previous close of 100 and a threshold of 0.3, the window is 70..130.
        val maxPrice = candle.prevClosingPrice * (1 + threshold)
        val minPrice = candle.prevClosingPrice * (1 - threshold)
        // Each price is clamped into the window, so a high of 140 is drawn at 130 and a low of 60
        // at 70.
        val high = max(minPrice, min(maxPrice, candle.highPrice))
        val low = max(minPrice, min(maxPrice, candle.lowPrice))
        val close = max(minPrice, min(maxPrice, candle.tradePrice))
        val open = max(minPrice, min(maxPrice, candle.openingPrice))

        val baseLineColor = getColor(context, R.color.g90)
        // A fall from open to trade price picks the decrease colour. When open equals the trade
        // price, the previous close decides instead. Only when all three are equal is g90 used.
        val candleColor = getColor(
            context,
            when {
                candle.openingPrice > candle.tradePrice -> R.color.decrease
                candle.openingPrice < candle.tradePrice -> R.color.increase
                candle.prevClosingPrice > candle.tradePrice -> R.color.decrease
                candle.prevClosingPrice < candle.tradePrice -> R.color.increase
                else -> R.color.g90
            }
        )

        val width = width.toFloat()
        val height = height.toFloat()

        val centerX = width / 2
        val centerY = height / 2

        // Draw baseline
        paint.isAntiAlias = false
        paint.color = baseLineColor
        paint.strokeWidth = 1f
        canvas.drawLine(0f, centerY, width, centerY, paint)

        // Draw candle
        // scale prices to the view height
        val chartHeight = height.toDouble()
        val priceRange = maxPrice - minPrice

        // Draw candle wick
        paint.color = candleColor
        paint.strokeWidth = 3f
        // y = (maxPrice - price) * height / priceRange; with height 200 over 70..130, 130 maps to
        // 0, 70 to 200 and the previous close of 100 to 100, which is where the baseline sits.
        canvas.drawLine(centerX, ((maxPrice - high) * chartHeight / priceRange).toFloat(), centerX, ((maxPrice - low) * chartHeight / priceRange).toFloat(), paint)

        // Draw candle body
        var candleTop = chartHeight * (if (open > close) maxPrice - open else maxPrice - close) / priceRange
        var candleBottom = chartHeight * (if (open > close) maxPrice - close else maxPrice - open) / priceRange
        // With a positive price range the top is never below the bottom, so this branch runs and
        // widens the body by one pixel each way, keeping a flat candle visible.
        if ((candleTop - candleBottom) < 2) {
            candleTop -= 1
            candleBottom += 1
        }

        paint.color = candleColor
        canvas.drawRect(0f, candleTop.toFloat(), width, candleBottom.toFloat(), paint)
    }

    /** The price window's half-width as a fraction of the previous close (0.3 = ±30%). */
    fun setThreshold(threshold: Float) {
        this.threshold = threshold
        invalidate()
    }

    /**
     * Builds a new Candle from the given one's fields instead of keeping the passed reference.
     */
    fun setCandleData(data: CandleChart.Candle) {
        candle = CandleChart.Candle(
            data.openingPrice,
            data.highPrice,
            data.lowPrice,
            data.tradePrice,
            data.prevClosingPrice
        )
        invalidate()
    }

    fun setCandleData(openingPrice: Double, highPrice: Double, lowPrice: Double, tradePrice: Double, prevClosingPrice: Double) {
        candle = CandleChart.Candle(openingPrice, highPrice, lowPrice, tradePrice, prevClosingPrice)
        invalidate()
    }
}
