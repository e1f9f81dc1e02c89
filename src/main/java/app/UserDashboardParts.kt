package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import common.formatWithComma
import o.TypoText

/* The user dashboard header's parts (Root in UserDashboardRoot.kt). */

/** A nickname as the header shows it: on one line, without surrounding blanks. */
fun formatNickname(nickname: String): String = nickname.trim()

/**
 * [text] closed to [maxLines] lines unless [expanded]; while closed and cut, "더보기" in
 * [moreColor] follows it. A click anywhere calls [onClick], which is to flip [expanded].
 */
@Composable
fun ExpandableText(
    text: AnnotatedString,
    typo: AppTypo,
    color: Color,
    moreColor: Color,
    maxLines: Int,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var cut by remember(text, maxLines) { mutableStateOf(false) }
    val density = LocalDensity.current
    Column(modifier = modifier.clickable(onClick = onClick)) {
        BasicText(
            text = text,
            style = TextStyle(
                color = color,
                fontSize = with(density) { typo.fontSize.dp.toSp() },
                lineHeight = with(density) { typo.lineHeight.dp.toSp() },
            ),
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!expanded) cut = it.hasVisualOverflow },
        )
        if (!expanded && cut) {
            TypoText(text = "더보기", typo = typo, color = moreColor)
        }
    }
}

/**
 * The investment level block: the level's badge and name, how far the evaluation reached in the
 * level's range ([progress]; [maxProgress] the real-time part), the evaluated asset and the range.
 * The badge calls [onSelfClick], the rest of the block [onBadgeClick].
 */
@Composable
fun ProfitKingBadge(
    level: InvestmentLevelResource?,
    progress: Float,
    maxProgress: Float,
    assetAmount: Long,
    rangeEndAmount: Long,
    rangeStartAmount: Long,
    onSelfClick: () -> Unit,
    onBadgeClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp)
            .background(colorResource(R.color.g10), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onBadgeClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (level != null) {
            Image(
                painter = painterResource(level.badgeResourceId),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = onSelfClick),
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            if (level != null) {
                TypoText(
                    text = level.displayName,
                    typo = AppTypo.Body1,
                    color = colorResource(level.textColorResId),
                    fontWeight = FontWeight.Bold,
                )
            }
            TypoText(
                text = "${assetAmount.formatWithComma()}원",
                typo = AppTypo.Body2,
                color = colorResource(R.color.g90),
            )
            Spacer(modifier = Modifier.height(8.dp))
            LevelProgressBar(progress, maxProgress, level)
            Spacer(modifier = Modifier.height(4.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TypoText(text = rangeStartAmount.formatWithComma(), typo = AppTypo.Caption, color = colorResource(R.color.g50))
                TypoText(text = rangeEndAmount.formatWithComma(), typo = AppTypo.Caption, color = colorResource(R.color.g50))
            }
        }
    }
}

/** Two bars over the level's range: the real-time part ([maxProgress]) under the stored one ([progress]). */
@Composable
private fun LevelProgressBar(progress: Float, maxProgress: Float, level: InvestmentLevelResource?) {
    val color = colorResource(level?.progressColorResId ?: R.color.g50)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(6.dp)
            .background(colorResource(R.color.g20), RoundedCornerShape(3.dp))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(maxProgress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(color.copy(alpha = 0.4f), RoundedCornerShape(3.dp))
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(color, RoundedCornerShape(3.dp))
        )
    }
}

/** The level block of a level that is not there yet: a closed badge; a click calls [onClick]. */
@Composable
fun HiddenProfitKingBadge(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp)
            .background(colorResource(R.color.g10), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.icon_ranker_lock),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        TypoText(
            text = "투자 레벨",
            typo = AppTypo.Body2,
            color = colorResource(R.color.g60),
            modifier = Modifier.weight(1f),
        )
        Icon(
            painter = painterResource(R.drawable.ic16_m_arrow_right),
            contentDescription = null,
            tint = colorResource(R.color.g50),
        )
    }
}
