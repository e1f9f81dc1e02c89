package com.torlavia.stockplus.ui.notification

import o.AnalyticsTracker
import common.NotificationItem

// StockNotificationSettingFragment 내부 클릭 트래킹: 알림설정/종목탭_알림삭제안내팝업 선택종목 삭제_클릭
// 캡처 변수: settingFragment(프래그먼트 본체), item(알림 참조)
// 람다 동작: 삭제 버튼 클릭 추적 + viewModel.deleteAlarm(true, alarmRef.id) 호출
internal class StockNotificationSettingFragmentLambda16(private val settingFragment: StockNotificationSettingFragment, private val item: NotificationItem) : Function0<Unit> {
    /**
     * Tracking happens before the cast, so the event is sent even if the cast then fails.
     */
    override fun invoke() {
        settingFragment.amplitudeTracker.track(
            "삭제_클릭",
            "알림설정",
            AnalyticsTracker.Event(
                "종목탭_알림삭제안내팝업",
                "선택종목"
            )
        )
        // The item must be a NotificationItem.AlarmRef, or a ClassCastException is thrown before
        // deleteAlarm runs.
        val alarmRef = item as NotificationItem.AlarmRef
        StockNotificationSettingFragment.viewModelOf(settingFragment).deleteAlarm(
            true,
            alarmRef.id
        )
    }
}
