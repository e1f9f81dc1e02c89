/*
 * Converts an optional Android Drawable into a Compose Painter by choosing the painter type from
 * the drawable's runtime class, and uses a transparent color when the drawable is null.
 */
package o

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

internal object DrawablePainterFactory {
    @JvmStatic
    fun toPainter(drawable: Drawable?): Painter {
        var painter : Painter
        // The checks run in order, so bitmap and color drawables get direct painters and only
        // other drawables reach the generic wrapper.
        if (drawable is BitmapDrawable) {
            painter  = BitmapPainter(drawable.bitmap.asImageBitmap())
        } else if (drawable is ColorDrawable) {
            painter = ColorPainter(Color(drawable.color))
        } else if (drawable == null) {
            painter = ColorPainter(Color.Transparent)
        } else {
            // mutate() is called first so that changes the wrapping painter makes to this
            // drawable's state do not reach other drawables that share its constant state.
            painter = DrawablePainter(drawable.mutate())
        }
        return painter
    }
}
