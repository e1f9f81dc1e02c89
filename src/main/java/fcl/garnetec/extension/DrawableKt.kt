/*
 * Draws a drawable on a canvas by moving the canvas origin to the target point, drawing with
 * bounds at 0,0, then moving the origin back. drawFitted fills a given box, or with keepRatio
 * scales the drawable uniformly and centers it in the box. drawWithGravity keeps the intrinsic
 * size and shifts the point according to the gravity. Both functions log and draw nothing when an
 * intrinsic dimension is negative.
 */
package fcl.garnetec.extension

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.Gravity
import app.garnetec.library.ChartLog
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Draw into the given box; with [keepRatio] the drawable is scaled to fit and centered in it
 */
fun Drawable.drawFitted(canvas: Canvas, startX: Float, startY: Float, bitmapWidth: Float, bitmapHeight: Float, keepRatio: Boolean) {
    var left = startX
    var top = startY
    var width = bitmapWidth
    var height = bitmapHeight
    if (keepRatio) {
        if (intrinsicWidth < 0 || intrinsicHeight < 0) {
            ChartLog.log(this, "intrinsicWidth or intrinsicHeight is 0. Failed to draw resource (Maybe vector image)")
            return
        }

        val fx = bitmapWidth / intrinsicWidth
        val fy = bitmapHeight / intrinsicHeight
        // The smaller ratio keeps both sides inside the box: a 50x50 drawable in a 200x100 box
        // gives f = 2, a size of 100x100, left shifted by 50 and top by 0.
        val f = min(fx, fy)

        width = intrinsicWidth * f
        height = intrinsicHeight * f

        left += (bitmapWidth - width) / 2.0f
        top += (bitmapHeight - height) / 2.0f
    }

    setBounds(0, 0, width.roundToInt(), height.roundToInt())
    canvas.translate(left, top)
    draw(canvas)
    // Undoes the translation so later drawing on the caller's canvas is not offset.
    canvas.translate(-left, -top)

}

/**
 * Draw this drawable with its intrinsic bounds on [canvas]
 *
 * @param gravity Gravity to determine location to draw
 */
fun Drawable.drawWithGravity(canvas: Canvas, xPos: Float, yPos: Float, gravity: Int) {
    var x = xPos
    var y = yPos

    if (!(intrinsicWidth < 0 || intrinsicHeight < 0)) {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        when(gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> x -= intrinsicWidth / 2
            Gravity.RIGHT -> x -= intrinsicWidth
        }
        when(gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> y -= intrinsicHeight / 2
            Gravity.BOTTOM -> y -= intrinsicHeight
        }
        canvas.translate(x, y)
        this.draw(canvas)
        canvas.translate(-x, -y)
        return
    }

    ChartLog.log(this, "intrinsicWidth or intrinsicHeight is 0. Failed to draw resource (Maybe vector image)")
}
