/*
 * Handles a tap on a toggle row. With settings enabled, it reports the item's key through
 * onKeySelected; otherwise it passes the item's schedule, checked flag and scheduledAt to
 * onScheduleChanged.
 */
package com.torlavia.stockplus.ui.notification

import realtime.NotificationSettingState
import realtime.NotificationSettingState.StockNotificationUiItem
import realtime.Schedule

internal class ToggleItemOnClick(
    private val state: NotificationSettingState,
    private val onKeySelected: (String) -> Unit,
    private val item: StockNotificationUiItem.Toggle,
    private val onScheduleChanged: (Schedule, Boolean, Long) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Exactly one of the two callbacks runs on each tap.
        if (state.isEnabled) {
            onKeySelected.invoke(item.key())
        } else {
            // The values are read from the item at tap time and passed in the order the callback's
            // parameters declare.
            val schedule = item.schedule()
            val checked = item.isChecked
            val scheduledAt = item.scheduledAt
            onScheduleChanged.invoke(
                schedule,
                checked,
                scheduledAt,
            )
        }
    }
}
