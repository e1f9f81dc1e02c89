package o

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.ChartSeries
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A table with a header row of [tabs]: the first column (the row labels of [data]) stays put, the
 * other columns (each row's values) scroll sideways together. [listener] hears whether the columns
 * can scroll either way and when the last row comes into view.
 */
@Composable
fun TabRow(
    tabs: List<String>,
    data: ChartSeries,
    listener: TableScrollCallback? = null,
    firstColumnWidth: Dp = 72.dp,
    cellWidth: Dp = 88.dp,
    rowHeight: Dp = 40.dp,
) {
    val scrollState = rememberScrollState()
    val listState = rememberLazyListState()
    // The screen may hand a new listener on every composition; the effects below keep running and
    // always call the latest one.
    val currentListener by rememberUpdatedState(listener)

    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.canScrollBackward }.distinctUntilChanged().collect {
            currentListener?.onChartIconVisibilityChanged(it)
        }
    }
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.canScrollForward }.distinctUntilChanged().collect {
            currentListener?.onArrowVisibilityChanged(it)
        }
    }
    LaunchedEffect(listState) {
        snapshotFlow {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()
            last != null && last.index == info.totalItemsCount - 1
        }.distinctUntilChanged().collect { atEnd ->
            if (atEnd) currentListener?.onScrolledToEnd()
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(34.dp)
                .background(colorResource(R.color.divider).copy(alpha = 0.2f)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TableCell(tabs.firstOrNull().orEmpty(), firstColumnWidth, header = true)
            Row(modifier = Modifier.horizontalScroll(scrollState)) {
                tabs.drop(1).forEach { TableCell(it, cellWidth, header = true) }
            }
        }
        LazyColumn(state = listState) {
            itemsIndexed(data.labels) { index, label ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TableCell(label, firstColumnWidth, header = false)
                    Row(modifier = Modifier.horizontalScroll(scrollState)) {
                        data.values.getOrNull(index).orEmpty().forEach { TableCell(it, cellWidth, header = false) }
                    }
                }
            }
        }
    }
}

@Composable
private fun TableCell(text: String, width: Dp, header: Boolean) {
    Box(modifier = Modifier.width(width).padding(horizontal = 8.dp), contentAlignment = Alignment.CenterEnd) {
        TypoText(
            text = text,
            typo = if (header) AppTypo.Body3 else AppTypo.Body2Short,
            color = colorResource(if (header) R.color.headerText else R.color.contentText),
            textAlign = TextAlign.End,
            maxLines = 1,
        )
    }
}
