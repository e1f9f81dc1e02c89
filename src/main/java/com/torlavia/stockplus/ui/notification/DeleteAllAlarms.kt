/*
 * Asks the repository to delete all alarms while the UI state shows loading. On a non-null result
 * it shows a notice, clears the item list, stores the returned counts, posts a delete-all event on
 * the default bus, and then reports the counts.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.toMutableStateList
import com.torlavia.stockplus.manager.StockAlarm
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import org.greenrobot.eventbus.EventBus
import realtime.NotificationSettingState

suspend inline fun StockNotificationSettingViewModel.deleteAllAlarms() {
    uiState.update { state ->
        state.copy(loading = true)
    }

    val result = alarmGroupRepository.deleteAll()

    // 삭제 결과가 없으면 로딩 상태만 해제
    if (result != null) {
        notifier.show("알림이 삭제되었습니다.", 0, firedAtMark = true)
        // updateAndGet returns the committed state, so the reported counts match what the UI now
        // holds.
        val newState = uiState.updateAndGet { state ->
            state.copy(
                loading = false,
                availableCount = result.availableCount,
                registeredCount = result.registeredCount,
                items = emptyList<NotificationSettingState.Item>().toMutableStateList()
            )
        }

        EventBus.getDefault().post(StockAlarm.DeleteAll())

        alarmGroupRepository.reportCounts(newState.availableCount, newState.registeredCount, newState.totalCount)
    } else {
        uiState.update { state ->
            state.copy(loading = false)
        }
    }
}
