/*
 * Handles a delete click on an alarm: it logs an analytics click event, then either updates the
 * view model's selection or removes the alarm, based on the removed alarm's values.
 */
package com.torlavia.stockplus.ui.notification

import o.AlarmResult
import o.AnalyticsTracker

class DeleteAlarmAction(
    private val showGuide: Boolean,
    private val fragment: StockNotificationSettingFragment,
    private val values: AlarmResult.Removed
) : Function0<Unit> {
    override fun invoke() {
        // When showGuide is set, the event carries a fixed stock name instead of the alarm's name,
        // code and market.
        if (showGuide) {
            fragment.amplitudeTracker.logEvent(
                "삭제_클릭", "알림설정",
                AnalyticsTracker.Event(value = "종목탭_알림삭제안내팝업", stockName = "선택종목")
            )
        } else {
            fragment.amplitudeTracker.logEvent(
                "삭제_클릭", "알림설정", AnalyticsTracker.Event(
                    value = "종목탭_알림삭제안내팝업",
                    stockName = values.stockName,
                    stockCode = values.stockCode,
                    marketName = values.marketName
                )
            )
        }
        // A selected alarm goes to updateSelection with true and its id; otherwise its id goes
        // straight to removeAlarm.
        if (values.isSelected) {
            StockNotificationSettingFragment.getViewModel(fragment)
                .updateSelection(true, values.alarmId)
        } else {
            StockNotificationSettingFragment.getViewModel(fragment).removeAlarm(values.alarmId)
        }
    }
}
