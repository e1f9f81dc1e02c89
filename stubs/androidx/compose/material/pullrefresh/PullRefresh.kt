// Stand-in for androidx.compose.material.pullrefresh (not served): pull-to-refresh. A downward
// drag that the list inside does not use pulls the indicator down; letting go past the threshold
// calls onRefresh, and the indicator spins while the caller reports refreshing.
package androidx.compose.material.pullrefresh

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

class PullRefreshState internal constructor(
    private val onRefresh: State<() -> Unit>,
    private val threshold: Float,
    private val refreshingOffset: Float,
) {
    internal var refreshing by mutableStateOf(false)
    private var pulled by mutableFloatStateOf(0f)

    /** How far the pull has gone towards the threshold (1 = far enough to refresh). */
    val progress: Float get() = shown / threshold

    // The indicator follows the finger at half its speed, and never past twice the threshold.
    private val shown: Float get() = minOf(pulled * 0.5f, threshold * 2)

    internal val position: Float get() = if (refreshing) refreshingOffset else shown

    internal fun onPull(delta: Float): Float {
        if (refreshing) return 0f
        val next = (pulled + delta).coerceAtLeast(0f)
        val used = next - pulled
        pulled = next
        return used
    }

    internal fun onRelease(): Boolean {
        val wasPulled = pulled > 0f
        if (!refreshing && shown >= threshold) onRefresh.value()
        pulled = 0f
        return wasPulled
    }
}

@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = 80.dp,
    refreshingOffset: Dp = 56.dp,
): PullRefreshState {
    val callback = rememberUpdatedState(onRefresh)
    val density = LocalDensity.current
    val state = remember(density, refreshThreshold, refreshingOffset) {
        with(density) { PullRefreshState(callback, refreshThreshold.toPx(), refreshingOffset.toPx()) }
    }
    SideEffect { state.refreshing = refreshing }
    return state
}

fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
    if (!enabled) this else nestedScroll(PullConnection(state))

private class PullConnection(private val state: PullRefreshState) : NestedScrollConnection {
    // While pulled, an upward drag first takes the pull back.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput && available.y < 0) Offset(0f, state.onPull(available.y))
        else Offset.Zero

    // A downward drag the list could not use (it is at its top) pulls.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput && available.y > 0) Offset(0f, state.onPull(available.y))
        else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity =
        if (state.onRelease()) available.copy(x = 0f) else Velocity.Zero
}

@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false,
) {
    val visible = refreshing || state.position > 0.5f
    Box(
        modifier
            .size(40.dp)
            .graphicsLayer {
                translationY = state.position - size.height
                if (scale && !refreshing) {
                    val s = state.progress.coerceIn(0f, 1f)
                    scaleX = s
                    scaleY = s
                }
            }
            .shadow(if (visible) 6.dp else 0.dp, CircleShape, clip = true)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (refreshing) {
            CircularProgressIndicator(Modifier.size(16.dp), contentColor, 2.5.dp)
        } else if (visible) {
            // The arc closes as the pull nears the threshold.
            val sweep = state.progress.coerceIn(0f, 1f) * 300f
            Canvas(Modifier.size(16.dp)) {
                drawArc(contentColor, -90f, sweep, false, style = Stroke(2.5.dp.toPx()))
            }
        }
    }
}
