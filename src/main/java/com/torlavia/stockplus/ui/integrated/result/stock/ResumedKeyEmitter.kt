/*
 * Takes each key event and schedules handleAddKey for it on the host fragment's lifecycle scope.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles each key event once the fragment is resumed.
 */
internal class ResumedKeyEmitter(
    private val host: IntegratedSearchStockFragment
) : FlowCollector<common.StockKeyEvent> {
    override suspend fun emit(value: common.StockKeyEvent) {
        // emit returns at once; each launched block pauses whenever the host is below resumed.
        host.lifecycleScope.launchWhenResumed {
            handleAddKey(host, value)
        }
    }
}
