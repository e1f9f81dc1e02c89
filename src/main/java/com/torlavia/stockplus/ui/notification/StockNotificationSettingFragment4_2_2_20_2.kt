/*
 * Close callback for the help bottom sheet. It only records a close-click event under the help
 * sheet label and does nothing to dismiss the sheet.
 */
package com.torlavia.stockplus.ui.notification

import o.AnalyticsTracker

internal class StockNotificationSettingFragment4_2_2_20_2(
    private val fragment: StockNotificationSettingFragment,
) : Function0<Unit> {
    override fun invoke() = fragment.closeClick()

    private fun StockNotificationSettingFragment.closeClick() {
        amplitudeTracker.trackEvent(
            "닫기_클릭",
            "알림설정",
            AnalyticsTracker.Event(
                label = "종목탭_도움말바텀시트",
            ),
        )
    }
}
