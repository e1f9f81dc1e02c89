/*
 * Renders the board filter as a bottom sheet holding a scrollable list of boards, where tapping a
 * row reports that board to the caller and the selected board is shown in the selected text color
 * with a trailing check icon. While the list is shown, it also reports whether the list is
 * scrolled to its very top, so the surrounding sheet can react to it.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.feature.web.filter.BoardFilterViewModel
import kotlinx.coroutines.flow.collectLatest
import shared.DesignResources

/**
 * Every parameter has a default, so the composable can be called with no arguments and shows an
 * empty list.
 */
@Composable
private fun BoardFilterBottomSheetRoot(
    items: List<BoardFilterViewModel.BoardFilterItem> = emptyList(),
    onItemClick: (BoardFilterViewModel.BoardFilterItem) -> Unit = {},
    onScrollAtTopChanged: (Boolean) -> Unit = {},
) {
    PlusFilterBottomSheetRoot(
        title = stringResource(FilterResources.string.board_filter_title),
        desc = stringResource(FilterResources.string.board_filter_description),
    ) {
        // The state is remembered inside the sheet's content lambda, so the scroll position lives
        // only as long as that content stays in composition.
        val listState = rememberLazyListState()

        // 스크롤 위치 추적
        LaunchedEffect(listState) {
            // snapshotFlow re-reads the condition whenever the list state changes and emits only
            // when the result differs from the last one, so the callback fires on transitions
            // rather than on every scroll frame.
            snapshotFlow {
                // Both values must be zero: index 0 with offset 5 gives false, while index 0 with
                // offset 0 gives true.
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }
                .collectLatest { onScrollAtTopChanged(it) }
        }

        // Passing listState here is what lets the effect above observe this list's scrolling.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                top = 16.dp, bottom = 28.dp,
            ),
        ) {
            // Items are keyed by their position in the list
            itemsIndexed(items, key = { index, _ -> index }) { _, board ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(board) }
                        .padding(
                            horizontal = 13.dp,
                            vertical = 10.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Falls back to the default label when the board has no asset or the asset has
                    // no name.
                    val assetName = board.asset?.name
                        ?: stringResource(FilterResources.string.board_filter_default_name)

                    // weight(1f) lets the label take all the width left over, which pushes the
                    // spacer and icon to the row's end.
                    PlusText(
                        text = assetName,
                        color = colorResource(
                            if (board.isSelected) FilterResources.color.selected_text
                            else FilterResources.color.unselected_text,
                        ),
                        fontSize = dpToSp(15.dp),
                        lineHeight = dpToSp(23.dp),
                        modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    // The icon is drawn only for the selected board, and unselected rows reserve
                    // no space for it.
                    if (board.isSelected) {
                        Icon(
                            painterResource(id = DesignResources.drawable.ic_selected),
                            contentDescription = null,
                            tint = colorResource(DesignResources.color.selected_icon),
                        )
                    }
                }
            }
        }
    }
}
