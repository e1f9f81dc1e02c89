// Stand-in for androidx.compose.material (not served): TabRow with equal-width tabs, an indicator
// slot given each tab's position and a divider along the bottom; Tab; and the default indicator.
package androidx.compose.material

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where one tab sits in its row. */
@Immutable
class TabPosition internal constructor(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
}

object TabRowDefaults {
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        height: Dp = 2.dp,
        color: Color = LocalContentColor.current,
    ) {
        Box(modifier.fillMaxWidth().height(height).background(color))
    }

    /** Moves the indicator under [currentTabPosition], sliding when the selection changes. */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = composed {
        val width by animateDpAsState(currentTabPosition.width, label = "tabWidth")
        val left by animateDpAsState(currentTabPosition.left, label = "tabLeft")
        fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = left).width(width)
    }
}

@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { positions ->
        if (selectedTabIndex in positions.indices) {
            TabRowDefaults.Indicator(with(TabRowDefaults) { Modifier.tabIndicatorOffset(positions[selectedTabIndex]) })
        }
    },
    divider: @Composable () -> Unit = { Divider() },
    tabs: @Composable () -> Unit,
) {
    Surface(modifier = modifier.selectableGroup(), color = backgroundColor, contentColor = contentColor) {
        SubcomposeLayout(Modifier.fillMaxWidth()) { constraints ->
            val width = constraints.maxWidth
            val tabMeasurables = subcompose("tabs", tabs)
            val count = tabMeasurables.size
            val tabWidth = if (count == 0) 0 else width / count
            val tallest = tabMeasurables.maxOfOrNull { it.maxIntrinsicHeight(tabWidth) } ?: 0
            val height = tallest.coerceIn(constraints.minHeight, constraints.maxHeight)
            val tabPlaceables = tabMeasurables.map { it.measure(Constraints.fixed(tabWidth, height)) }
            val positions = List(count) { TabPosition((tabWidth * it).toDp(), tabWidth.toDp()) }
            layout(width, height) {
                tabPlaceables.forEachIndexed { i, p -> p.place(i * tabWidth, 0) }
                subcompose("divider", divider).forEach {
                    val p = it.measure(constraints.copy(minWidth = width, minHeight = 0))
                    p.place(0, height - p.height)
                }
                subcompose("indicator") { indicator(positions) }.forEach {
                    it.measure(Constraints.fixed(width, height)).place(0, 0)
                }
            }
        }
    }
}

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = 0.6f),
    content: @Composable ColumnScope.() -> Unit,
) {
    val color = if (selected) selectedContentColor else unselectedContentColor
    CompositionLocalProvider(LocalContentColor provides color) {
        Column(
            modifier.selectable(
                selected = selected,
                interactionSource = null,
                indication = rememberRipple(color = selectedContentColor),
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick,
            ).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            content = content,
        )
    }
}
