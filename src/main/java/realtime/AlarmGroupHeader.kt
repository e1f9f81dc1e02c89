/*
 * Draws the header card of an alarm group as a Compose ConstraintLayout inside a border whose top
 * corners are rounded. The card holds an optional expand toggle, a title column and an optional
 * plus-circle button. The expandable flag and whether titleKey is null decide which of these
 * pieces appear and which anchor the title column's end binds to. No state is held here: the
 * toggle's checked value is read from properties.expanded, and taps leave through onCheckedChange,
 * onIconClick and onHelpClick.
 */
package realtime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.compose.PartialRoundedRect
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as AppText

@Composable
fun AlarmGroupHeader(
    properties: AlarmUiModel.Group.AlarmGroupState,
    expandable: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    onIconClick: (() -> Unit) = {},
    onHelpClick: (() -> Unit) = {}
) {
    // True when titleKey is non-null; it decides whether the plus-circle box is drawn, whether the
    // help icon is drawn and whether the real title or the "-" placeholder is shown.
    val showTitleIcon = properties.titleKey != null

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp)
            .partialRoundedBorder(
                direction = PartialRoundedRect.Direction.VerticalTop,
                color = colorResource(id = R.color.line_normal),
                strokeWidth = 1.dp,
                backgroundColor = colorResource(id = R.color.bg_content),
                radius = 8.dp,
            )
            .padding(
                top = 20.dp,
                bottom = 16.dp,
            ),
    ) {
        // Each reference is linked to only under the same condition that places its composable, so
        // expand is used only when expandable and titleIcon only when the plus-circle box is
        // drawn.
        val (expand, stockSearchTitle, titleIcon) = createRefs()

        if (expandable) {
            ExpandableToggle(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 16.dp)
                    .constrainAs(expand) {
                        start.linkTo(parent.start)
                        // The toggle is centred against the title column rather than the parent,
                        // so it stays level with the column when the tag row makes the column
                        // taller.
                        top.linkTo(stockSearchTitle.top)
                        bottom.linkTo(stockSearchTitle.bottom)
                    },
                isChecked = properties.expanded.value,
                onCheckedChange = onCheckedChange,
            )
        }
        Column(
            modifier = Modifier
                .constrainAs(stockSearchTitle) {
                    if (expandable) {
                        start.linkTo(expand.end, margin = 12.dp)
                    } else {
                        start.linkTo(parent.start, margin = 16.dp)
                    }
                    top.linkTo(parent.top)
                    // With a titleKey and expandable false, the column ends 4dp before the
                    // plus-circle box; otherwise it ends 16dp before the parent's end, which
                    // matches the box's own 16dp end margin.
                    end.linkTo(
                        anchor = if (showTitleIcon && expandable.not()) titleIcon.start else parent.end,
                        margin = if (showTitleIcon && expandable.not()) 4.dp else 16.dp,
                    )
                    // fillToConstraints makes the column exactly as wide as the gap between its
                    // anchors, which lets the name text below ellipsize instead of overlapping the
                    // button.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tag row is drawn only when tags and types are non-null and types has at least
            // one entry. Every chip gets the same tagExtra count, and each chip, the last one
            // included, is followed by a 4dp spacer.
            properties.tags?.types?.let {
                if (it.isNotEmpty()) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        it.forEach { group ->
                            AlarmTagChip(alarmTagType = group, count = properties.tags.tagExtra)
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f, fill = false) lets a long name shrink and ellipsize so the help icon
                // stays visible, while a short name keeps its natural width.
                Row(
                    modifier = Modifier.weight(1f, fill = false),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    AppText(
                        text = properties.representative.orEmpty(),
                        typo = AppTypo.Body1,
                        color = colorResource(id = R.color.g90),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The help icon appears when there is no titleKey or when showHelp is set, and its
                // taps go to onIconClick.
                if (showTitleIcon.not() || properties.showHelp) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic16_m_help),
                        contentDescription = null,
                        modifier = Modifier.appClickable(onClick = onIconClick),
                        tint = colorResource(id = R.color.g50)
                    )
                }
            }
            // The title falls back to "-" when titleKey is null. Its colour comes from
            // colorResIdOf applied to titleColorIndex.
            AppText(
                text = if (properties.titleKey != null) properties.title else "-",
                typo = AppTypo.Title5,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = colorResIdOf(properties.titleColorIndex))
            )
        }
        // Keep this condition in step with the anchor choice in the column's end link, since that
        // link points at titleIcon only under this same test.
        if (showTitleIcon && expandable.not()) {
            Box(
                modifier = Modifier
                    .constrainAs(titleIcon) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, margin = 16.dp)
                    }
                    .appClickable(onClick = onHelpClick),
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic24_l_plus_circle),
                    contentDescription = null,
                    tint = colorResource(id = R.color.g50),
                )
            }
        }
    }
}
