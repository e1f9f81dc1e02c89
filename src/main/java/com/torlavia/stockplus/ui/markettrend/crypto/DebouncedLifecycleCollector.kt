/*
 * Shows the trend fragment's loading state once a Unit flow goes quiet, collecting only while the
 * lifecycle is at least the given state.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * debounce 후 로딩 표시를 수행하는 비동기 함수형 컴포넌트
 */
internal suspend fun collectDebounced(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<Unit>,
    timeoutMillis: Long,
    trendFragment: MarketTrendCryptoCurrencyFragment
) {
    fragment.repeatOnLifecycle(state) {
        // Only the last event of a burst within timeoutMillis gets through.
        flow.debounce(timeoutMillis).collect {
            MarketTrendCryptoCurrencyFragment.setLoading(trendFragment, true)
        }
    }
}
