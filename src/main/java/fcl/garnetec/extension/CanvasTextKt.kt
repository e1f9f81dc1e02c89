@file:JvmName("CanvasTextKt")

package fcl.garnetec.extension

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draw text line by line, with [yPos] as the top of the first line
 */
fun Canvas.drawMultilineText(text: String, xPos: Float, yPos: Float, paint: Paint) {
    if (text.contains("\n")) {
        val lines = text.split("\n")
        // Canvas draws text from the baseline, so shift down by the ascent
        lines.forEachIndexed { index, line ->
            drawText(line, xPos, yPos - paint.ascent() + (paint.descent() - paint.ascent() + 0f) * index, paint)
        }
    } else {
        drawText(text, xPos, yPos - paint.ascent(), paint)
    }
}
