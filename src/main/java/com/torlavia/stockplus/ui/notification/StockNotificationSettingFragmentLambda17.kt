/*
 * Handles an action from the notification guide bottom sheet for a captured guide item. The
 * guide's own type picks the outcome. A stock event guide logs a detail click and opens the stock
 * detail screen, while a USA realtime guide logs a close click and opens the realtime quote
 * screen.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import o.AnalyticsTracker
import common.NotificationItem

// StockNotificationSettingFragment 내부 바텀시트 콜백: 알림설정/더보기/상세보기_클릭 및 알림설정/닫기_클릭
// 캡처 변수: item(NotificationItem.Guide), settingFragment(프래그먼트 본체)
// 람다 동작: STOCK_EVENT 타입이면 종목 상세 화면으로 이동하며 더보기/상세보기 클릭 추적,
//            NEED_REALTIME_USA 타입이면 미국 실시간 시세 화면으로 이동하며 닫기 클릭 추적
internal class StockNotificationSettingFragmentLambda17(private val item: NotificationItem, private val settingFragment: StockNotificationSettingFragment) : Function1<NotificationGuideBottomSheet.Companion.Type, Unit> {
    /**
     * Both branches test guide.type from the captured item, not the type argument passed in.
     */
    override fun invoke(type: NotificationGuideBottomSheet.Companion.Type) {
        // The cast throws ClassCastException if the captured item is not a Guide.
        val guide = item as NotificationItem.Guide
        if (guide.type == NotificationGuideBottomSheet.Companion.Type.STOCK_EVENT) {
            settingFragment.amplitudeTracker.track(
                "더보기/상세보기_클릭",
                "알림설정",
                AnalyticsTracker.Event(
                    "종목탭_수정주가이벤트도움말바텀시트",
                    "종목상세보기"
                )
            )
            // A null stockCode becomes an empty string, so createIntent always receives a non-null
            // code.
            settingFragment.startActivity(
                DetailActivity.createIntent(
                    settingFragment.requireContext(),
                    guide.stockCode ?: ""
                )
            )
        }
        // This is a separate check rather than an else, so any other guide type does nothing.
        if (guide.type == NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA) {
            // The event carries ruleName and stockCode, with the two middle fields left null.
            settingFragment.amplitudeTracker.track(
                "닫기_클릭",
                "알림설정",
                AnalyticsTracker.Event(
                    "15분지연시세_알림추가불가안내바텀시트",
                    "신청하기",
                    guide.ruleName,
                    null,
                    null,
                    guide.stockCode
                )
            )
            settingFragment.startActivity(
                UsaRealtimeActivity.createIntent(
                    settingFragment.requireContext()
                )
            )
        }
    }
}
