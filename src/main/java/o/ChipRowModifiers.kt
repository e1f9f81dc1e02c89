package o

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A chip that calls [onClick] when tapped. */
fun Modifier.clickableChip(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * Both horizontal edges of a scrolling row fade into the background [color] over [length], so
 * chips scrolled past an edge fade out instead of being cut.
 */
fun Modifier.fadingEdge(color: Color, length: Dp): Modifier = drawWithContent {
    drawContent()
    val fade = length.toPx().coerceAtMost(size.width / 2)
    drawRect(
        brush = Brush.horizontalGradient(listOf(color, Color.Transparent), startX = 0f, endX = fade),
        size = Size(fade, size.height),
    )
    drawRect(
        brush = Brush.horizontalGradient(listOf(Color.Transparent, color), startX = size.width - fade, endX = size.width),
        topLeft = Offset(size.width - fade, 0f),
        size = Size(fade, size.height),
    )
}
