package fcl.garnetec.extension

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The library's hidden-string lookup and its multi-line text drawing. The decoding is not in the
 * tree, so decode hands the text back still encoded.
 */
object StringDecoder {
    @JvmStatic
    fun decode(encoded: Any?): String = encoded as String

    /** Draws text line by line from (x, y), each line lower by its height plus lineSpacing. */
    @JvmStatic
    fun drawText(canvas: Canvas, text: String, x: Float, y: Float, lineSpacing: Float, paint: Paint) {
        var lineY = y
        for (line in text.split('\n')) {
            canvas.drawText(line, x, lineY, paint)
            lineY += paint.measureTextHeight(line) + lineSpacing
        }
    }
}
