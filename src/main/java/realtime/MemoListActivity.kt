/*
 * Renders a paged list of notes with Jetpack Compose and keeps a realtime quote subscription
 * matched to the rows currently on screen. Root reads the view model's uiState and picks between
 * nothing (while loading), an empty-state message, or MemoList, with a centred spinner on top
 * while more pages load. MemoList watches the visible index range, writes it back into the view
 * model's firstVisibleIndex and lastVisibleIndex, and re-subscribes realtimeSubscriber whenever
 * that range changes. It also starts loadNextPage when a row near the end is composed.
 * MemoListItem draws one note card from plain values and does not touch the view model.
 */
package realtime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.memolist.MemoListActivityViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Entry composable; onItemClick receives the tapped MemoItem, and the view model defaults to the
 * one scoped to the hosting owner.
 */
@Composable
fun Root(
    modifier: Modifier,
    model: MemoListActivityViewModel = viewModel(),
    onItemClick: (item: MemoItem) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize(), Alignment.TopStart) {
        // collectAsState recomposes this Box on every uiState emission, so the branches below
        // always reflect the latest loading flags and items.
        val state by model.uiState.collectAsState()

        // While isLoading is true neither the empty message nor the list is drawn, so a first load
        // shows a blank area rather than a false empty state.
        if (!state.isLoading) {
            if (state.items.isEmpty()) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.bg_content)), Alignment.TopStart
                ) {
                    Text(
                        text = "작성된 노트가 없습니다.",
                        style = AppTypo.Body1,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(id = R.color.g50),
                    )
                }
            } else {
                MemoList(model, state.items, onItemClick)
            }
        }

        // Drawn after the content so it sits above the list, centred in the outer Box.
        if (state.isMoreLoading) {
            CircularLoading(Modifier.align(Alignment.Center))
        }

    }
}

/**
 * Takes both the view model and the item list: the list drives composition, while the view model
 * holds the visible range, the cursor and the subscriber that this composable mutates.
 */
@Composable
private fun MemoList(
    model: MemoListActivityViewModel,
    list: List<MemoItem>,
    onItemClick: (item: MemoItem) -> Unit
) {
    // The same LazyListState is the key of the LaunchedEffect below, so the collector starts once
    // and is not restarted on recomposition.
    val listState = rememberLazyListState()
    // subscribe
    LaunchedEffect(listState) {
        // snapshotFlow re-reads layoutInfo on every layout change and emits the first and last
        // visible indices; debounce(100L) keeps only a range that has held for 100 ms, so a fling
        // does not subscribe at each frame.
        snapshotFlow {
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            // An empty visible list maps both ends to -1, which the collector treats as nothing on
            // screen.
            val firstIndex = visibleItems.firstOrNull()?.index ?: -1
            val lastIndex = visibleItems.lastOrNull()?.index ?: -1

            Pair(firstIndex, lastIndex)
        }.debounce(100L).collectLatest { (firstIndex, lastIndex) ->
            if (firstIndex == -1 || lastIndex == -1) {
                // Resetting to -1 makes the next non-empty range differ from the stored one, so it
                // always subscribes again.
                model.firstVisibleIndex = -1
                model.lastVisibleIndex = -1
                // unsubscribe
                model.realtimeSubscriber.unsubscribe()
            } else {
                // Comparing against the stored range skips repeat subscribes when the layout
                // changed but the visible rows did not.
                if (model.firstVisibleIndex != firstIndex || model.lastVisibleIndex != lastIndex) {
                    model.firstVisibleIndex = firstIndex
                    model.lastVisibleIndex = lastIndex

                    // Items are read from mutableUiState rather than the list parameter, so the
                    // subscription uses the newest loaded items even if this collector started
                    // with an older list.
                    val items = model.mutableUiState.value.items
                    // Only rows with a price and a non-null code are subscribed; the end index is
                    // clamped, e.g. visible 3..7 with 6 items gives subList(3, 6).
                    model.realtimeSubscriber.subscribe(
                        items
                            .subList(
                                firstIndex,
                                minOf(lastIndex + 1, items.size)
                            )
                            .filter { it.price != null }
                            .mapNotNull { it.code }
                    )
                }
            }
        }
    }

    LazyColumn(
        Modifier
            .fillMaxHeight()
            .handlePointerInput(),
        state = listState,
    ) {
        // Keying rows by item id keeps each row's remembered state attached to the same note when
        // pages are appended.
        itemsIndexed(list, key = { _, item ->
            item.id
        }) { index, item ->
            Divider(color = Color.Transparent, thickness = 10.dp)
            // Remembering the lambda per onItemClick and item gives MemoListItem the same instance
            // across recompositions, so it can skip redrawing.
            val onClick =
                remember(onItemClick, item) {
                    { onItemClick.invoke(item) }
                }
            MemoListItem(
                title = item.title,
                createdAt = item.createdAt,
                subtitle = item.subtitle,
                isDeleted = item.isDeleted,
                content = item.content,
                price = item.price,
                country = item.country,
                changeRate = item.changeRate,
                change = item.change,
                onClick = onClick
            )

            // load the next page when nearing the end of the list
            if (index > list.lastIndex - 5) {
                // The check above is true for the last five rows, e.g. with 20 items for indices
                // 15 to 19; clearing nextCursor before launching means those rows start one load,
                // and another can start only after nextCursor is non-null again.
                model.nextCursor?.let { cursor ->
                    model.nextCursor = null
                    // Launched in viewModelScope, so the page load is not cancelled when this row
                    // leaves composition.
                    model.viewModelScope.launch {
                        model.loadNextPage(cursor)
                    }
                }
            }
        }
        // A trailing transparent divider adds 10 dp of space after the last note.
        item {
            Divider(color = Color.Transparent, thickness = 10.dp)
        }
    }
}

/**
 * Stateless card for one note; price, country and changeRate are nullable, and each price part is
 * shown only when its values are present.
 */
@Composable
fun MemoListItem(
    title: String,
    createdAt: String,
    subtitle: String,
    isDeleted: Boolean,
    content: String,
    price: Double?,
    country: ExchangeCountry?,
    changeRate: Double?,
    change: Change = Change.UNKNOWN,
    onClick: () -> Unit,
) {
    // When isDeleted is true the whole card ignores taps.
    Column(
        Modifier
            .background(colorResource(id = R.color.bg_content))
            .clickable(
                enabled = !isDeleted,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Deleted notes get a 24 dp caution banner above the title row.
        if (isDeleted) {
            Row(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.g10))
                    .padding(horizontal = 13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic16_m_caution),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp),
                    tint = colorResource(R.color.g60)
                )
                Text(
                    text = "해당 종목의 정보가 없습니다.",
                    style = AppTypo.Caption,
                    color = colorResource(R.color.g60)
                )
            }
        }
        Row(
            modifier = Modifier
                .height(70.dp)
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title column take the remaining width, so a long title is cut to
            // one line with an ellipsis instead of pushing the right-hand label off screen.
            Column(Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = AppTypo.Title5,
                    fontWeight = FontWeight.Bold,
                    color = if (isDeleted) colorResource(R.color.g40) else colorResource(R.color.g90),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = subtitle,
                    style = AppTypo.Body3,
                    color = if (isDeleted) colorResource(R.color.g40) else colorResource(R.color.g50)
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // Right-hand label area: shows the delete label for deleted notes, otherwise the
            // detail label with an arrow.
            Row(
                Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .clickable(onClick = onClick),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                if (isDeleted) {
                    Text(
                        text = "삭제", style = AppTypo.Body3, color = colorResource(R.color.g60)
                    )
                } else {
                    Text(
                        text = "노트상세",
                        style = AppTypo.Body3,
                        color = colorResource(R.color.g50)
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic24_l_arrow_right),
                        contentDescription = null,
                        tint = colorResource(R.color.g40)
                    )
                }
            }
        }
        // Separates the header from the date, price and content section below.
        Divider(
            modifier = Modifier.padding(bottom = 16.dp),
            color = colorResource(id = R.color.line_light)
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Deleted notes dim every text here to g40 instead of the normal g50 or g90.
            Text(
                text = "최초작성 : $createdAt",
                style = AppTypo.Body3,
                color = if (isDeleted) colorResource(R.color.g40) else colorResource(R.color.g50)
            )
            // The price needs both the number and the country, because formatPrice takes the
            // country and its currency is appended as the suffix.
            if (price != null && country != null) {
                Text(
                    text = "@${
                        price.formatPrice(
                            country,
                            QuotationType.Stock
                        )
                    }${country.currency}",
                    style = AppTypo.Body3,
                    modifier = Modifier.padding(start = 3.dp),
                    color = if (isDeleted) colorResource(R.color.g40) else colorResource(R.color.g50)
                )
            }

            // The whole bracketed change block is left out when changeRate is null.
            if (changeRate != null) {
                Text(
                    text = "(현재",
                    style = AppTypo.Body3,
                    modifier = Modifier.padding(start = 3.dp, end = 2.dp),
                    color = if (isDeleted) colorResource(R.color.g40) else colorResource(R.color.g50)
                )

                // Direction comes from change, not from the sign of changeRate: a rise gives an up
                // arrow in the increase colour, a fall a down arrow in the decrease colour,
                // anything else no arrow and g90.
                val (icon, color) = when {
                    change.isRise() -> painterResource(R.drawable.ic12_s_arrow_up_fill) to colorResource(
                        R.color.increase
                    )

                    change.isFall() -> painterResource(R.drawable.ic12_s_arrow_down_fill) to colorResource(
                        R.color.decrease
                    )

                    else -> null to colorResource(R.color.g90)
                }

                if (icon != null) {
                    Icon(painter = icon, contentDescription = null, tint = color)
                }

                // The magnitude is shown as a percent, e.g. changeRate -0.0123 becomes 1.23%; its
                // sign is dropped and the direction is shown only by the arrow and colour.
                Text(
                    text = "${(abs(changeRate) * 100.0).formatPercent(2)}%",
                    style = AppTypo.Body3,
                    color = color
                )
                Text(
                    text = ")",
                    style = AppTypo.Body3,
                    color = if (isDeleted) colorResource(R.color.g40) else colorResource(R.color.g50)
                )
            }
        }
        Spacer(
            modifier = Modifier
                .height(8.dp)
        )
        // Note body: normal text is g90, and a deleted note dims it to g40.
        Text(
            text = content,
            style = AppTypo.Body1,
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .padding(bottom = 16.dp),
            color = if (isDeleted) colorResource(R.color.g40) else colorResource(R.color.g90)
        )
    }
}
