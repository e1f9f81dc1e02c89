/*
 * Keeps the custom index list in step with the view model's state, sending each debounced item
 * list to the adapter while the owner is at least CREATED.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.feature.detail.orderbook.OrderbookLeftInfoViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun DetailOrderbookFragment.collectCustomInfoItems(
    owner: Fragment,
    flow: StateFlow<OrderbookLeftInfoViewModel.CustomInfoState>,
    timeout: Long,
    ) {
    // This suspends until the owner is destroyed, and collection is cancelled once the lifecycle
    // drops below CREATED.
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.debounce(timeout).collect {
            // With a timeout of 300, if items arrive at 0 and 100 ms, only the second list is
            // submitted, at 400 ms.
            customIndexInfoAdapter.submitList(it.items)
        }
    }
}
