/*
 * Shows a dialog in which tapping an area flips a check image's selected state. The confirm button
 * then reports that state to submitCallback. The image view's selected flag is the only state
 * kept. A null callback is skipped, but the dialog still closes.
 */
package com.torlavia.stockplus.view.dialog.detail

import androidx.appcompat.widget.AppCompatImageView
import com.torlavia.stockplus.R
import app.BaseBindingDialog
import binding.DialogCalculateTradeLogBinding

class CalculateTradeLogDialog : BaseBindingDialog<DialogCalculateTradeLogBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_calculate_trade_log
    }

    override fun initObservers() {
    }

    /**
     * Set this before confirm is pressed. It receives true when the check image is selected.
     */
    var submitCallback: ((opened: Boolean) -> Unit)? = null

    override fun initViews() {
        val toggleArea = requireBinding()
            .toggleArea

        val checkBox = requireBinding()
            .checkBox

        toggleArea.setOnClickListener { toggleSelected(checkBox) }

        requireBinding()
            .confirmButton
            .setOnClickListener(o.TradeLogClickListener(this, checkBox))
    }

    companion object {
        @JvmStatic
        fun toggleSelected(view: AppCompatImageView) {
            // Each tap inverts whatever state the image currently holds.
            view.isSelected = view.isSelected.not()
        }

        // Passes the check state to the callback, then closes the dialog (the confirm button's
        // click, as [o.TradeLogClickListener] hands it on)
        @JvmStatic
        fun confirmSelection(dialog: CalculateTradeLogDialog, view: AppCompatImageView) {
            dialog.submitCallback?.invoke(view.isSelected)
            dialog.dismiss()
        }
    }
}
