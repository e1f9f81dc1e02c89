package com.torlavia.stockplus.ui.notification

import o.AnalyticsTracker
import common.NotificationItem

// StockNotificationSettingFragment 내부 클릭 트래킹: 알림설정/종목탭_알림삭제안내팝업 취소_클릭
// 캡처 변수: isSelectMode(선택 모드 여부), settingFragment(프래그먼트 본체), item(알림 항목)
// 람다 동작: isSelectMode 가 true면 선택종목으로, 아니면 알림 id/ruleName/stockCode 를 채워 Amplitude event 추적
internal class StockNotificationSettingFragmentLambda14(
    private val isSelectMode: Boolean,
    private val settingFragment: StockNotificationSettingFragment,
    private val item: NotificationItem
) : Function0<Unit> {
    /**
     * isSelectMode decides which event payload is sent.
     */
    override fun invoke() {
        // In select mode the event carries only the "선택종목" label, not the fields of a single
        // alarm.
        if (isSelectMode) {
            settingFragment.amplitudeTracker.track(
                "취소_클릭",
                "알림설정",
                AnalyticsTracker.Event(
                    "종목탭_알림삭제안내팝업",
                    "선택종목"
                )
            )
        } else {
            // Outside select mode the item must be a NotificationItem.Alarm; any other type throws
            // ClassCastException.
            val alarm = item as NotificationItem.Alarm
            settingFragment.amplitudeTracker.track(
                "취소_클릭",
                "알림설정",
                AnalyticsTracker.Event(
                    "종목탭_알림삭제안내팝업",
                    alarm.id,
                    alarm.ruleName,
                    null,
                    null,
                    alarm.stockCode
                )
            )
        }
    }
}
