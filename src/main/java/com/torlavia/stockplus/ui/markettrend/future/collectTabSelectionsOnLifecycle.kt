/*
 * Collects debounced tab selections only while the owner fragment is at or above the given
 * lifecycle state, and starts again each time it returns.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import o.MarketTrendTabState

suspend fun MarketTrendFutureFragment.collectTabSelectionsOnLifecycle(
  owner: Fragment,
  lifecycleState: Lifecycle.State,
  eventFlow: SharedFlow<MarketTrendTabState>,
  currencyDebounceInMills: Long
) {
  // The fragment's own lifecycle is used here, not its view's lifecycle.
  owner.repeatOnLifecycle(lifecycleState) {
    collectTabSelections(eventFlow, currencyDebounceInMills)
  }
}
