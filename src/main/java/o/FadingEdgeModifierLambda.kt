/*
 * Builds the fade modifier. It converts the fade width to pixels, makes a horizontal gradient from
 * transparent to the given color across that width, and attaches FadingEdgeDrawLambda to draw it.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

internal class FadingEdgeModifierLambda(
    private val fadeDp: Float,
    private val color: ULong
) {
    @Composable
    fun fadingEdgeEnd(modifier: Modifier): Modifier {
        val fadeWidth = dpToPx(fadeDp.dp)

        val brush = Brush.horizontalGradient(
            colorStops = *arrayOf(
                0f to Color.Transparent,
                1f to Color(color)
            ),
            startX = 0f,
            endX = fadeWidth
        )

        // Offscreen compositing draws the layer into its own buffer first. The draw callback is
        // remembered with width and brush as keys, so it is reused while both compare equal.
        return modifier.graphicsLayer(
            compositingStrategy = CompositingStrategy.Offscreen
        ).drawWithContent(remember(fadeWidth, brush) { FadingEdgeDrawLambda(fadeWidth, brush) })
    }
}
