/*
 * Compose pieces for the start screen of an integrated search: history chips, recent-item cards, a
 * popular-keyword header with ranked rows, a wrapped Android banner view and an expanding floating
 * button. The list composables keep no data of their own. Each takes its items and click callbacks
 * from the caller and passes them down to the per-item composables. OnLifecycleEvent ties an
 * observer to the hosting lifecycle owner, and both horizontal lists use it to jump back to their
 * first item whenever the screen resumes. The help popup is shown only while the caller's item
 * says so, and both the help icon and a popup dismissal call the same callback, so the caller
 * alone decides how that flag changes.
 */
package o

import common.DimensionUtils as DisplayUtil

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import com.torlavia.stockplus.network.entities.search.PopularKeywordStatus
import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartViewModel

import kotlinx.coroutines.launch

/**
 * Calls onEvent for every lifecycle event of the current LocalLifecycleOwner while this composable
 * is in the composition.
 */
@Composable
fun OnLifecycleEvent(
    onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit
) {
    // Holding the lambda in updated state lets the observer always call the newest onEvent without
    // removing and re-adding the observer on each recomposition.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so if the owner changes the old observer is disposed and a new one is
    // attached to the new lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }
        // A newly added observer is first brought up to the current state, so on a resumed screen
        // it gets ON_CREATE, ON_START and ON_RESUME at once; the lists below therefore also scroll
        // on their first composition.
        lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer when the effect leaves keeps the lifecycle from holding on to
            // this handler after the composable is gone.
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Floating help bubble anchored to the top-start of its parent layout; any tap on the bubble or a
 * dismiss request from the popup calls onDismissRequest.
 */
@Composable
private fun HelpPopup(text: String, onDismissRequest: () -> Unit) {
    // IntOffset is in pixels, so the 32dp downward shift is converted through dpToPx and cut to an
    // Int; focusable lets the popup take back presses and outside taps as dismiss requests.
    Popup(
        alignment = Alignment.TopStart,
        onDismissRequest = onDismissRequest,
        offset = IntOffset(0, 32.dp.dpToPx().toInt()),
        properties = PopupProperties(focusable = true),
    ) {
        // Modifier order matters here: the outer 13dp padding is a margin outside the background
        // and border, and the inner 20dp padding sits inside the clickable area, so the whole
        // visible bubble reacts to taps.
        Box(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .background(colorResource(R.color.bg_content_elevated), RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    colorResource(id = R.color.g60), RoundedCornerShape(8.dp)
                )
                .clickableArea(onDismissRequest)
                .padding(20.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives the text all width not used by the spacer and close icon, so
                // long help text wraps and the icon stays at the end.
                Text(
                    text = text,
                    typo = AppTypo.Body2,
                    color = colorResource(id = R.color.g60),
                    modifier = Modifier.weight(1f)
                )

                Spacer(Modifier.width(10.dp))

                // The close icon has no click handler of its own; the tap is handled by the
                // bubble's clickable area.
                Image(
                    painter = painterResource(id = R.drawable.ic16_m_close),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.g60)),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Draws nothing at all when historys is empty, so no blank spacing is left behind.
 */
@Composable
fun HistoryListView(
    historys: List<String>,
    onItemClickListener: (String) -> Unit = { _ -> },
    onItemDeleteListener: (String) -> Unit = { _ -> },
) {
    // 레이아웃 설정
    if (historys.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.bg_content))
        ) {
            Spacer(Modifier.height(16.dp))

            val listState = rememberLazyListState()
            val recyclerScope = rememberCoroutineScope()

            // On each resume the row scrolls back to the first entry in historys.
            OnLifecycleEvent { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // scrollToItem suspends, so it runs in the composition's coroutine scope,
                        // which is cancelled when this list leaves the composition.
                        recyclerScope.launch {
                            listState.scrollToItem(0)
                        }
                    }

                    else -> {}
                }
            }

            // Items are keyed by position only, since no key is given to items.
            LazyRow(state = listState) {
                items(historys) { history ->
                    HistoryItemView(history, onItemClickListener, onItemDeleteListener)
                }
            }

            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Unlike HistoryListView, the header and the clear-all action are drawn even when items is empty.
 */
@Composable
fun RecentListView(
    items: List<IntegratedSearchStartViewModel.StartItem.RecentItem>,
    onClickAllClear: () -> Unit = {},
    onItemClick: (SearchItem) -> Unit = {},
) {
    // 레이아웃 설정
    Column(modifier = Modifier.background(colorResource(R.color.bg_content))) {
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(start = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "최근조회 종목",
                typo = AppTypo.Body1,
                color = colorResource(R.color.g90),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )

            // The clear-all box fills the full 48dp row height, so the tap target is taller than
            // the caption text.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .clickable { onClickAllClear() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "전체삭제",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 13.dp),
                    typo = AppTypo.Caption,
                    color = colorResource(R.color.g50),
                    maxLines = 1
                )
            }
        }

        val listState = rememberLazyListState()
        val recyclerScope = rememberCoroutineScope()

        // Same resume behaviour as the history list: each ON_RESUME scrolls back to the first
        // recent item.
        OnLifecycleEvent { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    recyclerScope.launch {
                        listState.scrollToItem(0)
                    }
                }

                else -> {}
            }
        }

        LazyRow(state = listState) {
            items(items) { item ->
                RecentItemView(item, onItemClick)
            }
        }

        Spacer(Modifier.height(20.dp))
    }
}

/**
 * The factory creates one FlingBannerView from the composition's context; the caller's update
 * lambda runs after creation and again whenever state it reads changes.
 */
@Composable
fun BannerView(
    update: (FlingBannerView) -> Unit
) {
    AndroidView(
        factory = {
            FlingBannerView(it)
        },
        update = update
    )
}

/**
 * Header for the popular-keyword section: title, help icon, the time of item formatted as "MM.dd
 * HH:mm" plus a suffix, and the help popup while item.isHelpVisible is true.
 */
@Composable
fun PopularTimeView(
    item: PopularKeywordModel.PopularTimeItem,
    onHelpClick: () -> Unit = {},
) {
    val context = LocalContext.current
    val standardText = "MM.dd HH:mm 기준"
    val timeFormat = DateFormatter.ofPattern(standardText).withZone(TimeZones.current())

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_content))
    ) {
        Row(
            modifier = Modifier
                .padding(start = 13.dp, top = 20.dp, end = 13.dp, bottom = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = context.getString(R.string.integrated_search_popular_keyword),
                typo = AppTypo.Body1,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )

            // size(25dp) comes before padding(4dp), so the touch area is 25dp while the drawn icon
            // gets 25 - 4 - 4 = 17dp; the ripple is unbounded so it is not clipped to that square.
            Image(
                painter = painterResource(R.drawable.ic16_m_help),
                modifier = Modifier
                    .size(25.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false),
                    ) {
                        onHelpClick()
                    }
                    .padding(4.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.g50)),
                contentDescription = null
            )

            // Weight 1f with right alignment pushes the timestamp to the end of the row, after the
            // title and icon.
            Text(
                text = timeFormat.format(TimePoint.ofEpochMilli(item.time)),
                typo = AppTypo.Caption,
                color = colorResource(R.color.g50),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Right,
                maxLines = 1,
            )

            // The popup is declared inside the Row, so its top-start anchor and 32dp offset are
            // measured from this Row.
            if (item.isHelpVisible) {
                // Dismissing the popup calls the same onHelpClick as tapping the help icon.
                HelpPopup(context.getString(R.string.integrated_search_realtime_popular_keyword_help)) {
                    onHelpClick()
                }
            }
        }
    }
}

/**
 * One 50dp row of the popular-keyword list: rank, keyword, and a status badge or arrow; a tap
 * anywhere in the row passes item to onItemClick.
 */
@Composable
fun PopularKeywordItemView(
        item: PopularKeywordItem,
        onItemClick: (PopularKeywordItem) -> Unit = {}
) {
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable {
                        onItemClick(item)
                    }
                    .background(colorResource(R.color.bg_content)),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The rank gets a fixed 40dp box, so keywords start at the same x whether the rank has one
        // digit or two.
        Text(
               text = item.rank.toString(), //rank
                typo = AppTypo.Body1,
                color = colorResource(R.color.g90),
                modifier = Modifier
                    .size(width = 40.dp, height = 28.dp)
                    .padding(start = 4.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center )

        // The keyword takes the remaining width and is cut with an ellipsis on one line, so the
        // status badge is never pushed out.
        Text(
                text = item.keyword,
                typo = AppTypo.Body1,
                color = colorResource(R.color.g90),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp, end = 4.dp, bottom = 4.dp)
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
        )

        // NEW gets a text badge instead of an arrow, in the same 22x12dp box and end padding as
        // the icon, so the keyword width does not change.
        if (item.popularKeywordStatus == PopularKeywordStatus.NEW) {
            Text(
                    text = "NEW",
                    typo = AppTypo.Extra,
                    color = colorResource(R.color.increase),
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(width = 22.dp, height = 12.dp),
                    textAlign = TextAlign.Center )
        } else {
            // NEW is already handled above, so here UP gets the up arrow, DOWN the down arrow, and
            // every other status the minus icon.
            val icon = when(item.popularKeywordStatus) {
                PopularKeywordStatus.UP -> {
                    R.drawable.ic12_s_arrow_upward
                }

                PopularKeywordStatus.DOWN -> {
                    R.drawable.ic12_s_arrow_downward
                }

                else -> {
                    R.drawable.ic12_s_minus
                }
            }

            // Tint follows the status: UP uses the increase color, DOWN the decrease color, and
            // NOT_CHANGED and any other status both fall back to g50.
            Image(
                    painter = painterResource(id = icon),
                    modifier = Modifier
                            .padding(end = 13.dp)
                            .size(width = 22.dp, height = 12.dp),
                    contentDescription = null,
                    colorFilter = when(item.popularKeywordStatus) {
                        PopularKeywordStatus.UP -> {
                            ColorFilter.tint(colorResource(id = R.color.increase))
                        }
                        PopularKeywordStatus.DOWN -> {
                            ColorFilter.tint(colorResource(id = R.color.decrease))
                        }
                        PopularKeywordStatus.NOT_CHANGED -> {
                            ColorFilter.tint(colorResource(id = R.color.g50))
                        }
                        else -> {
                            ColorFilter.tint(colorResource(id = R.color.g50))
                        }
                    }
            )
        }


    }
}

/**
 * Round 50dp button with an image that widens into a pill showing text while isExpand is true; the
 * pill width is measured from the text itself.
 */
@Composable
fun GptFloatingActionButton(
    text: String,
    isExpand: Boolean = false,
    onClick: () -> Unit,
) {
    // Starts at 50dp and is replaced by the measured width once the text is laid out; being
    // remembered, later expansions reuse the last measured width from the start.
    var expandSize by remember { mutableStateOf(50.dp) }

    // When isExpand turns true the target is at first still 50dp, then jumps to the measured width
    // and the pill animates out to it; expanding uses a non-bouncing spring, and collapsing uses
    // damping 4f, which is overdamped and so also never overshoots.
    val animateSize = animateDpAsState(
        targetValue = if (isExpand) expandSize else 50.dp,
        animationSpec = spring(dampingRatio = if (isExpand) Spring.DampingRatioNoBouncy else 4f),
        label = "",
    )

    // The outer Box is as wide as its widest child, and the icon box is aligned to BottomEnd, so
    // the image sits at the right end of the pill.
    Box(
        modifier = Modifier.clickableButton(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Only the width is animated; the height stays 50dp, so the collapsed shape is a circle.
        Box(
            Modifier
                .background(colorResource(R.color.bg_fab_a80), CircleShape)
                .width(animateSize.value)
                .height(50.dp)
                .border(1.dp, colorResource(R.color.line_normal), CircleShape),
            contentAlignment = Alignment.CenterStart
        ) {
            val density = LocalDensity.current
            // The text is composed only while expanded, so no measurement happens when collapsed
            // and expandSize keeps its old value.
            if (isExpand) {
                Text(
                    text,
                    modifier = Modifier
                        .padding(start = 11.dp, end = 8.dp)
                        .onGloballyPositioned {
                            // onGloballyPositioned comes after the padding, so it reports the bare
                            // text width; for a 100dp text the target becomes 100 + 28 + 22 + 8 =
                            // 158dp.
                            expandSize =
                                with(density) { it.size.width.toDp() } + 28.dp + 22.dp + 8.dp
                        },
                    typo = AppTypo.Body3,
                    color = colorResource(R.color.g90),
                    maxLines = 1
                )
            }
        }


        // Declared after the pill, so the 50dp icon box is drawn on top of the pill's right end.
        Box(
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.BottomEnd),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_gpt_woodi),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
            )
        }
    }
}

/**
 * History chip 32dp high; RoundedCornerShape(50) is a percentage, so the ends are fully round.
 * Tapping the chip calls onItemClick and tapping the close icon calls onDeleteClick.
 */
@Composable
fun HistoryItemView(
    item: String,
    onItemClick: (String) -> Unit = {},
    onDeleteClick: (String) -> Unit = {}
) {
    // 최근 검색어 아이템 컨테이너 설정
    Box(
        modifier = Modifier
            .height(32.dp) // 높이 설정
            .clip(RoundedCornerShape(50)) // 둥근 모서리 설정
            .background(colorResource(R.color.g10)) //배경색상
            .clickable {
                onItemClick(item)
            },
        contentAlignment = Alignment.CenterStart
    ) {


        Row(verticalAlignment = Alignment.Top) {
            // The screen width in pixels is compared with 320 converted by DisplayUtil.dpToPx; the
            // test is strictly greater, so a screen of exactly 320dp gets the shorter truncate(20,
            // 1).
            Text(
                // 화면 폭에 따라 표시 길이 조절
                text = if (ContextHolder.getContext().resources.displayMetrics.widthPixels > DisplayUtil.dpToPx(320f)) item.truncate(23, 1) else item.truncate(20, 1),
                typo = AppTypo.Body2, // 텍스트 레이아웃
                color = colorResource(R.color.g60),
                modifier = Modifier
                    .padding(start = 12.dp, end = 8.dp) // 패딩 설정
                    .align(Alignment.CenterVertically),
                maxLines = 1
            )

            // The close icon has its own clickable inside the chip's clickable; the inner one
            // takes the tap, so deleting does not also trigger onItemClick.
            Image(
                painter = painterResource(id = R.drawable.ic12_s_close),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false),
                    ) {
                        onDeleteClick(item)
                    }
                    .size(24.dp, height = 32.dp)
                    .align(Alignment.CenterVertically),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(colorResource(R.color.g50)),
                contentDescription = null
            )
        }
    }
}

/**
 * Fixed 152x80dp card for one recent item: optional icon, title, then value, status icon and
 * subtitle, all colored by item.status.
 */
@Composable
fun RecentItemView(
    item: IntegratedSearchStartViewModel.StartItem.RecentItem,
    onClick: (IntegratedSearchStartViewModel.StartItem.RecentItem) -> Unit = {},
) {
    // 최근 검색어 아이템 컨테이너 설정
    Column(
        Modifier
            .size(152.dp, 80.dp)
            .border(1.dp, colorResource(id = R.color.line_light), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                onClick(item)
            }
            .padding(top = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 12dp row is kept even when icon is null, so the title and value lines stay at
            // the same height on every card.
            item.icon?.let { icon ->
                Image(
                    modifier = Modifier
                        .size(12.dp),
                    painter = painterResource(id = icon), contentDescription = null
                )
            }
        }

        // The title passes through TitleFormatter.format and is cut with an ellipsis to a single
        // 24dp line.
        Text(
            text = TitleFormatter.format(item.title),
            typo = AppTypo.Body1, // 텍스트 레이아웃
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(24.dp),
            color = colorResource(R.color.g90),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The value is capped at 64dp wide and given 9.dp.dpToSp() as the AutoSizeText size
            // argument, in the status color.
            AutoSizeText(
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .widthIn(max = 64.dp),
                item.value,
                AppTypo.Body1,
                9.dp.dpToSp(),
                color = colorResource(item.status.colorId()),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )

            // iconPainter can return null; then neither the icon nor its spacer is drawn and the
            // subtitle follows after a single 4dp gap.
            val statusIcon = item.status.iconPainter()
            if (statusIcon != null) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = statusIcon,
                    contentDescription = null,
                    tint = colorResource(item.status.colorId())
                )
            }

            Spacer(Modifier.width(4.dp))

            // The subtitle is capped at 54dp wide on one line and uses the same status color as
            // the value.
            Text(
                text = item.subtitle,
                typo = AppTypo.Body3, // 텍스트 레이아웃
                modifier = Modifier
                    .wrapContentSize()
                    .wrapContentHeight()
                    .widthIn(max = 54.dp),
                color = colorResource(item.status.colorId()),
                maxLines = 1,
            )
        }
    }
}
