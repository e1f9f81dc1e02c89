/*
 * Picks one event from the current counts and emits it: a max-count guide when the limit is
 * reached, otherwise a hide signal or nothing.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import realtime.AlarmEvent

suspend inline fun StockNotificationSettingViewModel.emitMaxCountEvent() {
    val event = with(uiState.value) {
        if (registeredCount >= maxCount) {
            AlarmEvent.MaxCount(
                type = NotificationGuideBottomSheet.Companion.Type.MAX_ALARM_COUNT,
                maxCount = maxCount,
                null,
            )
        } else if (registeredCount == registeredCount + availableCount) {
            // This branch is reached only when availableCount is zero, since registeredCount must
            // equal itself plus availableCount.
            AlarmEvent.Visible(visible = false, null)
        } else {
            AlarmEvent.None
        }
    }

    eventFlow.emit(event)
}
