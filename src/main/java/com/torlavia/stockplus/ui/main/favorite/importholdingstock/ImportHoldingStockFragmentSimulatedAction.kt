/*
 * Opens simulated investment registration as a callback, using the dialog both as the context
 * source and as the launcher.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity

/**
 * Launches the simulated investment registration activity from a popup dialog.
 */
internal class ImportHoldingStockFragmentSimulatedAction(
    private val dialogFragment: CommonPopupDialogFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the dialog is no longer attached when the callback fires.
        dialogFragment.startActivity(
            SimulatedInvestmentRegisterActivity.Companion.createIntent(dialogFragment.requireContext())
        )
    }
}
