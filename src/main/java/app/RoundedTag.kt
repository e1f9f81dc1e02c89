/*
 * Draws a pill-shaped text tag whose background and text colors both switch on the selected flag,
 * with colors taken from resources and text styled with AppTypo.CaptionShort.
 */
package app

import o.Text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * 원형 태그 공통 컴포넌트
 * - 높이 20dp 고정
 * - 수평 패딩 6dp
 * - 선택/비선택 배경색과 텍스트색 변경 지원 (컬러 리소스 기반)
 */
@Composable
fun RoundedTag20(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false
) {
    // The caller's modifier is applied first. Clip comes before background so the fill is cut to
    // the rounded shape. Padding comes last so the 6dp inset stays inside the colored pill.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(20.dp)
            .clip(RoundedCornerShape(100))
            .background(
                colorResource(
                    id = if (selected) R.color.tagSelectedBackground else R.color.tagBackground
                )
            )
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text color uses the same selected test as the background, so the two always switch
        // together.
        Text(
            text = text,
            style = AppTypo.CaptionShort,
            color = colorResource(
                id = if (selected) R.color.tagSelectedText else R.color.tagText
            ),
            textAlign = TextAlign.Center
        )
    }
}
