package common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.memolist.MemoListActivityViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import realtime.StockMemoItem

/**
 * The memo list screen's list: one row per memo of the view model's state (name, memo text,
 * changed date and the rate since the memo), the next page loaded when the last row shows. A tap
 * hands the row to [onClickMemoItemButton]; a long press shows the row's delete button, whose tap
 * hands the row in delete mode.
 */
@OptIn(ExperimentalFoundationApi::class, FlowPreview::class)
@Composable
fun MemoList(
    modifier: Modifier = Modifier,
    model: MemoListActivityViewModel = viewModel(),
    onClickMemoItemButton: (MemoItemState) -> Unit,
) {
    val state by model.uiState.collectAsState()
    val visible by model.memoState.isVisible.collectAsState()
    val selectedKey by model.memoState.selectedKey.collectAsState()
    val listState = rememberLazyListState()

    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index to listState.layoutInfo.totalItemsCount }
            .distinctUntilChanged()
            .collect { (last, total) ->
                if (last != null && total > 0 && last == total - 1) {
                    model.uiState.value.list.lastOrNull()?.let { model.loadMemosForKey(it.key) }
                }
            }
    }

    // Realtime prices are subscribed for the rows on screen only (rows with a memo price and a
    // stock code), so their rates follow the market; no visible row drops the subscription.
    LaunchedEffect(listState) {
        snapshotFlow {
            val visible = listState.layoutInfo.visibleItemsInfo
            (visible.firstOrNull()?.index ?: -1) to (visible.lastOrNull()?.index ?: -1)
        }
            .distinctUntilChanged()
            .debounce(100L)
            .collect { (first, last) ->
                val items = model.uiState.value.list
                if (first < 0 || last < 0 || first >= items.size) {
                    model.realtimeSubscription.unsubscribeAll()
                } else {
                    model.realtimeSubscription.subscribe(
                        items.subList(first, minOf(last + 1, items.size))
                            .filter { it.price != null }
                            .mapNotNull { it.code }
                    )
                }
            }
    }

    Box(modifier.fillMaxSize().background(colorResource(R.color.bg_content))) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(state.list, key = { it.key }) { item ->
                val isDeleteMode = visible && selectedKey == item.key
                MemoRow(
                    item = item,
                    isDeleteMode = isDeleteMode,
                    onClick = { onClickMemoItemButton(MemoItemState(item.key, item.code, false)) },
                    onLongClick = { model.memoState.select(item.key) },
                    onDeleteClick = { onClickMemoItemButton(MemoItemState(item.key, item.code, true)) },
                )
                Divider(color = colorResource(R.color.g10))
            }
        }
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MemoRow(
    item: StockMemoItem,
    isDeleteMode: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 13.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                text = item.korName,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(if (item.isUnlisted) R.color.g40 else R.color.g90),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(text = item.memo, fontSize = 14.sp, color = colorResource(R.color.g90), maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(text = item.updatedAt, fontSize = 12.sp, color = colorResource(R.color.g50))
        }
        item.rate?.let { rate ->
            Text(text = String.format("%+.2f%%", rate * 100), fontSize = 13.sp, color = colorResource(R.color.g50))
        }
        if (isDeleteMode) {
            Text(
                text = "\uc0ad\uc81c",
                fontSize = 13.sp,
                color = colorResource(R.color.g90),
                modifier = Modifier.clickable(onClick = onDeleteClick).padding(8.dp),
            )
        }
    }
}
