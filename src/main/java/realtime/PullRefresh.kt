package realtime

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import o.PullRefreshLazyColumn

/** A list that refreshes when pulled down: the app's [PullRefreshLazyColumn] under the list screens' names. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefresh(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    listState: LazyListState,
    pullRefreshState: PullRefreshState,
    listContent: LazyListScope.() -> Unit
) = PullRefreshLazyColumn(
    modifier = modifier,
    refreshing = isRefreshing,
    state = listState,
    refreshState = pullRefreshState,
    content = listContent
)
