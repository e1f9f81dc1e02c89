/*
 * Handles the checkbox on the calculate dialog. A checked box stores a timestamp seven days ahead
 * in preferences, and either state then closes the dialog through the view model.
 */
package com.torlavia.stockplus.ui.detail.profit

import common.PreferenceStore
import java.util.Calendar

internal class DetailProfitExpiryToggle(
    private val fragment: DetailProfitFragment
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) = setExpiry(p1)

    private fun setExpiry(checked: Boolean) {
        if (checked) {
            // Store an expiry date seven days from now for the calculate dialog
            Calendar.getInstance().run {
                add(Calendar.DATE, 7)
                PreferenceStore.preferences().edit()
                    .putLong("trade_log_calculate_dialog_expired_date", timeInMillis)
                    .apply()
            }
        }
        // This runs for both states; an unchecked box leaves any expiry date stored earlier as it
        // was.
        fragment.viewModel.closeCalculateDialog()
    }
}
