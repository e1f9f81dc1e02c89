/*
 * Adapts an optional Drawable and the request that produced it into an ImageLoadState, handing
 * back a Painter for the drawable or a fully transparent ColorPainter when there is none.
 */
package o

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

class DrawablePainterProvider(
    private val drawable: Drawable?,
    private val request: ImageLoadRequest
) : ImageLoadState {
    override fun request(): ImageLoadRequest = request

    override fun painter(): Painter {
        val painter: Painter
        if (drawable != null)
            painter = drawable.toPainter()
        else
            painter = ColorPainter(Color.Transparent)

        return painter
    }
}
