// Stand-in for androidx.compose.material (not served): Scaffold, which lays a top bar over the
// content, hands the content the bar's height as padding, and puts a floating button at the
// bottom end; and the app bar's default elevation.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppBarDefaults {
    val TopAppBarElevation: Dp = 4.dp
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.background,
    content: @Composable (PaddingValues) -> Unit,
) {
    Surface(modifier = modifier, color = backgroundColor) {
        SubcomposeLayout { constraints ->
            val loose = constraints.copy(minWidth = 0, minHeight = 0)
            val bars = subcompose("topBar", topBar).map { it.measure(loose) }
            val barHeight = bars.maxOfOrNull { it.height } ?: 0
            val fabs = subcompose("fab", floatingActionButton).map { it.measure(loose) }
            val padding = PaddingValues(top = barHeight.toDp())
            val bodies = subcompose("body") { content(padding) }.map { it.measure(constraints) }
            val width = if (constraints.hasBoundedWidth) constraints.maxWidth
            else maxOf(bodies.maxOfOrNull { it.width } ?: 0, bars.maxOfOrNull { it.width } ?: 0)
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight
            else maxOf(bodies.maxOfOrNull { it.height } ?: 0, barHeight)
            val margin = 16.dp.roundToPx()
            layout(width, height) {
                bodies.forEach { it.place(0, 0) }
                bars.forEach { it.place(0, 0) }
                fabs.forEach { it.place(width - it.width - margin, height - it.height - margin) }
            }
        }
    }
}
