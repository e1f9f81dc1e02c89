/*
 * Shows a dialog with one full-width row holding a label and a switch, plus a single confirm
 * button. The parent owns the flag: both the row tap and the switch report a change through
 * onCheckedChange, and only onConfirm closes the flow.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun CommunityTagAlarmModeSelectDialog(
    isPushEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
) {
    // Horizontal padding is zeroed here, and the row adds its own 20.dp.
    CommonDialog.DialogButtons(
        title = "알림 설정",
        rightBtnText = "확인",
        onRightBtnClick = onConfirm,
        horizontalPadding = 0.dp
    ) {
        Column {
            Row(
                Modifier
                    .clickable {
                        // A tap anywhere on the row sends the negated current value, the same
                        // result as flipping the switch. Because clickable comes before padding,
                        // the tap area includes the 20.dp insets.
                        onCheckedChange(!isPushEnabled)
                    }
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "베스트 글 알림",
                    style = AppTypo.Body1,
                    color = colorResource(R.color.g90),
                )
                // The weighted spacer takes all leftover width, which pushes the switch to the
                // row's right edge.
                Spacer(modifier = Modifier.weight(1f))
                // The switch passes its new checked value straight to the parent.
                Switch(
                    checked = isPushEnabled,
                    onCheckedChange = onCheckedChange
                )
            }
        }
    }
}
