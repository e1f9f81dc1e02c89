/*
 * Collects real-time data while the view lifecycle is at least the given state and passes each
 * settled short recent-stock item to the activity for display.
 */
package com.torlavia.stockplus.ui.theme.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun observeRecentStock(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<RealTimeBaseData>,
    ms: Long,
    activity: ThemeDetailActivity
) {
    // repeatOnLifecycle suspends until the owner is destroyed, cancelling collection whenever the
    // lifecycle drops below the state and restarting it on return.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        // debounce drops an item if another arrives within ms, so a burst of updates leads to one
        // activity update with the last value.
        flow.filterIsInstance<ShortRecentStockData>().debounce(ms).collect {
            when(it) {
                is ShortRecentStockData -> {
                    activity.updateRecentStock(it)
                }
                else -> {
                }
            }
        }
    }
}
