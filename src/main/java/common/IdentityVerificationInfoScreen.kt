package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText

/**
 * The identity verification notice of a securities account: the verification guide (opened with
 * [onClickPolicyTerms]), then the "don't show again" choice ([skipText], [onClickSkip]) and the
 * closing button ([canButtonText], [onClickCanButton]).
 */
@Composable
fun IdentityVerificationInfoScreen(
    skipText: String,
    canButtonText: String,
    onClickPolicyTerms: () -> Unit,
    onClickSkip: () -> Unit,
    onClickCanButton: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TypoText(
            text = "증권계좌인증",
            style = AppTypo.Body1,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClickPolicyTerms),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            if (skipText.isNotEmpty()) {
                TypoText(text = skipText, style = AppTypo.Body2, modifier = Modifier.clickable(onClick = onClickSkip))
            }
            TypoText(text = canButtonText, style = AppTypo.Body2, modifier = Modifier.clickable(onClick = onClickCanButton))
        }
    }
}
