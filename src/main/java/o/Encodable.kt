/*
 * Renders a detail screen's memo list from DetailMemoListViewModel's state: a note-writing box
 * first, then one card per memo with edit and delete actions, the price when it was written and
 * the current change rate. Root both reads and writes the view model: it clears scrollToTop once
 * it has scrolled, and it starts loadMoreMemos when the list nears its end. Edit, delete and note
 * clicks are not handled here but passed out through the callbacks. DetailMemoItemView draws each
 * card from a MemoItem alone, so it can be used outside the list.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.memolist.DetailMemoListViewModel
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * Lists the view model's memos under a note-writing box and pages in more as the user scrolls,
 * sharing loadMoreJob with the view model so only one load runs at a time.
 */
@Composable
internal fun Root(
    viewModel: DetailMemoListViewModel,
    onContentClick: (String) -> Unit,
    onEditClick: (MemoItem) -> Unit,
    onDeleteClick: (MemoItem) -> Unit,
) {
    // Collecting with the lifecycle stops updates while the screen is below started, so hidden
    // screens do not recompose.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // 스크롤 맨 위로 올리기
    if (uiState.scrollToTop) {
        // The constant key is enough because the whole block leaves composition once the flag
        // turns false, so every new true value enters it afresh and runs the effect again.
        LaunchedEffect(true) {
            // The work runs in the remembered scope rather than the effect's own, so clearing the
            // flag, which removes this effect and cancels its scope, cannot cancel the scroll.
            coroutineScope.launch {
                // The flag is cleared before the suspending scroll so that later recompositions do
                // not request the same jump again.
                viewModel.mutableUiState.update { old -> old.copy(scrollToTop = false) }
                listState.scrollToItem(0)
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_ground))
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = listState
    ) {
        // The note box is always item 0, so scrolling to index 0 shows it above the first memo.
        item {
            DetailNoteWriteNoteBox(
                onClick = {
                    viewModel.editingNote?.run {
                        onContentClick(text)
                    }
                }
            )
        }
        itemsIndexed(uiState.memos) { index, item ->
            if (index == 0) {
                Divider(
                    modifier = Modifier.height(10.dp),
                    color = colorResource(R.color.line_light)
                )
            }
            DetailMemoItemView(
                memo = item,
                onEditClick = onEditClick,
                onDeleteClick = onDeleteClick,
            )
            Divider(
                modifier = Modifier.height(10.dp),
                color = colorResource(R.color.line_light)
            )

            // Loading starts when the fifth-from-last memo is composed: with 20 memos, index 15
            // triggers it. With fewer than five memos the target index is negative, so scrolling
            // never triggers a load. The active-job check stops recompositions of that row from
            // starting a second load.
            if (index == uiState.memos.size - 5
                && viewModel.loadMoreJob?.isActive != true
                && viewModel.hasNext != null
            ) {
                // Launched in viewModelScope so the load survives this composable leaving
                // composition; the job is kept for the check above.
                viewModel.loadMoreJob = viewModel.viewModelScope.launch {
                    viewModel.loadMoreMemos()
                }
            }
        }
    }
}

/**
 * Draws one memo card: a header with title and actions, a line with author, price and change rate,
 * then the memo text.
 */
@Composable
fun DetailMemoItemView(
    memo: MemoItem,
    onEditClick: (MemoItem) -> Unit = {},
    onDeleteClick: (MemoItem) -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_content))
    ) {
        // 메모헤더
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the title all width left after the two actions, and maxLines keeps
            // it on one row.
            Text(
                text = memo.title,
                modifier = Modifier
                    .padding(start = 13.dp)
                    .weight(1f),
                style = AppTypo.Title5,
                color = colorResource(R.color.g90),
                maxLines = 1,
            )
            // clickable comes before the size and padding modifiers, so the tap area covers the
            // full 50dp height and the 13dp side padding, not just the glyphs.
            Text(
                text = "수정",
                modifier = Modifier
                    .clickable {
                        onEditClick(memo)
                    }
                    .fillMaxHeight()
                    .wrapContentSize()
                    .padding(horizontal = 13.dp),
                style = AppTypo.Body1,
                color = colorResource(R.color.g50)
            )
            // A 1dp by 18dp divider is drawn as a short vertical bar between the two actions.
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(18.dp)
                    .background(colorResource(R.color.line_light))
            )
            Text(
                text = "삭제",
                modifier = Modifier
                    .clickable {
                        onDeleteClick(memo)
                    }
                    .fillMaxHeight()
                    .wrapContentSize()
                    .padding(horizontal = 13.dp),
                style = AppTypo.Body1,
                color = colorResource(R.color.g50)
            )
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.line_light))
        )

        // 최초 작성 및 가격
        Row(
            modifier = Modifier
                .padding(
                    start = 13.dp,
                    top = 10.dp,
                    end = 13.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Dimmed memos use g40 and others g50; the same choice repeats for the price and the
            // brackets.
            Text(
                text = "최초작성 : ${memo.author}",
                style = AppTypo.Body3,
                color = if (memo.isDimmed) {
                    colorResource((R.color.g40))
                } else {
                    colorResource(R.color.g50)
                },
            )
            // The price shows only when both price and asset exist, formatted as a stock quotation
            // and followed by the asset's currency.
            if (memo.price != null && memo.asset != null) {
                Text(
                    text = "@${formatPrice(memo.price, memo.asset, QuotationType.Stock)}${memo.asset.currency}",
                    modifier = Modifier
                        .padding(start = 3.dp),
                    style = AppTypo.Body3,
                    color = if (memo.isDimmed) {
                        colorResource(R.color.g40)
                    } else {
                        colorResource(R.color.g50)
                    },
                )
            }

            // 현재 등락률
            memo.changeRate?.let { rate ->
                Text(
                    text = "(현재",
                    modifier = Modifier
                        .padding(start = 3.dp, end = 2.dp),
                    style = AppTypo.Body3,
                    color = if (memo.isDimmed) {
                        colorResource((R.color.g40))
                    } else {
                        colorResource(R.color.g50)
                    },
                )

                // 증감표시
                val res = when {
                    // Arrow and colour come from trend, not from the sign of changeRate; a flat
                    // trend draws no arrow and uses g90.
                    memo.trend.isRise() -> painterResource(R.drawable.ic12_s_arrow_up_fill)
                    memo.trend.isFall() -> painterResource(R.drawable.ic12_s_arrow_down_fill)
                    else -> null
                }
                val iconTint = when {
                    memo.trend.isRise() -> colorResource(R.color.increase)
                    memo.trend.isFall() -> colorResource(R.color.decrease)
                    else -> colorResource(R.color.g90)
                }
                // The rate's sign is dropped by abs, so the arrow alone shows direction: a rate of
                // -0.0123 reads "1.23%" in the trend's colour, which, unlike the rest of the row,
                // ignores isDimmed.
                if (res != null) {
                    Icon(
                        painter = res,
                        contentDescription = null,
                        tint = iconTint,
                    )
                }

                // 변동률
                Text(
                    text = "${formatPercent(abs(rate) * 100, decimalPlaces = 2)}%",
                    style = AppTypo.Body3,
                    color = iconTint,
                )
                Text(
                    text = ")",
                    style = AppTypo.Body3,
                    color = if (memo.isDimmed) {
                        colorResource((R.color.g40))
                    } else {
                        colorResource(R.color.g50)
                    },
                )
            }
        }

        // 메모 확인
        Text(
            text = memo.content,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 13.dp,
                    top = 13.dp,
                    end = 13.dp,
                    bottom = 18.dp,
                ),
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
        )
    }
}

/**
 * A full-width 63dp bar holding a 43dp bordered button that forwards taps to onClick.
 */
@Composable
fun DetailNoteWriteNoteBox(
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(63.dp)
            .background(colorResource(R.color.bg_content))
            .padding(horizontal = 13.dp),
        contentAlignment = Alignment.Center,
    ) {
        // clickable sits before the size and border, so the whole 43dp-high bordered area is the
        // tap target; wrapContentSize then centres the label inside it.
        Text(
            modifier = Modifier
                .clickable {
                    onClick()
                }
                .fillMaxWidth()
                .height(43.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.line_normal),
                    RoundedCornerShape(2.dp)
                )
                .wrapContentSize(),
            text = "노트 작성",
            color = colorResource(R.color.g60),
            textAlign = TextAlign.Center,
        )
    }
}

/** A percentage with exactly [decimalPlaces] decimals, grouped thousands. */
private fun formatPercent(value: Double, decimalPlaces: Int): String = formatNumber(value, decimalPlaces)

/** A text with no design-system type: the library text in its default style. */
@Composable
private fun Text(
    modifier: Modifier = Modifier,
    text: String,
    color: androidx.compose.ui.graphics.Color,
    textAlign: TextAlign? = null,
) = androidx.compose.material.Text(text = text, modifier = modifier, color = color, textAlign = textAlign)
