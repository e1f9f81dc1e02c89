/*
 * Draws a fixed-size pill badge: a rounded rectangle filled with backgroundColor, with the text
 * drawn bold and centred on top in textColor. The size comes from getIntrinsicWidth and
 * getIntrinsicHeight (25 by 17 dp), and draw uses those values instead of getBounds, so it paints
 * from the canvas origin. One Paint serves both the background and the text, so setAlpha and
 * setColorFilter change both.
 */
package app

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import o.ContextProvider
import common.DimensionUtils as DimenUtils

// Draws a rounded badge with centred text
class BadgeDrawable(
    @JvmField val text: String,
    @JvmField val textColor: Int,
    @JvmField val backgroundColor: Int
) : Drawable() {
    /**
     * Shared by the fill and the text; draw resets color and style on every call, but typeface and
     * textSize stay set after the first draw.
     */
    private val paint: Paint = Paint()

    override fun getIntrinsicWidth(): Int {
        return DimenUtils.dpToPx(25f)
    }

    override fun getIntrinsicHeight(): Int {
        return DimenUtils.dpToPx(17f)
    }

    override fun draw(canvas: Canvas) {
        val width = intrinsicWidth.toFloat()
        val height = intrinsicHeight.toFloat()

        paint.isAntiAlias = true
        paint.color = backgroundColor
        paint.style = Paint.Style.FILL

        // Inset the rectangle by half a dp on each side
        val strokeWidth = ContextProvider.appContext().resources.displayMetrics.density * 1f
        // Each edge is pulled in by half of one dp in pixels, e.g. 1 px on a density 2 screen.
        canvas.drawRoundRect(
            RectF(
                strokeWidth / 2f,
                ContextProvider.appContext().resources.displayMetrics.density * 1f / 2f,
                width - ContextProvider.appContext().resources.displayMetrics.density * 1f / 2f,
                height - ContextProvider.appContext().resources.displayMetrics.density * 1f / 2f
            ),
            CORNER_RADIUS,
            CORNER_RADIUS,
            paint
        )

        paint.color = textColor
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paint.textSize = 10f * ContextProvider.appContext().resources.displayMetrics.density
        paint.textAlign = Paint.Align.CENTER

        // With Align.CENTER, x is the horizontal centre of the text; y is the baseline, 4.7 dp
        // above the bottom.
        canvas.drawText(
            text,
            intrinsicWidth / 2f,
            height - DimenUtils.dpToPx(4.7f).toFloat(),
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Rounded corners leave transparent pixels, so the drawable cannot report itself opaque.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    companion object {
        const val PADDING = 8

        /**
         * Read from the density once, when the companion is first used; 100 dp is far larger than
         * the 17 dp height.
         */
        @JvmField
        val CORNER_RADIUS = 100f * ContextProvider.appContext().resources.displayMetrics.density
    }
}
