/*
 * Debounces tab events so that a burst arriving within timeoutMillis yields only its last event,
 * which TabScrollCollector then handles.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

// -----------------------------------------------------------------------------
// 내부 전용 suspend 함수
// -----------------------------------------------------------------------------

internal suspend inline fun SharedFlow<MainViewModel.TabEvent>.collectTabScrollDebounced(
    timeoutMillis: Long,
    fragment: InvestmentRecommendationFragment
) {
    // Suspends until the calling coroutine is cancelled, because a SharedFlow never completes.
    debounce(timeoutMillis = timeoutMillis)
        .collect(TabScrollCollector(fragment = fragment))
}
