/*
 * Logs each app bar vertical offset it receives and applies it to the fragment's floating button.
 */
package com.torlavia.stockplus.ui.markettrend

import kotlinx.coroutines.flow.FlowCollector
import o.Logger as AppLogger

internal class AppBarOffsetCollector(
    private val fragment: MarketTrendFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        AppLogger.log("appBarStateViewModel.verticalOffset: $value")
        // binding is read on each emission, not captured once.
        MarketTrendFragment.applyVerticalOffset(fragment.binding.floatingButton, value)
    }
}
