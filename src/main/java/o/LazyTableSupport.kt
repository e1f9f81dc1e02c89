package o

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.designsystem.component.DrawBorder
import common.AppTheme

/**
 * What [LazyTable] shows: the fixed first column's labels and, per label in the same order, the
 * row of values that scrolls sideways.
 */
data class LazyTableData(
    val firstColumn: List<String> = emptyList(),
    val rows: List<List<String>> = emptyList(),
)

/**
 * The scroll states of one [LazyTable]: the fixed column's list, the body's list (kept in step
 * with each other by [scrollListener]) and the horizontal scroll shared by the header and rows.
 */
class LazyTableState(
    val fixedColumnState: LazyListState,
    val bodyState: LazyListState,
    val scrollState: ScrollState,
)

/** Puts a table under the app theme. */
@Composable
fun TableContainer(content: @Composable () -> Unit) {
    AppTheme(content)
}

/** A box that takes taps when [onClick] is given; without it, a plain box. */
@Composable
fun ClickableBox(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        content = content,
    )
}

/**
 * Keeps the table's fixed column and body lists at the same first row and offset: the list the
 * user is not scrolling follows the one that moves.
 */
fun Modifier.scrollListener(state: LazyTableState): Modifier = composed {
    LaunchedEffect(state) {
        snapshotFlow {
            state.bodyState.firstVisibleItemIndex to state.bodyState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            if (!state.fixedColumnState.isScrollInProgress) {
                state.fixedColumnState.scrollToItem(index, offset)
            }
        }
    }
    LaunchedEffect(state) {
        snapshotFlow {
            state.fixedColumnState.firstVisibleItemIndex to state.fixedColumnState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            if (!state.bodyState.isScrollInProgress) {
                state.bodyState.scrollToItem(index, offset)
            }
        }
    }
    Modifier
}

/** [drawBorder] for callers that name the line width `borderWidth`. */
fun Modifier.drawBorder(
    color: Color,
    direction: DrawBorder.Direction,
    borderWidth: Dp,
): Modifier = drawBorder(color = color, width = borderWidth, direction = direction)

/** The table's columns can scroll on: the screen shows its arrow. */
fun TableScrollCallback.onCanScrollForward(canScroll: Boolean) = onArrowVisibilityChanged(canScroll)

/** The table's columns are scrolled away from the start: the screen shows its start icon. */
fun TableScrollCallback.onCanScrollBackward(canScroll: Boolean) = onChartIconVisibilityChanged(canScroll)

/** The table's last row came into view: the screen loads the next page. */
fun TableScrollCallback.onLastItemVisible() = onScrolledToEnd()
