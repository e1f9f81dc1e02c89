/*
 * Draws one selector row that fills the width and hands its onClick lambda to itemClickable. It
 * shows the title in Body1. When the subtitle has text, it adds an 8 dp gap and the subtitle in
 * the smaller Body3 style, in a separate color resource.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as Text

/** 제목과 선택적 부제목을 표시하는 클릭 가능한 행 */
@Composable
private fun Item(
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit
) {
    // Padding comes after itemClickable in the modifier chain, so the 13 dp by 10 dp margins fall
    // inside the clickable area rather than outside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .itemClickable { onClick() }
            .padding(horizontal = 13.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = title, style = AppTypo.Body1, color = colorResource(R.color.text_selector_title))
        // isNullOrEmpty treats null and "" the same, so neither one leaves a stray 8 dp spacer
        // after the title.
        if (!subtitle.isNullOrEmpty()) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = subtitle,
                style = AppTypo.Body3,
                color = colorResource(R.color.text_selector_subtitle)
            )
        }
    }
}
