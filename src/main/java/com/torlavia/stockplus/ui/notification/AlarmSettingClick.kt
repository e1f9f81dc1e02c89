/*
 * Sends one fixed analytics event through the fragment's amplitudeTracker each time it is invoked,
 * using three constant string arguments.
 */
package com.torlavia.stockplus.ui.notification

import o.AnalyticsTracker as EventTracker

internal class AlarmSettingClick(
    private val fragment: StockNotificationSettingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.amplitudeTracker.track(
            "닫기_클릭",
            "알림설정",
            EventTracker.EventProperties("종목탭_지정가알림추가안내바텀시트"),
        )
    }
}
