/*
 * Logs a close-click analytics event for a blocked-alarm guide bottom sheet, choosing the event
 * value from the block type.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import o.AlarmResult
import o.AnalyticsTracker

class NotificationGuideAction(
    private val values: AlarmResult.Blocked,
    private val fragment: StockNotificationSettingFragment
) : Function0<Unit> {
    override fun invoke() {
        // This when has no else branch, so it must list every Type, and a new Type needs its own
        // event value here.
        val type = when (values.type) {
            NotificationGuideBottomSheet.Companion.Type.NOT_FOUND_ASSET -> "종목탭_종목정보없음안내바텀시트"
            NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA -> "15분지연시세_알림추가불가안내바텀시트"
            NotificationGuideBottomSheet.Companion.Type.MAX_ALARM_COUNT -> "종목탭_지정가알림추가등록불가안내바텀시트"
            NotificationGuideBottomSheet.Companion.Type.STOCK_EVENT -> "종목탭_수정주가이벤트도움말바텀시트"
        }

        // Only the realtime-USA case sends the stock code; the other cases log stockCode as null,
        // while marketName is passed in every case.
        val stockName = if (values.type == NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA) {
            values.stockCode
        } else {
            null
        }

        fragment.amplitudeTracker.logEvent(
            "닫기_클릭", "알림설정",
            AnalyticsTracker.Event(value = type, stockCode = stockName, marketName = values.marketName)
        )
    }
}
