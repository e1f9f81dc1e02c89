/*
 * Draws a dialog with two alarm toggle rows, driven entirely by the passed-in UiState. No toggle
 * changes anything itself: each tap reports the wanted new value through a callback, so the caller
 * must update the state before a switch moves. The new-post row always shows. The trade row shows
 * only when isTradeAlarmSectionVisible is true, and it is greyed out and locked once the count
 * reaches the maximum while that alarm is off. The confirm button calls onConfirm.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.torlavia.stockplus.ui.alarm.community.CommunityUserAlarmModeSelectDialogViewModel

/**
 * Holds no state of its own, so the same UiState always renders the same dialog.
 */
@Composable
fun CommunityUserAlarmModeSelectDialog(
    state: CommunityUserAlarmModeSelectDialogViewModel.UiState,
    onNewPostAlarmChanged: (isOn: Boolean) -> Unit,
    onTradeAlarmChanged: (isOn: Boolean) -> Unit,
    onConfirm: () -> Unit,
) {
    ConfirmDialog(
        title = "알림 설정",
        confirmButtonName = "확인",
        onConfirmClicked = onConfirm,
        contentHorizontalPadding = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tapping anywhere on the row sends the negation of the current flag, the same value
            // the switch would report.
            Row(
                modifier = Modifier
                    .clickable { onNewPostAlarmChanged(!state.isNewPostAlarmOn) }
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "새 글 알림",
                    style = AppTypo.Body1,
                    color = colorResource(R.color.g90),
                )
                // The weighted spacer takes the leftover width, which pushes the switch to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                Switch(checked = state.isNewPostAlarmOn, onCheckedChange = onNewPostAlarmChanged)
            }
            if (state.isTradeAlarmSectionVisible) {
                // Turning the trade alarm on is only allowed below the limit; an active one can always be turned off
                val tradeAlarmSwitchEnabled =
                    (state.tradeAlarmCount < state.tradeAlarmMax || state.isTradeAlarmOn)
                // Example: with count 3 and max 3, the row is enabled only if the trade alarm is
                // already on; with count 2 and max 3, it is always enabled.
                Row(
                    modifier = Modifier
                        .clickable(enabled = tradeAlarmSwitchEnabled) {
                            onTradeAlarmChanged(
                                !state.isTradeAlarmOn
                            )
                        }
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label shows usage, for example "(2/5)", and uses the lighter colour
                    // whenever toggling is blocked.
                    Text(
                        "매매내역 알림 (${state.tradeAlarmCount}/${state.tradeAlarmMax})",
                        style = AppTypo.Body1,
                        color = colorResource(if (tradeAlarmSwitchEnabled) R.color.g90 else R.color.g40),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Uses the same enabled flag as the row's clickable, so tapping the row and
                    // tapping the switch are blocked together.
                    Switch(
                        checked = state.isTradeAlarmOn,
                        onCheckedChange = onTradeAlarmChanged,
                        enabled = tradeAlarmSwitchEnabled
                    )
                }
            }
        }
    }
}
