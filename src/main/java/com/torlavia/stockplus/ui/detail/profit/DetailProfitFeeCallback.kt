/*
 * Applies a fee rate from the bottom sheet to the profit view model, then recalculates and
 * refreshes. Cancelling does nothing.
 */
package com.torlavia.stockplus.ui.detail.profit

import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment
import java.math.BigDecimal

class DetailProfitFeeCallback internal constructor(
    private val fragment: DetailProfitFragment
) : FeeInputBottomsheetDialogFragment.OnFeeInputBottomsheetDialogFragmentCallback {
    override fun onSubmitCallback(newFeeRate: Float) {
        val viewModel = fragment.viewModel
        // Building the BigDecimal from the float's string keeps its printed digits before dividing
        // by 100, so 0.15 becomes exactly 0.0015.
        viewModel.shippingAddressId = BigDecimal(newFeeRate.toString()).divide(BigDecimal.valueOf(100L))
        // The profit is recalculated first so that the refreshed items show the new rate.
        viewModel.recalculateProfit()
        viewModel.refreshItems()
    }

    override fun onCancelCallback() = Unit
}
