/*
 * Adds a Compose modifier that paints one straight line along a single edge of a composable, on
 * top of its content. The line is centred half a stroke inside that edge, so the whole stroke
 * stays within the bounds. The inspector info reports the direction, color and width for tooling.
 */
@file:JvmName("DrawBorderModifier")

package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.designsystem.component.DrawBorder

fun Modifier.drawBorder(
    color: Color,
    width: Dp,
    direction: DrawBorder.Direction,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "partialRoundedRect"
        properties["direction"] = direction
        properties["color"] = color
        properties["width"] = width
    },
) {
    val widthPx = dpToPx(width)
    // The line is inset by half its stroke so it stays inside the bounds
    val halfWidth = widthPx / 2f
    drawWithContent {
        // Content is drawn first so the line is painted over it rather than hidden beneath it.
        drawContent()
        drawLine(
            color = color,
            start = when (direction) {
                // With a width of 2px, halfWidth is 1, so the Top line runs at y=1 and its stroke
                // covers y 0 to 2, fully inside the box.
                DrawBorder.Direction.Top -> Offset(0f, halfWidth)
                DrawBorder.Direction.Bottom -> Offset(0f, size.height - halfWidth)
                DrawBorder.Direction.Left -> Offset(halfWidth, 0f)
                // Vertical edges span the full height and horizontal edges the full width, so two
                // borders on adjacent edges overlap at the shared corner.
                DrawBorder.Direction.Right -> Offset(size.width - halfWidth, 0f)
            },
            end = when (direction) {
                DrawBorder.Direction.Top -> Offset(size.width, halfWidth)
                DrawBorder.Direction.Bottom -> Offset(size.width, size.height - halfWidth)
                DrawBorder.Direction.Left -> Offset(halfWidth, size.height)
                DrawBorder.Direction.Right -> Offset(size.width - halfWidth, size.height)
            },
            strokeWidth = widthPx,
        )
    }
}
