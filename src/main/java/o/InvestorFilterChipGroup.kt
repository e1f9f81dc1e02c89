/*
 * Draws pill-shaped chip rows where one label is chosen. ChipRadio keeps its own selected index,
 * starting from initialIndex, and reports each tap through onSelectedChange. ScrollableChipRadio
 * keeps no selection of its own: it highlights whatever selectedIndex the caller passes, so it
 * only moves after the caller updates that value. It also scrolls its LazyRow through
 * animateToIndex whenever labels or selectedIndex change. ChipButton draws each chip of the
 * scrollable row, using only the light color set.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo

import kotlinx.coroutines.launch
import com.torlavia.stockplus.R

/**
 * 선택 상태만 가지는 로컬 ChipGroup.
 */
@Composable
fun ChipRadio(
    modifier: Modifier = Modifier,
    items: List<String>,
    initialIndex: Int = 0,
    isDark: Boolean = false,
    onSelectedChange: (Int) -> Unit,
) {
    // remember has no key, so initialIndex is read only on first composition; later changes to it
    // are ignored. An index outside items, such as -1, leaves every chip unselected until one is
    // tapped.
    var selected by remember { mutableIntStateOf(initialIndex) }

    // These are resource IDs, resolved through colorResource per chip; the unselected background
    // is the same in both themes.
    val selectedTextColor = if (isDark) R.color.chip_text_on_selected_dark else R.color.chip_text_on_selected_light
    val unselectedTextColor = if (isDark) R.color.chip_text_on_unselected_dark else R.color.chip_text_on_unselected_light
    val selectedBgColor = if (isDark) R.color.chip_bg_selected_dark else R.color.chip_bg_selected_light
    val unselectedBgColor = R.color.chip_bg_unselected

    Row(
        modifier = modifier.height(32.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        items.forEachIndexed { index, label ->
            val isSelected = selected == index
            val chipModifier = Modifier
                .fillMaxHeight()
                .background(
                    colorResource(id = if (isSelected) selectedBgColor else unselectedBgColor),
                    RoundedCornerShape(50)
                )
                .padding(horizontal = 12.dp)
                .clickableChip {
                    // Local state is updated before the callback, so the chip recolors even if the
                    // caller does nothing with the index.
                    selected = index
                    onSelectedChange(index)
                }
            Box(
                chipModifier,
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                Text(
                    text = label,
                    style = AppTypo.Body2,
                    color = colorResource(id = if (isSelected) selectedTextColor else unselectedTextColor)
                )
            }
        }
    }
}

/**
 * 스크롤 가능한 ChipGroup.
 */
@Composable
fun ScrollableChipRadio(
    modifier: Modifier = Modifier,
    labels: List<String> = emptyList(),
    selectedIndex: Int = -1,
    onSelectedChange: (Int) -> Unit = {},
) {
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Keyed on both values, so a new list or selection cancels any running scroll and starts a new
    // one.
    LaunchedEffect(labels, selectedIndex) {
        animateToIndex(listState, selectedIndex, labels.lastIndex)
    }

    // The fade uses the page background color so the chips look like they dissolve into it. Its
    // 12dp length sits inside the 13dp content padding.
    val fadeColor = colorResource(R.color.bg_page)
    val fadeDpWithPadding = 12.dp

    LazyRow(
        modifier = modifier.fadingEdge(
            color = fadeColor,
            length = fadeDpWithPadding
        ),
        state = listState,
        contentPadding = PaddingValues(horizontal = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        itemsIndexed(labels) { idx, label ->
            ChipButton(
                text = label,
                selected = idx == selectedIndex,
                onClick = {
                    onSelectedChange(idx)
                    if (idx == selectedIndex) {
                        // Tapping the already-selected chip leaves selectedIndex unchanged, so the
                        // LaunchedEffect would not rerun; this scrolls explicitly instead. For any
                        // other chip, scrolling waits for the caller to pass the new
                        // selectedIndex.
                        scope.launch { animateToIndex(listState, selectedIndex, labels.lastIndex) }
                    }
                }
            )
        }
    }
}

@Composable
fun ChipButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(50)
    // Selected colors always come from the light set, whatever the theme.
    val bg = colorResource(if (selected) R.color.chip_bg_selected_light else R.color.chip_button_bg_unselected)

    // clip comes after background and before clickable, so the tap ripple stays inside the pill.
    // Horizontal padding is inside the clickable area, so the whole 32dp-high box responds to
    // taps.
    Box(
        modifier = Modifier
            .background(bg, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp)
            .height(32.dp),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        Text(
            text = text,
            style = AppTypo.Body2,
            modifier = Modifier.align(androidx.compose.ui.Alignment.Center),
            color = colorResource(if (selected) R.color.chip_text_on_selected_light else R.color.chip_text_on_unselected_light)
        )
    }
}

/**
 * 선택 항목의 바로 앞 항목이 맨 앞에 오도록 스크롤한다. 마지막 항목이면 그 항목으로 스크롤한다.
 */
suspend fun animateToIndex(state: LazyListState, selectedIndex: Int, lastIndex: Int) {
    // Handles the -1 default and empty labels, where lastIndex is -1 and the range is empty.
    if (selectedIndex !in 0..lastIndex) return
    // With 5 labels (lastIndex 4): selecting 3 scrolls to item 2, selecting 0 scrolls to 0 through
    // maxOf, and selecting 4 scrolls to 4.
    if (selectedIndex == lastIndex) state.animateScrollToItem(selectedIndex)
    else state.animateScrollToItem(maxOf(0, selectedIndex - 1))
}
