/*
 * Builds a Compose screen that shows a paged feed of market news. Root collects the view model's
 * pages as LazyPagingItems and shows an error view when the refresh load fails; otherwise it shows
 * the list under a pull-to-refresh indicator. NewsList renders rows from the paging snapshot and
 * inserts a date header wherever the published date changes. Once items arrive it scrolls to just
 * above the first highlighted row, and it adds a footer spinner while the next page loads.
 * NewsItem draws one card, dims its title once read and shows the related stocks as tappable tags.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.view.activity.news.MarketNewsViewModel
import com.torlavia.stockplus.view.activity.news.MarketNewsViewModel.ListItemUiState
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.core.model.news.News
import realtime.ErrorView
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Composable
internal fun Root(
    model: MarketNewsViewModel,
    onBackClick: () -> Unit,
    onItemClick: (ListItemUiState) -> Unit,
    onTagClick: (String) -> Unit,
    onMenuClick: () -> Unit
) {
    // The app bar forwards back and menu taps straight to the caller; the body is the paged list
    // or its error view.
    Scaffold(
        topBar = {
            AppBar(
                title = "시황",
                elevation = 0.dp,
                showDivider = false,
                onBackClick = { onBackClick() },
                onMenuClick = { onMenuClick() }
            )
        }
    ) { innerPadding ->
        val newsList = model.news.collectAsLazyPagingItems()
        // The indicator only counts as refreshing when rows are already on screen, so the first
        // load (itemCount 0) shows no pull spinner.
        val refreshing =
            newsList.itemCount > 0 && newsList.loadState.refresh == LoadState.Loading

        val pullRefreshState = rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = {
                model.lastRefreshTime = -1
                newsList.refresh()
            }
        )

        Box(
            modifier = Modifier
                .padding(innerPadding)
                .pullRefresh(pullRefreshState)
        ) {
            // Only a failed refresh swaps the whole list for the error view; an append failure
            // falls to the else branch and keeps the loaded rows.
            when (newsList.loadState.refresh) {
                is LoadState.Error -> {
                    ErrorView(
                        modifier = Modifier
                            .fillMaxSize(),
                        onRetry = {
                            newsList.refresh()
                        }
                    )
                }

                else -> {
                    NewsList(
                        newsList,
                        onClick = onItemClick,
                        onTagClick = onTagClick,
                    )

                    // Drawn after the list inside the same Box, so the indicator sits on top of it
                    // at the top centre.
                    PullRefreshIndicator(
                        refreshing,
                        pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        }
    }
}

@Composable
private fun StockTagList(tags: List<StockTag>, onTagClick: (String) -> Unit) {
    TagFlowLayout(horizontalSpacing = 8.dp, verticalSpacing = 8.dp) {
        tags.forEach {
            // Each name is cut to its first 7 characters with no tail kept, while the tap reports
            // the untouched code.
            TagItem(TagLabel(shortenText(it.name, 7, 0)), onClick = { onTagClick(it.code) })
        }
    }
}

@Composable
fun NewsItem(
    title: String,
    source: String,
    publishedTime: String,
    isRead: Boolean,
    onClick: () -> Unit,
    tags: List<StockTag> = emptyList(),
    onTagClick: (String) -> Unit,
    sectionHeader: String? = null,
    isHighlighted: Boolean = false
) {
    // The read flag is seeded from isRead only on first composition, because remember has no key.
    // A later change to isRead for the same row does not reset it; a click sets it and the title
    // dims at once.
    val read = remember {
        mutableStateOf(isRead)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Section header above the card
        if (sectionHeader != null) {
            // A full-width band 37dp high, on the g10 colour, holds the date label at its start.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(37.dp)
                    .background(color = colorResource(id = R.color.g10))
                    .padding(horizontal = 13.dp)
            ) {
                TypoText(
                    text = sectionHeader,
                    typo = AppTypo.Body2,
                    color = colorResource(id = R.color.g90),
                    modifier = Modifier.align(Alignment.CenterStart),
                    textAlign = TextAlign.Center,
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The caller's click runs before the row is marked read. The flag is written
                    // only when it is still false.
                    onClick()
                    if (!read.value) {
                        read.value = true
                    }
                }
                .background(
                    color = colorResource(
                        id = if (isHighlighted) R.color.g10 else R.color.bg_content
                    )
                )
                .padding(horizontal = 13.dp, vertical = 12.dp)
        ) {
            TypoText(
                text = "$publishedTime · $source",
                typo = AppTypo.Body3,
                color = colorResource(id = R.color.g50),
            )
            Spacer(modifier = Modifier.height(9.dp))
            // The title stays g90 until the row is read and then turns g50. Highlighted rows are
            // bold, and long titles end in an ellipsis after two lines.
            TypoText(
                text = title,
                typo = AppTypo.Body1,
                color = colorResource(id = if (!read.value) R.color.g90 else R.color.g50),
                fontWeight = if (isHighlighted) FontWeight.Bold else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The spacer and tag row are added only when there are tags, so a card without stocks
            // has no trailing gap.
            if (tags.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                StockTagList(tags = tags, onTagClick = onTagClick)
            }
        }
    }
}

@Composable
fun NewsList(items: LazyPagingItems<ListItemUiState>, onClick: (ListItemUiState) -> Unit, onTagClick: (String) -> Unit) {
    // 목록이 로드되면, 첫번째 강조된 뉴스의 바로 앞 항목으로 이동
    val listState = rememberLazyListState()
    // snapshotFlow emits only when "has items" flips, so this runs when the list goes from empty
    // to filled, not on every page appended. Example: the first highlighted row at index 3 scrolls
    // to index 2. Index 0 or no highlight (-1) does not scroll.
    LaunchedEffect(items) {
        snapshotFlow { items.itemCount > 0 }
            .collectLatest { hasItems ->
                if (hasItems) {
                    val snapshot = items.itemSnapshotList
                    val firstHighlightedIndex = snapshot.indexOfFirst { it?.isHighlighted == true }
                    if (firstHighlightedIndex > 0) {
                        listState.scrollToItem(firstHighlightedIndex - 1)
                    }
                }
            }
    }

    ScrollableList {
        LazyColumn(state = listState) {
            // Rows are built from itemSnapshotList, and each row's key is the news id, so a row
            // keeps its remembered read flag when rows shift. A null row gets the key -1 and draws
            // nothing.
            val snapshot = items.itemSnapshotList
            items(
                count = snapshot.size,
                key = { index -> snapshot[index]?.news?.id ?: -1 },
                contentType = { null },
            ) { index ->
                val item = snapshot[index]
                if (item != null) {
                    if (index > 0) {
                        // A divider goes above every row except the first, so none appears above
                        // the top row.
                        Divider(color = colorResource(id = R.color.line_light))
                    }

                    val dateStr = item.news.publishedDate
                    // The previous date is read through items[], which also reports that index to
                    // the pager. runCatching turns any failure there into null, which then counts
                    // as a date change.
                    val prevDateStr = if (index == 0) null else runCatching {
                        items[index - 1]?.news?.publishedDate
                    }.getOrNull()
                    // A header appears on the first row and wherever the date differs from the row
                    // above. Example: dates A, A, B get headers at rows 0 and 2 only.
                    val sectionHeader = if (index == 0 || prevDateStr != dateStr) {
                        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        val today = formatter.format(DateTimeUtil.now())

                        // Same moment one day earlier, keeping time and zone
                        val now = DateTimeUtil.now()
                        val nowDateTime = now.toLocalDateTime()
                        val yesterdayDate = nowDateTime.toLocalDate().plusDays(-1L)
                        val nowTime = nowDateTime.toLocalTime()
                        val yesterdayDateTime =
                            if (nowDateTime.toLocalDate() !== yesterdayDate || nowDateTime.toLocalTime() !== nowTime) {
                                LocalDateTime.of(yesterdayDate, nowTime)
                            } else {
                                nowDateTime
                            }
                        // Only the yyyy-MM-dd part is formatted. The current offset is passed as
                        // the preferred offset for the case where the local time maps to two
                        // offsets.
                        val yesterday = formatter.format(
                            ZonedDateTime.ofLocal(
                                yesterdayDateTime,
                                now.zone,
                                now.offset
                            )
                        )

                        // Dates equal to today's or yesterday's string get the relative labels.
                        // Other dates are shown as they are, and an empty date gives no header.
                        when (dateStr) {
                            today -> "오늘"
                            yesterday -> "어제"
                            else -> if (dateStr.isEmpty()) null else dateStr
                        }
                    } else { null }

                    NewsItem(
                        title = item.news.title,
                        source = item.news.publisher ?: "",
                        publishedTime = formatTime(timestamp = item.news.publishedDatetimeTimestamp, isDetailed = false),
                        isRead = item.isRead,
                        onClick = { onClick(item) },
                        tags = item.tags,
                        onTagClick = onTagClick,
                        sectionHeader = sectionHeader,
                        isHighlighted = item.isHighlighted,
                    )
                }
            }

            // The footer exists only while an append is loading. It is added after the rows, so it
            // is always the last list item.
            if (items.loadState.append == LoadState.Loading) item { LoadMoreIndicator() }
        }
    }
}

/** The news pages of the screen. */
private val MarketNewsViewModel.news get() = pages

private val ListItemUiState.isHighlighted: Boolean get() = isHighlight

/** The related stocks as tags: each summary's name, and its code (held as the logo key). */
private val ListItemUiState.tags: List<StockTag> get() = stockList.map { StockTag(it.name, it.logo) }

private val News.title: String get() = getTitle()

/** A related stock's tag under a news item: its name, and the code a tap opens. */
data class StockTag(val name: String, val code: String)

/**
 * The menu callback is passed to TopBar as its action click.
 */
@Composable
private fun AppBar(
    title: String,
    elevation: Dp,
    showDivider: Boolean,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
) = TopBar(
    title = title,
    elevation = elevation,
    showDivider = showDivider,
    onBackClick = onBackClick,
    onActionClick = onMenuClick,
)

/** Tags laid out in rows, wrapping to the next row when one is full. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagFlowLayout(horizontalSpacing: Dp, verticalSpacing: Dp, content: @Composable () -> Unit) {
    // The spacing given here applies both between tags in a row and between wrapped rows.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) { content() }
}

private fun TagLabel(text: String): TagItem = TagItem(text)

@Composable
private fun TagItem(tag: TagItem, onClick: () -> Unit) = TagView(tag, onClick)

/** The text cut to its first [headLength] and last [tailLength] characters with "…" between. */
private fun shortenText(text: String, headLength: Int, tailLength: Int): String =
    TextViewFormatter.ellipsize(text, headLength, tailLength)

/** A publish time: the full date and time when detailed, else the time today or the day before. */
private fun formatTime(timestamp: Long, isDetailed: Boolean): String = DateFormatter.format(timestamp, isDetailed)

@Composable
private fun ScrollableList(content: @Composable () -> Unit) {
    // The list box fills all the space it is given, which keeps the pull-refresh area as large as
    // the screen body.
    Box(modifier = Modifier.fillMaxSize()) { content() }
}

/** The footer spinner while the next page loads. */
@Composable
private fun LoadMoreIndicator() {
    // The small spinner is centred with 16dp of padding above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularLoading(small = true)
    }
}
