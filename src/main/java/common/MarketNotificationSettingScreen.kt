package common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.notification.MarketNotificationSettingViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The market tab of the notification settings: every market signal with its subscription
 * switch. A tap on a signal's text opens it, a tap on its switch subscribes or leaves it; while
 * the market alarms are switched off on the device a notice says so above the list.
 */
@Composable
fun MarketNotificationSettingScreen(
    viewModel: MarketNotificationSettingViewModel,
    notificationSettingStateFlow: Flow<AlarmKind?>,
    onBackPressed: () -> Unit,
    onEmptyClicked: (SignalItem) -> Unit,
    onToggleClicked: (SignalItem) -> Unit
) {
    val state by viewModel.state.collectAsState()
    val selectedKind by notificationSettingStateFlow.collectAsState(initial = null)

    // Only the market tab, while it is the selected one, takes the back press.
    BackHandler(enabled = selectedKind == null || selectedKind == AlarmKind.Market, onBack = onBackPressed)

    Column(modifier = Modifier.fillMaxSize()) {
        if (state.allEnabled == false) {
            Text(
                text = "기기 설정에서 시장 알림이 꺼져 있어요.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.signals, key = { it.key }) { signal ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onEmptyClicked(signal) }
                    ) {
                        Text(text = signal.name)
                        if (signal.summary.isNotEmpty()) {
                            Text(text = signal.summary)
                        }
                    }
                    Text(
                        text = if (signal.subscribed) "ON" else "OFF",
                        modifier = Modifier
                            .clickable { onToggleClicked(signal) }
                            .padding(start = 12.dp)
                    )
                }
            }
        }
    }
}
