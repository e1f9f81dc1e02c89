package com.torlavia.stockplus.ui.markettrend.crypto

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

/**
 * Renders each UI state into the fragment's views; despite its name it updates the progress
 * indicator, refresh state, list and status view.
 */
internal suspend fun observeIconSize(
    owner: Fragment,
    flow: StateFlow<MarketTrendCryptoCurrencyViewModel.UiState>,
    durationMillis: Long,
    fragment: MarketTrendCryptoCurrencyFragment
) {
    // Collection restarts on each return to STARTED and stops below it, so views are only touched
    // while the lifecycle is at least STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow
            .debounce(durationMillis)
            .collect {
                // The progress indicator is only shown while no pull-to-refresh is running
                fragment.loadImage().progressIndicator.visibility =
                    if (fragment.loadImage().swipeRefreshLayout.isRefreshing.not() && it.isLoading) View.VISIBLE else View.GONE

                // A refresh spinner is cleared only once loading ends; while loading it is left as
                // is.
                if (it.isLoading.not()) {
                    fragment.loadImage().swipeRefreshLayout.isRefreshing = false
                }
                fragment.adapter()
                    .submitList(it.items)

                fragment.loadImage().statusView.visibility =
                    if (it.isStatusVisible) View.VISIBLE else View.GONE
            }
    }
}
