package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.HtmlCompat

import com.torlavia.stockplus.R
import realtime.PostContent
import com.torlavia.stockplus.core.model.alarm.NotificationHistory
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.model.data.alarm.AlarmKind

/**
 * Draws a group header: an optional 6dp connector strip, then a 37dp title band set 10dp below it.
 */
@Composable
fun GroupTitle(
    title: String,
    isFirst: Boolean = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.bg_ground)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first group has no row above it, so it leaves out the strip that carries the
        // timeline line down into the header.
        if (!isFirst) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .background(colorResource(R.color.bg_content)),
            ) {
                // `fillMaxHeight` inside the 6dp column makes this a 1dp by 6dp segment at 30dp
                // from the start. This matches the item's line offset, so the line looks unbroken
                // across the header boundary.
                Box(
                    modifier = Modifier
                        .padding(start = 30.dp)
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(colorResource(R.color.line_light))
                )
            }
        }
        // The padding comes before the background, so the 10dp gap shows the outer column's
        // `bg_ground` colour. Only the 37dp band below it is painted `g10`.
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(37.dp)
                .background(colorResource(R.color.g10)),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                modifier = Modifier.padding(start = 13.dp),
                text = title,
                typo = AppTypo.Body2,
                color = colorResource(R.color.g90)
            )
        }
    }
}

/**
 * Lays out one history row with ConstraintLayout. A tap anywhere on the row sends `history.scheme`
 * to `onItemClick`, and the default callback ignores it.
 */
@Composable
fun NotificationHistoryItem(
    history: NotificationHistory,
    hasTopLine: Boolean = false,
    onItemClick: (String) -> Unit = {}
) {
    ConstraintLayout(
        Modifier
            .clickable {
                onItemClick(history.scheme)
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.bg_content)),
    ) {
        val (icon, topSpace, line, title, message) = createRefs()

        // With `hasTopLine` false, this spacer is 0dp high. The icon and title offsets, which are
        // measured from `topSpace.bottom`, then start at the row's top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (hasTopLine) 6.dp else 0.dp)
                .constrainAs(topSpace) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        // The line runs from the row's top to its bottom through `fillToConstraints`. The 35dp
        // icon starts at 13dp and is centred at 30.5dp, which puts the 1dp line at 30dp under its
        // middle. The icon is declared later, so it is drawn over the line.
        Box(
            modifier = Modifier
                .width(1.dp)
                .constrainAs(line) {
                    top.linkTo(topSpace.top)
                    start.linkTo(parent.start, 30.dp)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
                .background(colorResource(R.color.line_light))
        )

        UrlImage(
            Modifier
                .size(35.dp)
                .constrainAs(icon) {
                    start.linkTo(parent.start, 13.dp)
                    top.linkTo(topSpace.bottom, 13.dp)
                },
            history.imageUrl
        )

        // The title row is stretched between the icon's end plus 13dp and the parent's end minus
        // 13dp. Its bottom is linked to the message's top, which ties the title and the message
        // together vertically.
        Row(
            modifier = Modifier
                .height(29.dp)
                .constrainAs(title) {
                    top.linkTo(topSpace.bottom, 8.dp)
                    start.linkTo(icon.end, 13.dp)
                    end.linkTo(parent.end, 13.dp)
                    bottom.linkTo(message.top)
                    width = Dimension.fillToConstraints
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With `weight(1f)`, the title gets whatever width is left after the fixed 44dp time
            // label. It is cut to one ellipsised line.
            Text(
                modifier = Modifier.weight(1f),
                text = history.title,
                typo = AppTypo.Body1,
                color = colorResource(R.color.g90),
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Left,
                maxLines = 1
            )
            // The time label has a fixed 44dp width and is right-aligned on one line, so titles of
            // any length stay in one column.
            Text(
                modifier = Modifier.width(44.dp),
                text = PostContent.createdAtLabel(history.createdAt, false),
                typo = AppTypo.Caption,
                color = colorResource(R.color.g40),
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }
        // Raw newlines are first turned into `<br/>` because HTML parsing would otherwise drop
        // them. The parsed line breaks are then merged into spaces. For example, "A\n\nB" becomes
        // "A<br/><br/>B", then "A\n\nB", then "A B". The result is shown on at most two ellipsised
        // lines.
        Text(
            modifier = Modifier
                .padding(bottom = 15.dp)
                .wrapContentHeight()
                .constrainAs(message) {
                    top.linkTo(title.bottom)
                    start.linkTo(icon.end, 13.dp)
                    end.linkTo(parent.end, 13.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            // Render the HTML message as plain text and collapse line breaks into single spaces
            text = HtmlCompat.fromHtml(
                history.message.replace("\n", "<br/>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            ).toString().replace("\r", "").replace("\n+".toRegex(), " ").trim(),
            typo = AppTypo.Body2,
            color = colorResource(R.color.g50),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Footer row with a 1dp top divider and a fixed Korean notice. The notice puts `alarmKind.tabName`
 * in front of the text and mentions a 30-day window.
 */
@Composable
fun LastNotificationInfoItem(
    alarmKind: AlarmKind
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.bg_content)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.line_light))
        )
        // `heightIn(min = 37dp)` sets only a floor, so the row grows if the notice wraps to more
        // lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 37.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 13.dp)
                    .fillMaxWidth(),
                text = "${alarmKind.tabName} 알림내역은 최근 30일까지 확인 가능합니다.",
                typo = AppTypo.CaptionShort,
                color = colorResource(R.color.g50),
                textAlign = TextAlign.Left
            )
        }
    }
}

@Composable
fun NotificationHistoryEmptyView(
    modifier: Modifier = Modifier,
    alarmKind: AlarmKind,
    onButtonTap: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_content)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = alarmKind.emptyTitle,
            typo = AppTypo.Body1,
            color = colorResource(R.color.g50),
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(top = 17.dp),
            text = alarmKind.emptyContent,
            typo = AppTypo.Body1,
            color = colorResource(R.color.g50),
            textAlign = TextAlign.Center
        )
        // The border and clip use `RoundedCornerShape(100)`, which is 100 percent, so the ends are
        // fully round. `clickable` comes after `clip`, so the ripple stays inside the pill. The
        // horizontal padding comes after `clickable`, so the 13dp sides are part of the tap area.
        // `wrapContentSize` centres the label inside the 32dp height.
        Text(
            modifier = Modifier
                .padding(top = 18.dp)
                .background(colorResource(R.color.bg_content))
                .border(1.dp, colorResource(R.color.line_normal), RoundedCornerShape(100))
                .clip(RoundedCornerShape(100))
                .height(32.dp)
                .clickable { onButtonTap() }
                .padding(horizontal = 13.dp)
                .wrapContentSize(Alignment.Center),
            text = alarmKind.emptyButton,
            typo = AppTypo.Body2Short,
            color = colorResource(R.color.g50),
            textAlign = TextAlign.Center
        )
    }
}
