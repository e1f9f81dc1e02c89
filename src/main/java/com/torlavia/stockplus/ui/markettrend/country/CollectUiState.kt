package com.torlavia.stockplus.ui.markettrend.country

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

/**
 * While the lifecycle is at least STARTED, applies each debounced UI state to
 * the progress indicator, the pull-to-refresh spinner and the empty view.
 */
suspend fun Fragment.collectUiState(
    flow: StateFlow<MarketTrendCountryViewModel.UiState>,
    sl: Long,
    marketTrendCountryFragment: MarketTrendCountryFragment,
) {
    // Runs only while STARTED, when the fragment's view exists; the latest state is reapplied on restart.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A state flow never repeats an equal value, and debounce keeps only the latest of rapid
        // changes, so short loading flickers are skipped.
        flow.debounce(sl).collect { state ->
            MarketTrendCountryFragment.binding(marketTrendCountryFragment).progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            // The refresh spinner is only cleared here, once loading ends; starting it is left to
            // the swipe gesture.
            if (!state.isLoading) {
                if (MarketTrendCountryFragment.binding(marketTrendCountryFragment).swipeRefresh.isRefreshing) {
                    MarketTrendCountryFragment.binding(marketTrendCountryFragment).swipeRefresh.isRefreshing = false
                }
            }
            MarketTrendCountryFragment.binding(marketTrendCountryFragment).emptyView.visibility = if (state.isEmptyVisible) View.VISIBLE else View.GONE
        }
    }
}
