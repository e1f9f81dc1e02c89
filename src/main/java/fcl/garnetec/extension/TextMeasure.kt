package fcl.garnetec.extension

import android.graphics.Paint

/** Text sizes for the value labels; the height adds the given extra spacing. */
object TextMeasure {
    @JvmStatic
    fun measureWidth(paint: Paint, text: String): Float = paint.measureTextWidth(text)

    @JvmStatic
    fun measureHeight(paint: Paint, text: String, extra: Float): Float = paint.measureTextHeight(text) + extra
}
