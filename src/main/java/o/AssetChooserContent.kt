/*
 * Compose building blocks for an asset chooser screen. IntroView stacks an optional search-result
 * section over a capped list of recent items. ResultView shows a scrollable result list that
 * reports scrolling and nearing the end through callbacks, or otherwise a status message and a
 * spinner. RegardContent lists grouped favourites. All three lists draw their rows with the
 * private AssetItem. That row shows a check icon only when given a non-null checked flag, and it
 * highlights the matched part of the name only when given a query.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.component.DrawBorder
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserItem
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserType
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.min

@Composable
fun IntroView(
    state: AssetChooserViewModel.IntroState,
    type: AssetChooserType,
    selectedItems: List<AssetChooserItem>?,
    onItemClick: (AssetChooserItem) -> Unit,
    onMoreClick: () -> Unit,
) {
    // When selectedItems is null this stays null, so every row below gets checked = null and is
    // drawn without a check icon.
    val selectedIds = selectedItems?.map { it.id }
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The section header is the query text itself. Its rows pass no query, so names here are
        // not highlighted.
        if (!state.query.isNullOrEmpty() && state.searchResults.isNotEmpty()) {
            IntroListSection(state.query)
            state.searchResults.forEach { item ->
                AssetItem(item.name, item.code, checked = selectedIds?.contains(item.id)) {
                    onItemClick(item)
                }
            }
        }
        // Only the first recentLimit items are shown. For example, 12 recent items with a limit of
        // 5 give 5 rows plus the more row.
        state.recentItems.take(state.recentLimit).let { items ->
            if (items.isNotEmpty()) {
                IntroListSection("최근 조회 종목")
                items.forEach { item ->
                    AssetItem(item.name, item.code, null, selectedIds?.contains(item.id)) {
                        onItemClick(item)
                    }
                }

                // The more row appears only when the list was actually cut, so it is absent when
                // recentItems has no more than recentLimit entries.
                if (items.size < state.recentItems.size) {
                    IntroListMore(onMoreClick)
                }
                // The thick divider is drawn only for REGARD_ASSET and only when the recent
                // section is shown at all.
                if (type == AssetChooserType.REGARD_ASSET) {
                    Divider(color = colorResource(R.color.bg_ground), thickness = 10.dp)
                }
            }
        }
    }
}

@Composable
private fun IntroListSection(title: String) {
    // Fixed-height header bar used above each list group. The text is padded and vertically
    // centred at the start edge.
    Text(
        text = title,
        style = AppTypo.Body2,
        modifier = Modifier
            .fillMaxWidth()
            .height(37.dp)
            .background(colorResource(R.color.g10))
            .padding(horizontal = 13.dp)
            .wrapContentSize(Alignment.CenterStart),
        color = colorResource(R.color.g90),
    )
}

@Composable
private fun IntroListMore(onClick: () -> Unit) {
    // Full-width tappable bar with a centred label and a down-arrow icon. The whole row forwards
    // taps to onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(colorResource(R.color.btn_g10))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = "더보기",
            style = AppTypo.Body2,
            color = colorResource(R.color.g60),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(R.drawable.ic16_m_arrow_down),
            contentDescription = null,
            tint = colorResource(R.color.g60),
        )
    }
}

/**
 * One selectable asset row with a bottom border line, showing the name on a single ellipsized line
 * above the code. The clickable sits before the padding, so the padded area is part of the tap
 * target.
 */
@Composable
private fun AssetItem(
    name: String,
    code: String,
    query: String? = null,
    checked: Boolean? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(
                color = colorResource(R.color.line_light),
                width = 1.dp,
                direction = DrawBorder.Direction.Bottom,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null checked flag means no selection mode, so neither the icon nor its 8dp spacer is
        // laid out.
        if (checked != null) {
            Icon(
                painter = painterResource(
                    id = if (checked) {
                        R.drawable.ic24_l_check_circle_fill
                    } else {
                        R.drawable.ic24_l_circle
                    }
                ),
                contentDescription = null,
                tint = colorResource(
                    if (checked) {
                        R.color.brand
                    } else {
                        R.color.g30
                    }
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Highlight the part of the name that matches the query
            val name = buildAnnotatedString {
                // Inside this builder, name still refers to the String parameter. The
                // AnnotatedString val only shadows it after its initializer ends.
                if (!query.isNullOrEmpty()) {
                    // The match is used with start as inclusive and end as exclusive. For name
                    // "Samsung" with start 0 and end 3, the three appends yield "", a
                    // brand-coloured "Sam" and "sung".
                    val match = KeywordMatcher.find(name, query)
                    if (match.found) {
                        append(name.substring(0 until match.start))
                        withStyle(SpanStyle(color = colorResource(R.color.brand))) {
                            append(name.substring(IntRange(match.start, min(match.end - 1, name.length))))
                        }
                        append(name.substring(min(match.end, name.length)))
                    } else {
                        append(name)
                    }
                } else {
                    append(name)
                }
            }
            Text(
                text = name,
                style = AppTypo.Body1Short,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.g90),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = code,
                style = AppTypo.Body3Short,
                color = colorResource(R.color.g50)
            )
        }
    }
}


/**
 * The Box centres its children and stacks them. This lets the loading spinner draw over the list
 * or in place of the message.
 */
@Composable
fun ResultView(
    query: String,
    state: AssetChooserViewModel.ResultState,
    selectedItems: List<AssetChooserItem>?,
    onItemClick: (AssetChooserItem) -> Unit,
    onNearEnd: () -> Unit,
    onScroll: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        if (state.items.isNotEmpty()) {
            ResultContainer {
                // The list state lives inside ResultContainer, so it is created anew whenever the
                // items go from empty back to non-empty.
                val listState = rememberLazyListState()
                // Keyed on listState, so the collector survives recompositions. snapshotFlow emits
                // only changed values, so onScroll fires once each time a scroll starts, not on
                // every frame.
                LaunchedEffect(listState) {
                    snapshotFlow { listState.isScrollInProgress }
                        .collectLatest { isScroll ->
                            if (isScroll) {
                                onScroll()
                            }
                        }
                }
                // Runs on first composition and again on every new query, so a fresh search always
                // starts at the top instead of at the previous offset.
                LaunchedEffect(query) {
                    listState.scrollToItem(0)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    itemsIndexed(state.items) { index, item ->
                        AssetItem(item.name, item.code, query, selectedItems?.map { it.id }?.contains(item.id)) {
                            onItemClick(item)
                        }
                        // Ask for more results when close to the end of the list
                        if (index >= state.items.size - 20) {
                            // With 50 items, composing any row from index 30 upward calls this.
                            // Each such composition calls it again, so onNearEnd can be invoked
                            // several times for one list.
                            onNearEnd()
                        }
                    }
                }
            }
        } else if (!state.isLoading) {
            // The message shows only when there are no items and nothing is loading. An
            // unavailable state takes precedence over an empty query, which in turn takes
            // precedence over the no-results text.
            Text(
                text = when {
                    state.isUnavailable -> "지금은 검색 결과를 불러올 수 없어요."
                    query.isEmpty() -> "종목을 검색해 보세요."
                    else -> "검색 결과가 없습니다."
                },
                style = AppTypo.Body1,
                color = colorResource(id = R.color.g50)
            )
        }
        // Checked separately from the list branch, so the spinner also appears while earlier
        // results are still on screen.
        if (state.isLoading) {
            CircularLoading()
        }
    }
}

/**
 * The favourites tab of the REGARD_ASSET chooser: each favourite group under its name, its assets
 * as checkable rows (checked when already picked).
 */
@Composable
fun RegardContent(
    groups: List<AssetGroup>,
    selectedItems: List<AssetChooserItem>,
    onItemClick: (AssetChooserItem) -> Unit,
) {
    // Collected once per composition and reused for the checked flag of every row in every group.
    val selectedIds = selectedItems.map { it.id }
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Groups without items are skipped entirely, including their header.
        groups.forEach { group ->
            if (group.items.isNotEmpty()) {
                IntroListSection(group.name)
                group.items.forEach { item ->
                    AssetItem(item.name, item.code, null, selectedIds.contains(item.id)) {
                        onItemClick(item)
                    }
                }
            }
        }
    }
}
