/*
 * Acts as a Boolean callback that holds the sync arguments and builds a sync action for
 * ActionRunner only on a true result.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import com.torlavia.simpletrade.data.SimpleTradeData

import common.ActionRunner
import common.SyncTarget

/**
 * Runs the sync action when invoked with true.
 */
internal class ImportHoldingStockFragmentSyncCallback(
    private val fragment: ImportHoldingStockFragment,
    private val target: SyncTarget,
    private val connected: SimpleTradeData,
    private val extra: String
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A false result does nothing, so no sync starts.
        if (value) {
            ActionRunner.execute(ImportHoldingStockFragmentSyncAction(fragment, target, connected, extra))
        }
    }
}
