/*
 * Compose UI for an investment level history screen. HistoryListView hosts a LazyColumn with two
 * items: HeaderView (badge, level sentence, remaining amount and share link) and
 * HistoryListHeaderView. HistoryYear, HistoryItem and HistoryDivider draw timeline rows. Each of
 * them indents by 13dp and centers a 1dp line in a 15dp slot, so the line segments of consecutive
 * rows meet in one vertical line. A single expanded flag lives in HistoryListView: HeaderView
 * passes it to ActionButton as selected, and the "전체 레벨 보기" pill sets it to false.
 */
package o

import common.AppTheme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Watches the list scroll and reports it through onClose. Every callback is passed straight
 * through to the header views without being wrapped.
 */
@Composable
fun HistoryListView(
    item: InvestLevelHistoryViewModel.LevelItem,
    listState: LazyListState,
    onShare: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Keyed on listState, so the effect restarts only when a different state object is passed.
    // snapshotFlow emits the current index as soon as collection starts, so onClose runs once on
    // entry. After that it runs again each time firstVisibleItemIndex changes to a new value.
    LaunchedEffect(key1 = listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collectLatest {
                onClose()
            }
    }

    AppTheme {
        // Starts true and survives recomposition. The only assignment in this code sets it to
        // false, from the pill in the list header.
        var expanded by remember { mutableStateOf(true) }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // Index 0 is the header. Once it scrolls fully off, firstVisibleItemIndex becomes 1,
            // which fires onClose through the effect above.
            item {
                HeaderView(
                    item = item,
                    selected = expanded,
                    onClick = onBack,
                    onShareClick = onShare
                )
            }
            item {
                HistoryListHeaderView(onClick = { expanded = false })
            }
        }
    }
}

@Composable
fun HeaderView(
    item: InvestLevelHistoryViewModel.LevelItem,
    selected: Boolean,
    onClick: () -> Unit,
    onShareClick: () -> Unit
) {
    // Stacks ActionButton and the Column in the same box, both aligned to the top center. The
    // Column is drawn after the button, so it is painted over it.
    Box(
        contentAlignment = Alignment.TopCenter
    ) {
        ActionButton(
            selected = selected,
            onclick = onClick
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // The badge is drawn only when the item has a resource. Both spacers are always drawn,
            // so the 20dp and 12dp gaps remain even without a badge.
            item.resource?.let {
                Image(
                    painter = painterResource(id = it.badgeResourceId),
                    contentDescription = null,
                    modifier = Modifier.size(120.dp)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 20.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // 이름 표시
                    val title = remember(item.title) {
                        // Flattens line breaks so the single-line title can ellipsize instead of
                        // wrapping. The remember is keyed on the title, so it recomputes only when
                        // the title changes.
                        item.title.replace("\n", " ")
                    }
                    // weight(1f, fill = false) lets the title shrink and truncate, so the "님은"
                    // suffix keeps its space in the row.
                    TypoText(
                        text = title,
                        typo = AppTypo.Title3,
                        color = colorResource(id = R.color.g90),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // '님은' 표시
                    TypoText(
                        text = "님은",
                        typo = AppTypo.Title3,
                        color = colorResource(id = R.color.g90),
                        fontWeight = FontWeight.Bold
                    )
                }

                // 레벨명 표시
                val levelContent = buildAnnotatedString {
                    // With no resource, the level part uses g90 and an empty name, so the sentence
                    // reads only "입니다."
                    val textColorRes = item.resource?.textColorResId ?: R.color.g90
                    withStyle(SpanStyle(color = colorResource(id = textColorRes))) {
                        append(item.resource?.displayName ?: "")
                    }
                    append("입니다.")
                }
                TypoText(
                    text = levelContent,
                    typo = AppTypo.Title3,
                    color = colorResource(id = R.color.g90),
                    fontWeight = FontWeight.Bold
                )
            }

            // '다음 레벨까지' 문구
            // Club1000 레벨이 아닐 때만 표시
            if (item.resource != InvestmentLevelResource.Club1000) {
                // colorResource is composable, so it is read here and captured, because it cannot
                // run inside remember's lambda. A null resource also passes the Club1000 check
                // above, so the remaining amount is still shown when there is no resource.
                val targetColor = colorResource(id = R.color.g90)
                // Keyed only on remainingAmount, so the annotated string is rebuilt only when the
                // amount changes. The result reads "다음 레벨 달성까지 <amount>원 남았어요." with the amount
                // and 원 in targetColor.
                val remainingText = remember(item.remainingAmount) {
                    buildAnnotatedString {
                        append("다음 레벨 달성까지 ")

                        withStyle(SpanStyle(color = targetColor)) {
                            append(item.remainingAmount.toAmountString())
                            append("원")
                        }

                        append(" 남았어요.")
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                // Modifier order matters here. The first 13dp padding is an outer margin outside
                // the rounded g10 background, and the 16/8dp padding after the background insets
                // the text inside it.
                TypoText(
                    text = remainingText,
                    typo = AppTypo.Body2,
                    color = colorResource(id = R.color.g60),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 13.dp)
                        .background(
                            colorResource(id = R.color.g10),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }

            // 공유 텍스트
            TypoText(
                text = stringResource(id = R.string.investment_level_share_post),
                typo = AppTypo.Body3,
                color = colorResource(id = R.color.g50),
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .clickable(onClick = onShareClick)
            )
        }
    }
}

/**
 * Reserves the same 13dp indent and 15dp slot as HistoryItem, then centers a 1dp by 20dp line
 * inside it. The line offset is (15 - 1) / 2 = 7dp, so it sits 20dp from the start, matching the
 * row lines.
 */
@Composable
fun HistoryDivider() {
    Box(
        modifier = Modifier
            .padding(start = 13.dp)
            .size(width = 15.dp, height = 20.dp)
            .wrapContentSize(align = Alignment.Center)
            .size(width = 1.dp, height = 20.dp)
            .background(color = colorResource(id = R.color.g30))
    )
}

/**
 * topLine and bottomLine let the caller leave out the segment above the first row or below the
 * last one.
 */
@Composable
fun HistoryItem(
    wrapper: LevelHistoryItem,
    topLine: Boolean,
    bottomLine: Boolean
) {
    // Each row is 24dp tall, and each optional segment is 12dp, so the top and bottom halves meet
    // exactly at the vertical center, behind the dot.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .padding(horizontal = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(15.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            if (topLine) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .width(1.dp)
                        .height(12.dp)
                        .background(color = colorResource(id = R.color.g30))
                )
            }
            if (bottomLine) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .width(1.dp)
                        .height(12.dp)
                        .background(color = colorResource(id = R.color.g30))
                )
            }
            // 선택된 항목은 점 주위에 반투명 원을 함께 그림
            val haloModifier = if (wrapper.selected) {
                Modifier
                    .size(15.dp)
                    .background(
                        color = colorResource(id = R.color.brand).copy(alpha = 0.15f),
                        shape = CircleShape
                    )
                    .wrapContentSize()
            } else {
                Modifier
            }
            // Drawn after the line segments, so the dot covers the point where they meet.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .then(haloModifier)
                    .size(7.dp)
                    .background(
                        color = colorResource(id = if (wrapper.selected) R.color.brand else R.color.g30),
                        shape = CircleShape
                    )
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        TypoText(
            text = wrapper.date,
            typo = AppTypo.Body2,
            color = colorResource(id = if (wrapper.selected) R.color.brand else R.color.g50)
        )

        Spacer(modifier = Modifier.width(20.dp))

        // Selected rows get an emoji appended and brand colors on the date, title and dot.
        TypoText(
            text = wrapper.title + if (wrapper.selected) "🎉" else "",
            typo = AppTypo.Body1,
            color = colorResource(id = if (wrapper.selected) R.color.brand else R.color.g90)
        )

        // The tag appears only when both levelInfo and its resource exist. Its selected state
        // comes from levelInfo.selected, not from wrapper.selected.
        wrapper.levelInfo?.resource?.let {
            Spacer(modifier = Modifier.width(8.dp))

            DecoTag(
                text = it.displayName,
                textColor = colorResource(id = it.decoTextColorResId),
                backgroundColor = colorResource(id = it.decoBgColorResId),
                backgroundColorEnd = colorResource(id = it.decoBgColorEndResId),
                selected = wrapper.levelInfo.selected
            )
        }
    }
}


@Composable
fun HistoryListHeaderView(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, true) makes the label fill the remaining width, which pushes the pill to the
        // end of the row.
        TypoText(
            text = "LEVEL HISTORY",
            fontSize = 12.dp.dpToTextUnit(),
            color = colorResource(id = R.color.g60),
            modifier = Modifier.weight(1f, true),
            letterSpacing = 3.6.dp.dpToTextUnit(),
            lineHeight = 20.dp.dpToTextUnit()
        )

        Spacer(modifier = Modifier.width(10.dp))

        // Border and clip come before clickable, so the ripple stays inside the pill shape, where
        // 50 means 50 percent corners. height(28.dp) followed by wrapContentSize centers the text
        // vertically in a 28dp touch target.
        TypoText(
            text = "전체 레벨 보기",
            typo = AppTypo.Body2,
            color = colorResource(id = R.color.g60),
            modifier = Modifier
                .border(1.dp, colorResource(id = R.color.line_light), RoundedCornerShape(50))
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onClick)
                .padding(horizontal = 10.dp)
                .height(28.dp)
                .wrapContentSize()
        )
    }
}

/**
 * Prints the number followed by 년. It uses the same 13dp indent as the timeline rows, with 20dp
 * above and 12dp below to separate year groups.
 */
@Composable
fun HistoryYear(
    year: Int,
) {
    TypoText(
        text = "${year}년",
        typo = AppTypo.Body2,
        color = colorResource(id = R.color.g50),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp)
            .padding(
                top = 20.dp,
                bottom = 12.dp
            )
    )
}
