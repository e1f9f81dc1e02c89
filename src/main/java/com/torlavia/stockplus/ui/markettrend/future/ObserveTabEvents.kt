/*
 * Runs debounced tab-event handling while the fragment is at least in the given lifecycle state.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun SharedFlow<MainViewModel.TabEvent>.observeTabEvents(
    fragment: Fragment,
    state: Lifecycle.State,
    debounceMillis: Long,
    marketTrendFragment: MarketTrendFutureFragment
) {
    // This call suspends until the fragment is destroyed, so code after it in the caller waits.
    fragment.repeatOnLifecycle(state) {
        collectDebouncedTabs(debounceMillis, marketTrendFragment)
    }
}
