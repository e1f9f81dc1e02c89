package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal suspend inline fun StateFlow<InvestmentRecommendationViewModel.UiState>.collectMetricsWhileCreated(
    owner: Fragment,
    timeoutMillis: Long,
    fragment: InvestmentRecommendationFragment
) {
    // Collection restarts each time the owner's view reaches CREATED and is cancelled when it drops
    // below, so views are not touched after destroy.
    owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectDebouncedMetrics(
            timeoutMillis = timeoutMillis,
            fragment = fragment
        )
    }
}
