package realtime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel.Tab
import kotlinx.coroutines.flow.Flow
import o.CommunityItem

/**
 * The community tab of the notification settings: a notice while the device blocks the app's
 * community notifications (its tap opens the device settings), the account's two switches, the
 * user/hashtag tabs and the list of the selected tab, whose next page is asked for ([onFetch]) when
 * its end comes into view. [onInitialize] runs once, on the first composition.
 */
@Composable
fun showEmojiReactions(
    viewModel: CommunityNotificationSettingViewModel,
    generalSettings: Flow<AlarmKind?>,
    onClickCommunity: () -> Unit,
    onInitialize: () -> Unit,
    onFetch: () -> Unit,
    onFilterList: (Tab) -> Unit,
    onClickSettingHelp: () -> Unit,
    onClickUser: (CommunityItem.Follow) -> Unit,
    onClickNotiSetting: (CommunityItem.Follow) -> Unit,
    onHashtagClick: (CommunityItem.Hashtag) -> Unit,
    onClickHashtagSetting: (CommunityItem.Hashtag) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val selectedKind by generalSettings.collectAsState(initial = null)
    val listState = rememberLazyListState()

    LaunchedEffect(Unit) { onInitialize() }

    val isAtEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            last >= 0 && last >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    LaunchedEffect(isAtEnd, state.items.size) {
        if (isAtEnd && state.items.isNotEmpty()) onFetch()
    }

    val textColor = colorResource(R.color.g90)
    val subColor = colorResource(R.color.g60)
    val brandColor = colorResource(R.color.brand)
    val titleStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = textColor)
    val bodyStyle = TextStyle(fontSize = 15.sp, color = textColor)
    val subStyle = TextStyle(fontSize = 13.sp, color = subColor)
    val actionStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = brandColor)

    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        if (state.sharedPush == false && (selectedKind == null || selectedKind == AlarmKind.Follow || selectedKind == AlarmKind.All)) {
            item(key = "device_off") {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFFF4E5))
                        .clickable { onClickCommunity() }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BasicText("기기 설정에서 커뮤니티 알림이 꺼져 있어요.", style = bodyStyle, modifier = Modifier.weight(1f))
                    BasicText("설정", style = actionStyle)
                }
            }
        }
        item(key = "header") {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicText("커뮤니티 알림", style = titleStyle, modifier = Modifier.weight(1f))
                BasicText("?", style = actionStyle, modifier = Modifier.clickable { onClickSettingHelp() }.padding(4.dp))
            }
        }
        item(key = "alarm_switch") {
            SwitchRow("댓글·멘션 알림", state.isAlarmOn, bodyStyle, actionStyle, subStyle) { viewModel.toggleAlarm() }
        }
        item(key = "bell_switch") {
            SwitchRow("팔로우 시 알림 자동 켜기", state.isBellOn, bodyStyle, actionStyle, subStyle) { viewModel.toggleBell() }
        }
        item(key = "tabs") {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                listOf(Tab.User to "사용자", Tab.Hashtag to "해시태그").forEach { (tab, label) ->
                    BasicText(
                        label,
                        style = if (state.selectedKind == tab) titleStyle else subStyle,
                        modifier = Modifier.clickable { onFilterList(tab) }
                    )
                }
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE5E8EB)))
        }
        if (state.isEmpty || (state.items.isEmpty() && !state.hasMore)) {
            item(key = "empty") {
                BasicText(
                    if (state.selectedKind == Tab.User) "팔로우한 사용자가 없어요" else "팔로우한 해시태그가 없어요",
                    style = subStyle,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
        itemsIndexed(state.items) { _, item ->
            when (item) {
                is CommunityItem.Follow -> Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClickUser(item) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        BasicText(item.nick, style = bodyStyle)
                        val sub = (item.leagues + item.pushLabel).filter { it.isNotEmpty() }.joinToString(" · ")
                        if (sub.isNotEmpty()) BasicText(sub, style = subStyle)
                    }
                    BasicText(
                        if (item.isChecked) "알림 켜짐" else "알림 꺼짐",
                        style = if (item.isChecked) actionStyle else subStyle,
                        modifier = Modifier.clickable { onClickNotiSetting(item) }.padding(4.dp)
                    )
                }
                is CommunityItem.Hashtag -> Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onHashtagClick(item) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BasicText("#" + (item.tag.code ?: item.tag.hashtagKey), style = bodyStyle, modifier = Modifier.weight(1f))
                    val isOn = item.tag.notificationConfig?.postsPushActivated == true
                    BasicText(
                        if (isOn) "알림 켜짐" else "알림 꺼짐",
                        style = if (isOn) actionStyle else subStyle,
                        modifier = Modifier.clickable { onClickHashtagSetting(item) }.padding(4.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun SwitchRow(
    label: String,
    isOn: Boolean,
    style: TextStyle,
    onStyle: TextStyle,
    offStyle: TextStyle,
    onToggle: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggle() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(label, style = style, modifier = Modifier.weight(1f))
        BasicText(if (isOn) "ON" else "OFF", style = if (isOn) onStyle else offStyle)
    }
}
