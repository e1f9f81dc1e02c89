/*
 * Reacts to the sync toggle: turning it on hands a show-panel action to AbiGuard.runGuarded, and
 * turning it off does nothing.
 */
package com.torlavia.stockplus.ui.detail.profit

import o.AbiGuard

internal class DetailProfitSyncToggleAction(
    private val fragment: DetailProfitFragment,
    private val metric: DetailProfitViewModel.Event.SyncHolding
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) = onToggle(p1)

    private fun onToggle(checked: Boolean) {
        if (checked) {
            // A new action is built on each check, capturing this fragment and event.
            AbiGuard.runGuarded(DetailProfitSyncHoldingAction(fragment, metric))
        }
    }
}
