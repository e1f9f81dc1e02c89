/*
 * Reacts to each OpenSimulatedTrade event by opening the trade screen in simulated mode with
 * Holding parameters, launched from the fragment's activity.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.data.trading.TradeType
import common.TradeAppLauncher as TradeLauncher
import kotlinx.coroutines.flow.FlowCollector

final class MoreFragmentEventCollector(private val fragment: MoreFragment) :
    FlowCollector<Event.OpenSimulatedTrade> {
    override suspend fun emit(event: Event.OpenSimulatedTrade) {
        val launcher = TradeLauncher.getInstance()
        // The parameters are set before open so that the launch uses them.
        launcher.setParams(TradeParams.Holding)
        // requireActivity throws IllegalStateException if the fragment is detached.
        launcher.open(this.fragment.requireActivity(), TradeType.Simulated)
    }

}
