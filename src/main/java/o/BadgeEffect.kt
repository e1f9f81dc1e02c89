package o

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The soft glow drawn behind a level badge: a white centre fading out to the edge. */
@Composable
fun BadgeEffect(modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.size(200.dp)) {
        drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(Color.White.copy(alpha = 0.9f), Color.White.copy(alpha = 0f)),
                center = center,
                radius = size.minDimension / 2,
            ),
            radius = size.minDimension / 2,
        )
    }
}
