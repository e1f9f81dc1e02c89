/*
 * Builds a table with a frozen first column and a block of further columns that scroll sideways
 * together, plus small text and divider helpers. LazyTable creates two LazyListStates and one
 * ScrollState, bundles them once into a LazyTableState, and hands that to the header row, both
 * lazy lists, StateHolder and PillarDivider. The header's scrollable part and every body row share
 * the one ScrollState, so changing its value moves all those columns at once. StateHolder reads
 * the same state during composition and reports scroll availability and reaching the last row to
 * the optional TableScrollCallback.
 */
package o

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.component.DrawBorder
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TableScrollCallback

@Composable
fun LazyTable(
    headers: List<String>,
    data: LazyTableData,
    firstColumnWidth: Dp = 72.dp,
    minCellWidth: Dp = 64.dp,
    headerHeight: Dp = 34.dp,
    rowHeight: Dp = 40.dp,
    scanListener: TableScrollCallback? = null,
) {
    // Three separate scroll states: the frozen column's list, the sideways offset shared by header
    // and body rows, and the body list. Each keeps its position across recompositions through its
    // own remember call.
    val fixedColumnState = rememberLazyListState()
    val scrollState = rememberScrollState()
    val scrollableState = rememberLazyListState()

    // Created once with no keys, so it keeps the first set of states. That holds because the three
    // states above are themselves remembered and stay the same objects.
    val state = remember { LazyTableState(fixedColumnState, scrollableState, scrollState) }

    TableContainer {
        Box(modifier = Modifier.fillMaxSize()) {
            // Emits no UI of its own. It reads the shared state and calls the listener each time
            // it recomposes.
            StateHolder(state, scanListener)

            ClickableBox {
                // The top and bottom borders frame header and body together. Each row below adds
                // only its own bottom border.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .drawBorder(
                            color = colorResource(R.color.border),
                            borderWidth = 1.dp,
                            direction = DrawBorder.Direction.Top
                        )
                        .drawBorder(
                            color = colorResource(R.color.border),
                            borderWidth = 1.dp,
                            direction = DrawBorder.Direction.Bottom
                        )
                ) {
                    // Header row held at headerHeight. It sits outside both lazy lists, so it
                    // stays put when they scroll vertically.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .background(colorResource(R.color.headerBackground))
                            .height(headerHeight)
                            .drawBorder(
                                color = colorResource(R.color.border),
                                borderWidth = 1.dp,
                                direction = DrawBorder.Direction.Bottom
                            )
                    ) {
                        Box(
                            contentAlignment = Alignment.CenterStart,
                            modifier = Modifier
                                .width(firstColumnWidth)
                                .fillMaxHeight()
                                .padding(horizontal = 8.dp)
                        ) {
                            // headers must hold at least one entry, because first() throws on an
                            // empty list. With headers Code, Price, Volume, Code goes here and
                            // Price and Volume go into the scrolling part.
                            HeaderText(text = headers.first())
                        }

                        Box(contentAlignment = Alignment.TopStart) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .horizontalScroll(state.scrollState)
                            ) {
                                // padding comes before widthIn, so each header cell takes the 8dp
                                // end padding on top of at least minCellWidth. With the defaults
                                // that is 8 + 64 = 72dp per column.
                                headers.drop(1).forEach { header ->
                                    Box(
                                        contentAlignment = Alignment.CenterEnd,
                                        modifier = Modifier
                                            .background(colorResource(R.color.headerBackground))
                                            .padding(end = 8.dp)
                                            .widthIn(min = minCellWidth)
                                            .fillMaxHeight()
                                    ) {
                                        HeaderText(text = header)
                                    }

                                }
                            }
                        }
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Frozen first column. It takes firstColumnWidth like the header cell
                        // above it, and every item uses rowHeight like the body rows, so rows line
                        // up while both lists sit at the same offset.
                        LazyColumn(
                            state = state.fixedColumnState,
                            modifier = Modifier
                                .width(firstColumnWidth)
                                .background(colorResource(R.color.background))
                        ) {
                            // The labels are laid out by index, so row n of the table shows
                            // firstColumn[n] beside rows[n].
                            items(items = data.firstColumn) { item ->
                                Box(
                                    contentAlignment = Alignment.Center,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(rowHeight)
                                        .drawBorder(
                                            color = colorResource(R.color.border),
                                            borderWidth = 1.dp,
                                            direction = DrawBorder.Direction.Bottom
                                        )
                                ) {
                                    ContentText(text = item)
                                }
                            }
                        }

                        // The body list is driven by state.bodyState, the same list state
                        // StateHolder watches for the last visible row. The scrollListener
                        // modifier receives the whole LazyTableState.
                        LazyColumn(
                            state = state.bodyState,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(colorResource(R.color.background))
                                .scrollListener(state = state)
                        ) {
                            // Only visible rows are composed, yet each one attaches the shared
                            // ScrollState, so a newly shown row appears at the same sideways
                            // offset as the rest.
                            items(items = data.rows) { item ->
                                Row(
                                    horizontalArrangement = Arrangement.SpaceAround,
                                    verticalAlignment = Alignment.Top,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(rowHeight)
                                        .horizontalScroll(state.scrollState)
                                        .drawBorder(
                                            color = colorResource(R.color.border),
                                            borderWidth = 1.dp,
                                            direction = DrawBorder.Direction.Bottom
                                        )
                                ) {
                                    // Cells use the same padding, minimum width and SpaceAround
                                    // arrangement as the header cells. A column stays under its
                                    // label as long as no cell or header grows past minCellWidth.
                                    item.forEach {
                                        Box(
                                            contentAlignment = Alignment.CenterEnd,
                                            modifier = Modifier
                                                .padding(end = 8.dp)
                                                .widthIn(min = minCellWidth)
                                                .fillMaxHeight()
                                        ) {
                                            ContentText(text = it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Drawn after the table inside the same Box, so the line sits over the content at the
            // edge of the frozen column.
            PillarDivider(state.scrollState, firstColumnWidth)
        }
    }
}

@Composable
fun ContentText(text: String) {
    // Shared look for every body cell and frozen-column label.
    Text(
        text = text,
        style = AppTypo.Body2Short,
        color = colorResource(R.color.contentText)
    )
}

@Composable
fun HeaderText(text: String) {
    // Shared look for every header label, including the frozen column's.
    Text(
        text = text,
        style = AppTypo.Body3,
        color = colorResource(R.color.headerText)
    )
}

@Composable
fun PillarDivider(scrollState: ScrollState, paddingStart: Dp) {
    // Drawn only when the shared ScrollState can move in either direction, that is, when the
    // columns are wider than the space beside the frozen column. With nothing to scroll, no
    // divider appears.
    if (scrollState.canScrollForward || scrollState.canScrollBackward)
        // paddingStart moves the 1dp line to the frozen column's right edge. fillMaxHeight runs it
        // through both the header and the body.
        Box(
            modifier = Modifier
                .padding(start = paddingStart)
                .fillMaxHeight()
                .width(1.dp)
                .background(colorResource(R.color.divider))
        )
}

// Reports horizontal scroll availability and notifies when the last body row is visible.
@Composable
fun StateHolder(state: LazyTableState, scanListener: TableScrollCallback? = null) {
    // These calls run during composition, so they fire on every recomposition of StateHolder, and
    // the same value may be reported again. Reading the flags here also makes StateHolder
    // recompose when they change.
    scanListener?.onCanScrollForward(state.scrollState.canScrollForward)
    scanListener?.onCanScrollBackward(state.scrollState.canScrollBackward)

    // Reading the body's layoutInfo through derived state lets StateHolder recompose after body
    // layout passes, so the check below follows scrolling.
    val layoutInfo by remember { derivedStateOf { state.bodyState.layoutInfo } }
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

    // Fires only when the final index is among the visible items. With 20 rows, a last visible
    // index of 19 equals 20 - 1. An empty list has no visible items, so lastOrNull gives null and
    // nothing fires. While the end stays in view, the call can repeat on each recomposition.
    if (lastVisibleItem != null && lastVisibleItem.index == layoutInfo.totalItemsCount - 1)
        scanListener?.onLastItemVisible()
}
