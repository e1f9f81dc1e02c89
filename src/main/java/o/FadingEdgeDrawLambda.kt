/*
 * Draws the content, then paints a gradient strip fadeWidth wide over its right edge by moving the
 * canvas origin there and moving it back afterwards.
 */
package o

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class FadingEdgeDrawLambda(
    private val fadeWidth: Float,
    private val brush: Brush
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()

        // For example, with width 300 and fadeWidth 24, the origin moves to x=276, so the gradient
        // defined over 0..24 lands on 276..300.
        scope.drawContext.transform.translate(scope.size.width - fadeWidth, 0f)

        scope.drawRect(
            brush = brush,
            size = scope.size.copy(width = fadeWidth)
        )

        // Undoing the shift keeps later drawing in this scope from being offset.
        scope.drawContext.transform.translate(-(scope.size.width - fadeWidth), 0f)
    }
}
