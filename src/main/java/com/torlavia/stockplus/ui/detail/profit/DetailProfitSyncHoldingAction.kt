/*
 * Shows the simple trade panel for a sync-holding event. The panel goes into the sync holding
 * container with the sync-holding origin and the event's trade data and code.
 */
package com.torlavia.stockplus.ui.detail.profit

import com.torlavia.stockplus.R
import common.TradeOrigin

internal class DetailProfitSyncHoldingAction(
    private val fragment: DetailProfitFragment,
    private val metric: DetailProfitViewModel.Event.SyncHolding
) : () -> Unit {

    override fun invoke() = showSyncHolding()

    private fun showSyncHolding() {
        // requireActivity throws if the fragment is detached, so this must run while the fragment
        // is attached.
        fragment.simpleTradeController.show(
            fragment.requireActivity(),
            R.id.sync_holding_container,
            TradeOrigin.SYNC_HOLDING,
            metric.simpleTradeData,
            metric.code
        )
    }
}
