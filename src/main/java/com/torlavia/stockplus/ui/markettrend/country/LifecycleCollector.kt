/*
 * Runs the debounced trading-trends collection only while the owner's lifecycle is at least the
 * given state.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollector(private val owner: LifecycleOwner, private val state: Lifecycle.State,
                         private val flow: Flow<MarketTrendCountryListItem.TradingTrends.Type?>,
                        private val timeoutMillis: Long,
                         private val fragment: MarketTrendCountryFragment
)
{

    suspend fun invoke() {
        // repeatOnLifecycle cancels the block when the lifecycle falls below state and restarts it
        // with a fresh DebouncedCollectAction on return, suspending until the owner is destroyed.
        return owner.repeatOnLifecycle(state) {
            DebouncedCollectAction(flow,timeoutMillis,fragment).invoke()
        }
    }

}
