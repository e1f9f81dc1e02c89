package o

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Transition between an image's placeholder and its content: it runs while the content comes in
 * and hands out how each of the two is drawn.
 */
interface DrawTransition {
    suspend fun animate(onUpdate: () -> Unit)

    suspend fun stop()

    fun placeholderDrawer(): (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit

    fun contentDrawer(): (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit

    /**
     * Creates the transition for one image.
     */
    interface Provider {
        fun create(): DrawTransition
    }
}
