/*
 * A no-argument callback that deletes the checked alarms through the fragment's view model and
 * then sends one analytics click event.
 */
package com.torlavia.stockplus.ui.notification

import o.AnalyticsTracker

/**
 * Trash tap: deletes the selected stocks, then tracks the click.
 */
private class NotificationDeleteTracker(
    private val fragment: StockNotificationSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteCheckedAlarms()
        // Tracking follows deletion, so an exception thrown there skips the event.
        fragment.amplitudeTracker.track(
            event = "삭제_클릭",
            screenName = "알림설정",
            properties = AnalyticsTracker.EventProperties(
                actionCategory = "종목탭_삭제모드"
            )
        )
    }
}
