/*
 * Places a lazy list inside a pull-to-refresh box and adds a shared-color refresh indicator. The
 * caller owns both the refreshing flag and the PullRefreshState. The box's pullRefresh modifier
 * feeds scroll and drag from the list into that state, and the indicator reads the same state to
 * show its progress.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun PullRefreshLazyColumn(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    state: LazyListState = rememberLazyListState(),
    refreshState: PullRefreshState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: LazyListScope.() -> Unit
) {
    // The modifier sits on the outer Box, so scrolls from the nested LazyColumn reach the state
    // the indicator reads.
    Box(modifier = modifier.pullRefresh(refreshState)) {
        ContentContainer {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.unit_background)),
                state = state,
                contentPadding = contentPadding,
                content = content
            )
        }

        // Declared after the list, so it draws on top of it at the box's top centre.
        CommonPullRefreshIndicator(
            refreshing = refreshing,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun CommonPullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    scale: Boolean = false
) {
    // Because scale defaults to false, the indicator does not scale as it is pulled unless a
    // caller passes true.
    PullRefreshIndicator(
        refreshing = refreshing,
        state = state,
        modifier = modifier,
        backgroundColor = colorResource(R.color.view_background),
        contentColor = colorResource(R.color.positive_text),
        scale = scale
    )
}
