/*
 * When the listener reports visible, renders the trade view into R.id.sync_holding_container
 * through SimpleTradeController, passing the controller, activity, owner, trade data and code.
 */
package com.torlavia.stockplus.feature.usarealtime

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import o.AbiGuard
import common.SavedStateOwner

internal class SyncHoldingVisibilityListener(
    private val fragment: UsaRealtimeTicketFragment,
    private val owner: SavedStateOwner,
    private val data: SimpleTradeData,
    private val code: String,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // False is ignored, and each true call renders again.
        if (visible) {
            // requireActivity inside throws if the fragment is detached when visibility becomes
            // true.
            AbiGuard.execute {
                // Arguments: controller, activity, container id, owner, trade data, code
                SimpleTradeController.render(
                    arrayOf<Any?>(
                        fragment.simpleTradeController,
                        fragment.requireActivity(),
                        R.id.sync_holding_container,
                        owner,
                        data,
                        code,
                    ),
                    145736743,
                    -145736740,
                    R.id.sync_holding_container,
                )
            }
        }
    }
}
