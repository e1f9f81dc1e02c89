/*
 * Transition with no animation: animate and stop return at once, the placeholder draws nothing,
 * and content is drawn straight through the painter. The nested provider always returns this same
 * singleton.
 */
package o

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

object NoTransition : DrawTransition {
    val drawPlaceholder: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit =
        { _, _, _, _, _ -> }

    /**
     * Draws the painter in the given scope at the passed size, alpha and color filter, so the
     * image appears with no fade.
     */
    private val drawContent: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit =
        { scope, painter, size, alpha, colorFilter ->
            with(painter) { scope.draw(size, alpha, colorFilter) }
        }

    override suspend fun animate(onUpdate: () -> Unit) {
    }

    override suspend fun stop() {
    }

    override fun placeholderDrawer(): (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit =
        drawPlaceholder

    override fun contentDrawer(): (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit =
        drawContent

    /**
     * Each create call returns the shared object, so no state is kept per use.
     */
    object Provider : DrawTransition.Provider {
        override fun create(): DrawTransition = NoTransition
    }

}
