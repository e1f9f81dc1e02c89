/*
 * Starts debounced refresh-event collection each time the owner reaches the given lifecycle state,
 * and cancels it when the owner drops below that state.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel.Event
import kotlinx.coroutines.flow.Flow

suspend fun MarketTrendFutureFragment.collectRefreshEventsOnLifecycle(
  owner: LifecycleOwner,
  lifecycleState: Lifecycle.State,
  eventFlow: Flow<Event>,
  currencyDebounceInMills: Long
) {
  // Suspends until the owner's lifecycle is destroyed, so code after this call waits until then.
  owner.repeatOnLifecycle(lifecycleState) {
    collectRefreshEvents(eventFlow, currencyDebounceInMills)
  }
}
