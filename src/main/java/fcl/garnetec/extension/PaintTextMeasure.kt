package fcl.garnetec.extension

import android.graphics.Paint
import kotlin.math.max

fun Paint.measureTextWidth(text: String): Float {
    return measureMaxLineWidth(this, text)
}

private fun measureMaxLineWidth(paint: Paint, text: String): Float {
    if (!text.contains("\n")) return paint.measureText(text)

    val lines: List<String> = text.split("\n")
    // The result is the widest line, not the whole string.
    var maxWidth = paint.measureText(lines[0])

    lines.drop(1).forEach { singleLine ->
        maxWidth = max(maxWidth, paint.measureText(singleLine))
    }

    return maxWidth
}

fun Paint.measureTextHeight(text: String): Float {
    if (!text.contains("\n")) return descent() - ascent()

    val lines: List<String> = text.split("\n")

    // Every line, including an empty one after a trailing newline, adds one ascent-to-descent
    // height: "a\nb" gives twice one line.
    return lines.size * (descent() - ascent())
}
