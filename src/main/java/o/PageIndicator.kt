/*
 * Draws a centred row of circular dots, one per page. The dot at selectedIndex uses selectedColor
 * and the others use color, and each dot animates its color when the selection moves.
 */
package o

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    count: Int = 0,
    selectedIndex: Int = -1,
    color: Color = colorResource(R.color.indicator_default),
    selectedColor: Color = colorResource(R.color.indicator_selected),
    isSmall: Boolean = false
) {
    // One value sets both the dot diameter and the gap between dots: 6dp when isSmall is set,
    // otherwise 8dp.
    val indicatorSize = if (isSmall) 6.dp else 8.dp
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(indicatorSize, Alignment.CenterHorizontally),
        modifier = modifier,
    ) {
        // With the default count of 0, nothing is drawn. The default selectedIndex of -1 matches
        // no index, so every dot keeps color.
        repeat(count) { index ->
            val indicatorColor by animateColorAsState(
                targetValue = if (index == selectedIndex) selectedColor else color,
                label = "indicatorAnimation"
            )
            Box(
                Modifier
                    .background(color = indicatorColor, shape = CircleShape)
                    .size(indicatorSize)
            )
        }
    }
}
