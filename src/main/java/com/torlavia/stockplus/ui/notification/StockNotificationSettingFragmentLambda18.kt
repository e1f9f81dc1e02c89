package com.torlavia.stockplus.ui.notification

import o.AnalyticsTracker

// StockNotificationSettingFragment 내부 클릭 트래킹: 알림설정/종목탭_알림삭제안내팝업 선택종목 취소_클릭
// 캡처 변수: settingFragment(프래그먼트 본체)
// 람다 동작: 취소 버튼 클릭 추적만 수행
internal class StockNotificationSettingFragmentLambda18(private val settingFragment: StockNotificationSettingFragment) : Function0<Unit> {
    /**
     * Only tracks the click; the popup's dismissal and all state are left to the caller.
     */
    override fun invoke() {
        settingFragment.amplitudeTracker.track(
            "취소_클릭",
            "알림설정",
            AnalyticsTracker.Event(
                "종목탭_알림삭제안내팝업",
                "선택종목"
            )
        )
    }
}
