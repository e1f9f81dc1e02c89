/*
 * Draws a fixed-height app top bar on a tinted surface: a start cluster of an optional back icon
 * plus the title, then caller-supplied actions, and an optional bottom divider. TopBar picks one
 * of two layouts by whether onLongBackClick is given. Both layouts share BackButton and TitleText,
 * which switches between one text style and a list of styles. IconMenu and TextMenu are small
 * clickable items that can be passed in the actions slot. The trailing overload forwards its back
 * callbacks to the main TopBar, so those screens always get the first layout with a back icon.
 */
package o

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import kotlin.collections.listOf
import com.torlavia.stockplus.R

/**
 * The height is fixed at 50dp whatever maxLines is, so a multi-line title must fit in that band.
 * horizontalPadding is used only as a maximum title width; the default Dp.Unspecified leaves the
 * width unbounded, because widthIn ignores an unspecified bound.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    showDivider: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {},
    onBackClick: (() -> Unit)? = null,
    onLongBackClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    horizontalPadding: Dp = Dp.Unspecified,
    maxLines: Int = 1,
    isMultiLineTitle: Boolean = false,
) {
    Surface(
        modifier = modifier,
        shape = RectangleShape,
        color = colorResource(R.color.WhiteGray2),
        elevation = elevation
    ) {
        Box(
            modifier = Modifier
                .height(50.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(end = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without onLongBackClick, the back icon and the title share one click target.
                // With it, the back icon and the title area get separate handlers, and a menu icon
                // follows the title.
                if (onLongBackClick == null) {
                    // Example: onBackClick=A and onActionClick=B give tap A and long press B.
                    // onActionClick=B alone gives long press B and a tap that does nothing. The
                    // start inset is 8dp when the cluster is clickable and 13dp when it is not.
                    val navModifier =
                        if (onActionClick != null) Modifier
                            .combinedClickable(
                                onLongClick = { onActionClick() },
                                onClick = { onBackClick?.invoke() }
                            )
                            .padding(start = 8.dp)
                        else if (onBackClick != null) Modifier
                            .clickable(onClick = { onBackClick() })
                            .padding(start = 8.dp)
                        else Modifier.padding(start = 13.dp)

                    // wrapContentSize comes before the click modifier, so the clickable region
                    // shrinks to the icon and title and the empty rest of the weighted space
                    // ignores taps.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentSize(Alignment.CenterStart)
                            .then(navModifier),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The back icon appears whenever onBackClick is set, even when the
                        // cluster's long press is the only action.
                        if (onBackClick != null) {
                            BackButton(
                                Modifier
                                    .fillMaxHeight()
                            )
                        }
                        TitleText(
                            title = title,
                            modifier = Modifier.Companion.widthIn(max = horizontalPadding),
                            maxLines = maxLines,
                            isMultiLine = isMultiLineTitle
                        )
                    }
                } else {
                    if (onBackClick != null) {
                        // The back icon gets its own handler built from onBackClick and
                        // onActionClick. When onBackClick is null the icon is left out, and the
                        // title area takes the 13dp inset instead.
                        BackButton(
                            Modifier
                                .clickableWithLongClick(onBackClick, onActionClick)
                                .fillMaxHeight()
                                .padding(start = 8.dp)
                        )
                    }
                    // A plain tap anywhere in this area, menu icon included, calls
                    // onLongBackClick. The 13dp start inset applies only when no back icon
                    // precedes it.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentSize(Alignment.CenterStart)
                            .fillMaxHeight()
                            .widthIn(max = horizontalPadding)
                            .clickable(onClick = onLongBackClick)
                            .padding(start = if (onBackClick != null) 0.dp else 13.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight with fill=false lets the title take only the width it needs but
                        // shrink first, so the 8dp spacer and the menu icon stay visible when the
                        // title is long.
                        TitleText(
                            title = title,
                            modifier = Modifier.weight(1f, fill = false),
                            maxLines = maxLines,
                            isMultiLine = isMultiLineTitle
                        )
                        Spacer(Modifier.width(8.dp))
                        Icon(
                            painterResource(id = R.drawable.TitleMenuIcon),
                            contentDescription = null,
                            tint = colorResource(R.color.black)
                        )
                    }
                }

                // actions are laid out after the weighted cluster, so they land at the end of the
                // bar, inside the 5dp end padding.
                actions()
            }


            // The divider is aligned to the bottom of the Box, so it is drawn over the row instead
            // of adding height.
            if (showDivider) {
                Divider(
                    modifier = Modifier.Companion.align(Alignment.Companion.BottomCenter),
                    color = colorResource(R.color.Gray)
                )
            }
        }
    }
}

@Composable
fun IconMenu(
    painter: Painter,
    contentDescription: String?,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    // The fixed 38dp button fits within the 50dp bar height.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(38.dp),
        content = { Icon(painter, contentDescription, tint = tint) }
    )
}

@Composable
fun TextMenu(
    text: String,
    borderColor: Color,
    onClick: () -> Unit
) {
    // The outer padding sits outside the border and spaces neighbouring items 8dp apart. Clipping
    // to the same pill shape keeps the click ripple inside the border. The inner padding insets
    // the label, and the height is fixed at 24dp.
    Box(
        modifier = Modifier.Companion
            .padding(horizontal = 8.dp)
            .border(
                border = BorderStroke(1.3.dp, borderColor),
                shape = RoundedCornerShape(50)
            )
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .height(24.dp)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Companion.TopStart
    ) {
        // The label reuses borderColor, so the text and the outline always match.
        TypoText(
            text = text,
            style = AppTypo.Body3Short,
            modifier = Modifier.Companion
                .align(Alignment.Companion.Center),
            color = borderColor
        )
    }
}

@Composable
fun BackButton(modifier: Modifier) {
    // The TopBarContent tint is the same colour TitleText uses, so the icon and the title match.
    Icon(
        painter = painterResource(id = R.drawable.BackIcon),
        contentDescription = "뒤로가기",
        modifier = modifier,
        tint = colorResource(R.color.TopBarContent)
    )
}

/**
 * Both branches ellipsize after maxLines and use the TopBarContent colour. The multi-line branch
 * hands TypoTextStyles six styles in the listed order; the single-line branch always uses Title4.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int,
    isMultiLine: Boolean
) {
    // 멀티라인의 경우에는 TypoStyles를 이용한다.
    if (isMultiLine) {
        TypoTextStyles(
            text = title,
            styles = listOf(
                AppTypo.Title4Short,
                AppTypo.Title5Short,
                AppTypo.Body1Short,
                AppTypo.Body2Short,
                AppTypo.Body3Short,
                AppTypo.CaptionShort
            ),
            modifier = modifier,
            color = colorResource(R.color.TopBarContent),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
        )
    } else {
        // 단일 라인인 경우에는 TypoText를 이용한다.
        TypoText(
            text = title,
            modifier = modifier,
            style = AppTypo.Title4,
            color = colorResource(R.color.TopBarContent),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
        )
    }
}

/** The top bar under the argument names some screens use: its back button calls [onClickBack] (long press: [onLongClickBack]). */
@Composable
fun TopBar(
    title: String,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    onClickBack: () -> Unit,
    onLongClickBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) = TopBar(
    title = title,
    modifier = modifier,
    elevation = elevation,
    onBackClick = onClickBack,
    onActionClick = onLongClickBack,
)
