/*
 * Builds a help bottom-sheet body as composable lambdas. sheetContent places helpButton in a
 * TitleBar. helpButton wraps columnContent in a TitledSection with a help heading. columnContent
 * shows horizontally padded explanatory text followed by a 28dp spacer.
 */
package o

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

val columnContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "투자 레벨 공개하기를 선택하면 다른 회원이 나의 보유 자산 최고 기록과 레벨 뱃지를 볼 수 있어요.",
        style = AppTypo.Body1,
        color = colorResource(id = R.color.g90),
        modifier = Modifier.padding(horizontal = 13.dp)
    )
    Spacer(modifier = Modifier.height(28.dp))
}

val helpButton: @Composable () -> Unit = {
    TitledSection(
        title = "도움말",
        content = columnContent
    )
}

val sheetContent: @Composable () -> Unit = {
    TitleBar(title = helpButton)
}
