/*
 * Measures the pixel box of possibly multi-line text with a Paint, taking the widest line as the
 * width and the per-line font height times the line count as the height.
 */
package fcl.garnetec.extension

import android.graphics.Paint
import kotlin.math.max

fun Paint.measureTextWidth(text: String): Float {
    return measureMaxLineWidth(this, text)
}

private fun measureMaxLineWidth(paint: Paint, text: String): Float {
    if (!text.contains("\n")) return paint.measureText(text)

    val lines: List<String> = text.split("\n")
    var maxWidth = paint.measureText(lines[0])

    lines.drop(1).forEach { singleLine ->
        maxWidth = max(maxWidth, paint.measureText(singleLine))
    }

    return maxWidth
}

fun Paint.measureTextHeight(text: String): Float {
    if (!text.contains("\n")) return descent() - ascent()

    val lines: List<String> = text.split("\n")

    // Splitting keeps empty pieces, so "ab\n" counts as two lines, and descent minus ascent is
    // positive because ascent lies above the baseline.
    return lines.size * (descent() - ascent())
}

/** The text measures in call form, for callers that name this file. */
object PaintTextMeasure {
    @JvmStatic
    fun measureTextWidth(paint: Paint, text: String): Float = paint.measureTextWidth(text)

    @JvmStatic
    fun measureTextHeight(paint: Paint, text: String): Float = paint.measureTextHeight(text)

    /** Packed form of [measureTextWidth]: args hold the paint and the text. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, mask: Int, seed: Int): Any =
        (args[0] as Paint).measureTextWidth(args[1] as String)
}
