/*
 * Runs when the stock-event guide sheet is dismissed. It asks the view model to update the alarm
 * for the given code and id, then logs the close click.
 */
package com.torlavia.stockplus.ui.notification

import o.AmplitudeTracker

class OnCloseGuideAction(
    private val fragment: StockNotificationSettingFragment,
    private val code: String, private val id: Long?
) :
    () -> Unit {
    override fun invoke() {
        fragment.getViewModel().updateAlarm(code, id)
        fragment.amplitudeTracker.logEvent(
            "닫기_클릭", "알림설정",
            AmplitudeTracker.EventProperties(
                "종목탭_수정주가이벤트도움말바텀시트"
            )
        )
    }
}
