package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.NotificationSettingEmptyComposables
import common.AlarmItem
import common.StockNotificationUiState
import common.StockNotificationUiState.ListItem
import java.text.DecimalFormat

private val titleStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold, color = Color(0xFF111111))
private val bodyStyle = TextStyle(fontSize = 15.sp, color = Color(0xFF111111))
private val subStyle = TextStyle(fontSize = 13.sp, color = Color(0xFF888888))
private val actionStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color(0xFF3C6CF0))
private val priceFormat = DecimalFormat("#,##0.##")

/**
 * The stock tab of the notification settings: the top bar, the floating-alarm switch, the alarm
 * counts with the add/edit/delete actions, and the list of stocks with their alarms. The list's
 * item keys are the rows' keys, which the fragment hands back to the view model as the visible
 * rows. [isScrolled] draws the top bar's divider; [isListScrolling] hides the add button while the
 * list moves.
 */
@Composable
internal fun ComposeContent(
    modifier: Modifier,
    listState: LazyListState,
    state: StockNotificationUiState,
    fragment: StockNotificationSettingFragment,
    onSwitchChange: (Boolean) -> Unit,
    isScrolled: State<Boolean>,
    onClose: () -> Unit,
    isListScrolling: State<Boolean>,
    onCodeClick: (String) -> Unit,
    onItemClick: (AlarmItem, Boolean, Long?) -> Unit,
    onAddClick: () -> Unit,
    onRemoveClick: (String, Long) -> Unit,
    onEditClick: (ListItem.AlarmRow) -> Unit,
    onToggleClick: (ListItem.StockRow) -> Unit,
    onDeleteClick: () -> Unit,
    onSettingClick: (ListItem.StockRow) -> Unit
) {
    // The edit button enters or leaves edit mode through the fragment's view model.
    val onEdit = remember(fragment, state) { AlarmListActionEdit(fragment, state) }
    Column(modifier = modifier) {
        // Top bar
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText("알림 설정", style = titleStyle, modifier = Modifier.weight(1f))
            BasicText("닫기", style = actionStyle, modifier = Modifier.clickable { onClose() })
        }
        if (isScrolled.value) {
            Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFEEEEEE)))
        }

        // Floating alarm switch
        val isFloatingOn = state.isFloatingOn.value
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSwitchChange(!isFloatingOn) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                BasicText("다른 앱 위에 알림 표시", style = bodyStyle)
                if (!state.isNotificationEnabled) {
                    BasicText("기기 알림이 꺼져 있어요", style = subStyle)
                }
            }
            BasicText(if (isFloatingOn) "ON" else "OFF", style = if (isFloatingOn) actionStyle else subStyle)
        }

        // Counts and actions
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            BasicText("등록 ${state.registeredCount}/${state.maxCount}", style = subStyle, modifier = Modifier.weight(1f))
            if (state.editMode) {
                BasicText("삭제", style = actionStyle, modifier = Modifier.clickable { onDeleteClick() })
            } else if (!isListScrolling.value) {
                BasicText("추가", style = actionStyle, modifier = Modifier.clickable { onAddClick() })
            }
            if (state.items.isNotEmpty()) {
                BasicText(if (state.editMode) "완료" else "편집", style = actionStyle, modifier = Modifier.clickable { onEdit() })
            }
        }

        when {
            state.isError -> BasicText(
                "알림 목록을 불러오지 못했어요",
                style = subStyle,
                modifier = Modifier.padding(16.dp)
            )
            state.isLoading && state.items.isEmpty() -> BasicText(
                "불러오는 중",
                style = subStyle,
                modifier = Modifier.padding(16.dp)
            )
            state.items.isEmpty() -> NotificationSettingEmptyComposables.registerStockAlertLabel()()
        }

        LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().weight(1f)) {
            items(state.items, key = { it.key }) { item ->
                when (item) {
                    is ListItem.StockRow -> StockRowContent(
                        item, state.editMode, onCodeClick, onToggleClick, onSettingClick
                    )
                    is ListItem.AlarmRow -> AlarmRowContent(
                        item, state.editMode, onItemClick, onEditClick, onRemoveClick
                    )
                }
            }
            item(key = "footer") { AlarmListFooter(fragment) }
        }
    }
}

@Composable
private fun StockRowContent(
    item: ListItem.StockRow,
    editMode: Boolean,
    onCodeClick: (String) -> Unit,
    onToggleClick: (ListItem.StockRow) -> Unit,
    onSettingClick: (ListItem.StockRow) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (editMode) onToggleClick(item) else onCodeClick(item.shortCode) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (editMode) {
            BasicText(if (item.isChecked.value) "☑" else "☐", style = bodyStyle)
        }
        BasicText(item.name, style = titleStyle, modifier = Modifier.weight(1f))
        BasicText("${item.alarmCount}개", style = subStyle)
        if (!editMode) {
            BasicText("설정", style = actionStyle, modifier = Modifier.clickable { onSettingClick(item) })
        }
    }
}

@Composable
private fun AlarmRowContent(
    item: ListItem.AlarmRow,
    editMode: Boolean,
    onItemClick: (AlarmItem, Boolean, Long?) -> Unit,
    onEditClick: (ListItem.AlarmRow) -> Unit,
    onRemoveClick: (String, Long) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (editMode) onEditClick(item) else onItemClick(item, true, null) }
            .padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            BasicText(priceFormat.format(item.price), style = bodyStyle)
            item.memo?.takeIf { it.isNotBlank() }?.let { BasicText(it, style = subStyle) }
        }
        if (editMode) {
            // The removal carries the time of the click, which the caller uses to drop repeats.
            BasicText(
                "삭제",
                style = actionStyle,
                modifier = Modifier.clickable { onRemoveClick(item.alarmId, System.currentTimeMillis()) }
            )
        }
    }
}
