package app

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 차트 분석 시트
 *
 * @param title 시트 제목
 * @param body 본문 텍스트
 * @param bodyStyle 본문 스타일 값
 */
@Composable
fun ChartAnalysisRoot(
    title: String,
    body: String,
    bodyStyle: Int,
    onClose: (() -> Unit)? = null
) {
    // Fixed spacing: 16dp above the body, 13dp side inset, 28dp below.
    ChartAnalysisSheet(title, onClose = onClose) {
        Spacer(Modifier.height(16.dp))
        // The style value is forwarded unchanged to the body.
        ChartAnalysisBody(
            body = body,
            modifier = Modifier.padding(horizontal = 13.dp),
            style = bodyStyle,
        )
        Spacer(Modifier.height(28.dp))
    }
}
