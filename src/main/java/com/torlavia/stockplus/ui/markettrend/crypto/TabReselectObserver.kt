/*
 * Scrolls the trend fragment's RecyclerView back to the top when a tab-select event for
 * MARKET_TREND survives debouncing, collecting only while the lifecycle is at least the given
 * state.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import util.RecyclerViewScroller

/**
 * debounce 이후 MARKET_TREND 탭 선택 이벤트를 받으면 리스트를 최상단으로 스크롤하는 비동기 컴포넌트
 */
internal suspend fun observeTabReselect(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<MainViewModel.TabEvent>,
    timeoutMillis: Long,
    trendFragment: MarketTrendCryptoCurrencyFragment
) {
    fragment.repeatOnLifecycle(state) {
        // Debounce keeps only the latest event of a burst, so quickly selecting MARKET_TREND and
        // then another tab yields no scroll.
        flow.debounce(timeoutMillis).collect { tabEvent ->
            if (tabEvent is MainViewModel.TabEvent.OnSelectTab) {
                if (tabEvent.tab == MainViewModel.Tab.MARKET_TREND) {
                    RecyclerViewScroller.scrollToTop(
                        MarketTrendCryptoCurrencyFragment.bindingOf(trendFragment).recyclerView
                    )
                }
            }
        }
    }
}
