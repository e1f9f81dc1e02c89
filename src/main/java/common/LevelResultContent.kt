package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultViewModel
import o.TypoText
import o.toAmountString

/** The bodies of the investment level result screen: a level reached, or a level kept. */
object LevelResultContent {

    /**
     * A level reached: its badge and name, whose level it is ([isMe]: the user's own), the evaluation
     * amount and the level's amount range; the guide link calls [onLevelInfoClick].
     */
    @Composable
    fun LevelUp(
        modifier: Modifier = Modifier,
        isMe: Boolean,
        state: InvestLevelUpResultViewModel.UiState,
        onLevelInfoClick: () -> Unit,
    ) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            state.level?.let {
                Image(painter = painterResource(it.badgeResourceId), contentDescription = null, modifier = Modifier.size(160.dp))
            }
            Spacer(Modifier.height(20.dp))
            TypoText(
                text = if (isMe) "투자 레벨이 올랐어요" else "${state.userName}님의 투자 레벨",
                typo = AppTypo.Title2,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            state.level?.let {
                Spacer(Modifier.height(8.dp))
                TypoText(text = it.displayName, typo = AppTypo.Title2, color = colorResource(it.textColorResId), fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(16.dp))
            TypoText(
                text = "평가금액 ${state.evaluationAmount.toAmountString()}원",
                typo = AppTypo.Body1,
                color = colorResource(R.color.g70),
            )
            TypoText(
                text = "${state.amountRange.first.toAmountString()}원 ~ ${state.amountRange.last.toAmountString()}원",
                typo = AppTypo.Body2,
                color = colorResource(R.color.g50),
            )
            LevelInfoLink(onLevelInfoClick)
        }
    }

    /** A level kept: the notice, the holdings sync call to action ([onCtaClick]) and the guide link ([onLevelInfoClick]). */
    @Composable
    fun LevelKept(
        modifier: Modifier = Modifier,
        onLevelInfoClick: () -> Unit,
        onCtaClick: () -> Unit,
    ) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            TypoText(
                text = "투자 레벨이 유지되었어요",
                typo = AppTypo.Title2,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(12.dp))
            TypoText(
                text = "보유 자산을 연동하고 투자 레벨을 올려보세요",
                typo = AppTypo.Body1,
                color = colorResource(R.color.g70),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            TypoText(
                text = "자산 연동하기",
                typo = AppTypo.Body1,
                color = colorResource(R.color.brand),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable(onClick = onCtaClick).padding(12.dp),
            )
            LevelInfoLink(onLevelInfoClick)
        }
    }

    @Composable
    private fun LevelInfoLink(onClick: () -> Unit) {
        TypoText(
            text = "투자 레벨 안내",
            typo = AppTypo.Body2,
            color = colorResource(R.color.g50),
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable(onClick = onClick).padding(12.dp),
        )
    }
}
