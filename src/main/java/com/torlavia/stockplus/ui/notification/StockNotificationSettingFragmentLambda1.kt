package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import com.torlavia.stockplus.ui.search.SearchActivity
import com.torlavia.stockplus.ui.search.SearchViewMode
import o.AnalyticsTracker
import common.BaseFragment
import kotlinx.coroutines.flow.update

// StockNotificationSettingFragment 내부 람다: (Int, Int, Int) -> Unit 콜백
// 캡처 변수: settingFragment(프래그먼트 본체), stockCode(종목코드, null이면 종목 검색), fragment, isDefault
// 람다 동작: 뷰모델 상태에 선택된 시/분/초 반영 + Amplitude 추적 + stockCode에 따라 종목 검색 화면 또는 알림 등록 화면으로 이동
internal class StockNotificationSettingFragmentLambda1(
    private val settingFragment: StockNotificationSettingFragment,
    private val stockCode: String?,
    private val fragment: BaseFragment,
    private val isDefault: Boolean
) : Function3<Int, Int, Int, Unit> {
    override fun invoke(hour: Int, minute: Int, second: Int) {
        val viewModel = StockNotificationSettingFragment.viewModelOf(settingFragment)
        // Writing hour, minute and second in one copy inside update keeps the three fields from
        // being seen half-changed, and update retries if the state changes concurrently.
        viewModel.uiState.update { currentState ->
            currentState.copy(
                hour = hour,
                minute = minute,
                second = second
            )
        }
        // The click is tracked before navigating, so it is recorded on both paths.
        settingFragment.amplitudeTracker.track(
            "설정_클릭",
            "알림설정",
            AnalyticsTracker.Event(
                "종목탭_지정가알림추가안내바텀시트",
                "추가하기"
            )
        )
        // A null stock code means no stock is chosen yet, so the user picks one in search and the
        // result comes back through the register launcher.
        if (stockCode == null) {
            val intent = SearchActivity.createIntent(
                fragment.requireContext(),
                SearchViewMode.ADD_ALARM,
                "알림 등록"
            )
            StockNotificationSettingFragment.registerLauncher(settingFragment).launch(intent)
        } else {
            // With a known stock, the register screen opens directly with a price of 0.0 and the
            // captured default flag.
            fragment.startActivity(
                AlarmModifyActivity.newRegisterIntent(
                    fragment.requireContext(),
                    stockCode,
                    0.0,
                    isDefault,
                    "알림설정"
                )
            )
        }
    }
}
