/*
 * Draws a settings block: a 32dp top gap, a caption header and one row that lets the user choose
 * whether other members can see their investment level. Neither composable holds state. The caller
 * passes the current on/off value down through SettingSection into InvestLevelOpenSetting, and
 * changes go back up only through the callback handed to AppSwitch. The switch therefore shows a
 * new value only after the caller updates its own state and recomposes.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

// SettingSection - 설정 섹션
@Composable
fun SettingSection(
    isInvestLevelOpen: Boolean,
    onInvestLevelOpenChange: (Boolean) -> Unit,
) {
    // The 13dp horizontal padding applies to both the header and the setting row, so they share
    // the same left inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 32dp gap separates this section from whatever the caller places above it.
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = "설정",
            style = AppTypo.Caption,
            color = colorResource(id = R.color.g50),
        )

        // 투자 레벨 공개 설정
        InvestLevelOpenSetting(
            isChecked = isInvestLevelOpen,
            onCheckedChange = onInvestLevelOpenChange,
        )
    }
}

// InvestLevelOpenSetting - 투자 레벨 공개 설정
@Composable
private fun InvestLevelOpenSetting(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width left after the 12dp spacer and the switch, so
        // long descriptions wrap instead of pushing the switch aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Centres its contents vertically; it currently holds only the title text.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "투자 레벨 공개하기",
                    style = AppTypo.Body1,
                    color = colorResource(id = R.color.g90),
                )
            }

            // Keeps a 4dp gap between the title and the description.
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "다른 회원이 나의 투자 레벨을 볼 수 있어요.",
                style = AppTypo.Body3,
                color = colorResource(id = R.color.g50),
            )
        }

        // The fixed 12dp gap keeps the text from touching the switch even when the column uses its
        // full weighted width.
        Spacer(modifier = Modifier.width(12.dp))

        // Switch 컴포넌트
        AppSwitch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
        )
    }
}
