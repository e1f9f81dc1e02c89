/*
 * Compose screens for the result of an investment-level check: a success view that shows the
 * user's name, the level reached, the highest amount and the level's amount range, and a failure
 * view that offers two follow-up actions. Both views are stateless. They read only their
 * parameters and report taps through callbacks. Each view places its buttons with the private
 * BottomMenuButton row, and a weighted spacer pushes those buttons to the bottom of whatever
 * height the caller's modifier gives.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultViewModel

/**
 * Builds the success screen from the view model's UiState. isConnectedAccount changes only the
 * message shown when highestAmount is zero, and a null level falls back to a neutral color, an
 * empty name and no badge.
 */
@Composable
fun LevelUpSuccessView(
    modifier: Modifier,
    isConnectedAccount: Boolean = true,
    state: InvestLevelUpResultViewModel.UiState,
    onCheckAllLevels: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The name row and the styled level line below it form one sentence around the user's
            // name and the level name.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // A non-filling weight lets a long name shrink and end in an ellipsis on one line
                // while the fixed suffix next to it keeps its full width.
                Text(
                    modifier = Modifier.weight(1f, fill = false),
                    text = state.userName,
                    style = AppTypo.Title3,
                    color = colorResource(R.color.g90),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = "님은",
                    style = AppTypo.Title3,
                    color = colorResource(R.color.g90),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            Text(
                text = buildAnnotatedString {
                    // Only the level name takes the level's own color. When level is null, both
                    // the color and the text fall back, so only the trailing suffix is visible.
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(
                                state.level?.textColorResId ?: R.color.g90
                            )
                        )
                    ) {
                        append(state.level?.displayName.orEmpty())
                    }
                    append("입니다.")
                },
                style = AppTypo.Title3,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Zero is handled apart from the formatted path. A connected account gets a message
            // about its current balance; otherwise the message states that the highest amount
            // reached is zero.
            if (state.highestAmount == 0L) {
                Text(
                    text = if (isConnectedAccount) {
                        "현재 연결된 계좌의 잔액이 0원입니다."
                    } else {
                        "최고 금액 0원을 달성했어요"
                    },
                    style = AppTypo.Body1,
                    color = colorResource(R.color.g60),
                )
            } else {
                // Keying remember on highestAmount runs the formatting again only when the amount
                // changes, not on every recomposition.
                val highestAmount = remember(state.highestAmount) {
                    AmountFormatter.toCommaString(state.highestAmount)
                }
                Text(
                    text = "최고 금액 ${highestAmount}원 달성",
                    style = AppTypo.Body1,
                    color = colorResource(R.color.g60),
                )
            }
            // The badge block appears only when both level and its badgeResourceId are non-null,
            // so a level without a badge leaves no empty gap.
            state.level?.badgeResourceId?.let {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Drawn behind the badge image
                    BadgeEffect()
                    // The Box wraps its children, so the 160dp badge sets the box size unless
                    // BadgeEffect is larger. Bottom alignment keeps the badge on the lower edge
                    // while the effect stays anchored at the top.
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .size(160.dp)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
        // Both ends of the range are formatted under the same amountRange key and are recomputed
        // together when the range object changes.
        val startAmount = remember(state.amountRange) {
            AmountFormatter.toCommaString(state.amountRange.first)
        }
        val endAmount = remember(state.amountRange) {
            AmountFormatter.toCommaString(state.amountRange.last)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Modifier order matters here. The background comes before the padding, so the 12dp sits
        // inside the colored pill. The 50 percent corner radius rounds the ends fully, and
        // wrapContentSize centers the text inside the fixed 33dp height.
        Text(
            text = "$startAmount ~ $endAmount",
            style = AppTypo.Body2Short,
            color = colorResource(R.color.g60),
            modifier = Modifier
                .background(
                    color = colorResource(R.color.g10),
                    shape = RoundedCornerShape(50)
                )
                .padding(horizontal = 12.dp)
                .height(33.dp)
                .wrapContentSize(),
        )
        // This weighted spacer absorbs the remaining height and pins the button near the bottom.
        // It only has an effect when the caller's modifier gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        BottomMenuButton(
            painter = painterResource(id = R.drawable.img_level),
            text = "전체 레벨 확인하기",
            onClick = onCheckAllLevels
        )
        Spacer(modifier = Modifier.height(28.dp))
    }
}

/**
 * Shows the unchanged-level result. It holds no state, and each of its two buttons simply forwards
 * its own callback.
 */
@Composable
fun LevelUpFailView(
    modifier: Modifier,
    onWhyNotLevelUp: () -> Unit,
    onLinkAssets: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "아쉽지만,\n투자 레벨에 변동이 없어요.",
            style = AppTypo.Title3,
            color = colorResource(R.color.g90),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "다음에 다시 도전해 주세요.",
            style = AppTypo.Body1,
            color = colorResource(R.color.g60),
        )
        // The fixed 40dp gap separates the message from the illustration. The weighted spacer
        // after the illustration then takes the rest of the height above the buttons.
        Spacer(modifier = Modifier.height(40.dp))
        Image(
            painter = painterResource(id = R.drawable.img_process_empty),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.weight(1f))
        BottomMenuButton(
            painter = painterResource(id = R.drawable.img_level),
            text = "왜 안 올랐을까요?",
            onClick = onWhyNotLevelUp
        )
        Spacer(modifier = Modifier.height(16.dp))
        BottomMenuButton(
            painter = painterResource(id = R.drawable.img_won),
            text = "보유자산 연동하고 투자 레벨 올리기",
            onClick = onLinkAssets
        )
        Spacer(modifier = Modifier.height(28.dp))
    }
}

/**
 * Draws one full-width-style menu row: a circled icon, a label that fills the middle, and a
 * trailing arrow. The whole row, including its side padding, forwards taps to onClick.
 */
@Composable
private fun BottomMenuButton(
    painter: Painter,
    text: String,
    onClick: () -> Unit,
) {
    // clickable is applied before padding, so the 13dp side margins are part of the touch target.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 36dp size includes the 6dp padding on each side, which leaves a 24dp area for the
        // painter inside the circular background.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .background(
                    color = colorResource(R.color.g10),
                    shape = CircleShape,
                )
                .padding(6.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The weighted label takes all leftover width, which pushes the arrow icon to the row's
        // end no matter how short the text is.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic16_m_arrow_right),
            contentDescription = null,
            tint = colorResource(R.color.g50),
        )
    }
}
