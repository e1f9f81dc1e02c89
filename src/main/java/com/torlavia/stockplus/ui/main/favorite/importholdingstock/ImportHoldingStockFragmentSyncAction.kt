/*
 * Acts as a zero-argument callback that hands the stored target, trade data and extra string to
 * the fragment's simple trade controller, together with the host activity.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R

import common.SyncTarget

/**
 * Starts simple trade syncing inside the sync holding container.
 */
internal class ImportHoldingStockFragmentSyncAction(
    private val fragment: ImportHoldingStockFragment,
    private val target: SyncTarget,
    private val connected: SimpleTradeData,
    private val extra: String
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is detached, and the sync UI goes into the
        // sync_holding_container view.
        fragment.simpleTradeController.startSync(
            fragment.requireActivity(),
            R.id.sync_holding_container,
            target,
            connected,
            extra
        )
    }
}
