/*
 * Shows a short toast with the message, then may dismiss the dialog.
 */
package com.torlavia.stockplus.feature.web

import android.widget.Toast
import ui.GroupNameInputDialog as ResultDialog

private fun showToast(
    fragment: StockPlusWebViewFragment,
    dialog: ResultDialog,
    message: String,
    shouldDismiss: Boolean,
) {
    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    // When false, the dialog stays open after the toast.
    if (shouldDismiss) {
        dialog.dismiss()
    }
}
