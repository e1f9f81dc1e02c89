/*
 * Draws one candlestick in Compose. Candle unpacks a CandleData into CandleCanvas, which defines a
 * vertical price window of base times one plus or minus ratio and clamps high, low, open and close
 * into it. It then draws a base line across the middle, a wick from high to low and a full-width
 * body between open and close.
 */
package o

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.R
import o.ChartModel.CandleData
import kotlin.math.max
import kotlin.math.min

@Composable
fun Candle(
    modifier: Modifier = Modifier,
    data: CandleData,
    ratio: Float = 0.3f,
) {
    with(data) {
        CandleCanvas(
            modifier = modifier,
            high = high,
            low = low,
            base = base,
            close = close,
            open = open,
            ratio = ratio,
        )
    }
}

@Composable
fun CandleCanvas(
    modifier: Modifier = Modifier,
    high: Double,
    low: Double,
    base: Double,
    close: Double,
    open: Double,
    ratio: Float = 0.3f,
) {
    // Top and bottom of the price window; for example, base 100 and ratio 0.3 give r1 = 130 and r2
    // = 70.
    val r1 = (1 + ratio) * base
    val r2 = (1 - ratio) * base

    // Prices are clamped to the range base * (1 ± ratio) before drawing
    val clampedHigh = max(r2, min(r1, high))
    val clampedLow = max(r2, min(r1, low))
    val clampedOpen = max(r2, min(r1, open))
    val clampedClose = max(r2, min(r1, close))

    val baseColor = colorResource(R.color.base_divider)
    // The color follows close vs. open, falling back to base vs. open when they are equal
    val borderColor = colorResource(
        if (close > open) {
            R.color.glyph_up
        } else if (close < open) {
            R.color.glyph_down
        } else {
            if (base > open) {
                R.color.glyph_up
            } else if (base < open) {
                R.color.glyph_down
            } else {
                R.color.base_divider
            }
        }
    )

    Canvas(
        modifier = modifier.background(colorResource(R.color.base_background)),
        onDraw = remember(
            baseColor,
            r1, clampedHigh,
            r2, clampedLow,
            borderColor,
            clampedClose, clampedOpen,
        ) {
            {
                // Because the window is symmetric around base, the vertical center of the canvas
                // is the y for the base price.
                drawLine(
                    color = baseColor,
                    start = center.copy(x = 0.0f),
                    end = center.copy(x = size.width),
                    strokeWidth = 1.0f,
                )
                // Maps a price to y, with r1 at 0 and r2 at the bottom; with height 60 and a high
                // of 115, this gives 60 * (130 - 115) / 60 = 15.
                val h = (size.height * (r1 - clampedHigh) / (r1 - r2)).toFloat()
                val l = (size.height * (r1 - clampedLow) / (r1 - r2)).toFloat()
                drawLine(
                    color = borderColor,
                    start = center.copy(y = h),
                    end = center.copy(y = l),
                    strokeWidth = 3.0f,
                )
                // t is the smaller y, which is the higher price, and b is the larger y, whichever
                // of open and close that is.
                val (t, b) = if (clampedClose > clampedOpen) {
                    (size.height * (r1 - clampedClose) / (r1 - r2)) to (size.height * (r1 - clampedOpen) / (r1 - r2))
                } else if (clampedClose < clampedOpen) {
                    (size.height * (r1 - clampedOpen) / (r1 - r2)) to (size.height * (r1 - clampedClose) / (r1 - r2))
                } else {
                    ((size.height * (r1 - clampedOpen) / (r1 - r2)) to (size.height * (r1 - clampedClose) / (r1 - r2)))
                }.let { (t, b) ->
                    if (t - b < 2.0) {
                        t - 1.0 to b + 1.0
                    } else {
                        t to b
                    }
                }
                // The body spans the full width, and its height never drops below 3 pixels, so a
                // flat candle still shows.
                drawRect(
                    color = borderColor,
                    topLeft = Offset(0f, t.toFloat()),
                    size = size.copy(height = max(3f, b.toFloat() - t.toFloat())),
                )
            }
        }
    )
}
