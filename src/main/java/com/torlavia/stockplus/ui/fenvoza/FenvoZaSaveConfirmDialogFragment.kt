/*
 * Shows a draggable, dismissible bottom sheet with close, confirm and cancel buttons. Confirm and
 * cancel pass true or false to the callback given to newInstance. Close and the back button only
 * dismiss, so the callback is never called for them. Each button handler dismisses the sheet and
 * then logs one tracker event. Confirm and cancel clicks reach their private handlers through
 * listener objects that call the companion's static functions.
 */
package com.torlavia.stockplus.ui.fenvoza

import com.torlavia.stockplus.R
import javax.inject.Inject
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment as BaseBindingDialogFragment
import databinding.DialogBottomSheetFenvoZaSaveConfirmBinding as FenvoZaSaveConfirmBinding
import o.AmplitudeTracker as FenvoZaTracker

class FenvoZaSaveConfirmDialogFragment :
    o.HiltByTypeBottomSheetDialogFragment<FenvoZaSaveConfirmBinding>() {

    /**
     * Used only inside the click handlers, so injection must finish before any button can be
     * clicked, or reading it throws.
     */
    @Inject
    lateinit var amplitudeTracker: FenvoZaTracker

    // Receives true when the user confirms, false when the user cancels.
    private var callback: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_bottom_sheet_chart_setting_save_confirm

    override val dismissible: Boolean = true

    override val draggable: Boolean = true

    override fun initViewDataBinding() {}

    override fun initViews() {
        binding.closeButton.setOnClickListener { onCloseClicked() }
        // These listeners call onSaveClick and handleClick below, because the handlers they reach
        // are private.
        binding.confirmButton.setOnClickListener(o.SaveConfirmClickListener(this))
        binding.cancelButton.setOnClickListener(o.Date1(this))
    }

    /**
     * Leaves the callback uncalled, so the caller gets neither true nor false.
     */
    private fun onCloseClicked() {
        dismiss()
        amplitudeTracker.trackEvent(
            "\ub2eb\uae30_\ud074\ub9ad",
            "\ucc28\ud2b8\uc124\uc815",
            "\ubcc0\uacbd\ub41c\uc124\uc815\uac12\uc124\uc815\ud558\uae30_\ubc14\ud140\uc2dc\ud2b8",
            "\ub2eb\uae30"
        )
    }

    private fun onConfirmClicked() {
        // Invoked before dismiss, so the caller gets the answer while the sheet is still showing.
        callback?.invoke(true)
        dismiss()
        amplitudeTracker.trackEvent(
            "\ud655\uc778_\ud074\ub9ad",
            "\ucc28\ud2b8\uc124\uc815",
            "\ubcc0\uacbd\ub41c\uc124\uc815\uac12\uc124\uc815\ud558\uae30_\ubc14\ud140\uc2dc\ud2b8",
            "\uc124\uc815\ud558\uae30"
        )
    }

    private fun onCancelClicked() {
        callback?.invoke(false)
        dismiss()
        amplitudeTracker.trackEvent(
            "\ub2eb\uae30_\ud074\ub9ad",
            "\ucc28\ud2b8\uc124\uc815",
            "\ubcc0\uacbd\ub41c\uc124\uc815\uac12\uc124\uc815\ud558\uae30_\ubc14\ud140\uc2dc\ud2b8",
            "\ucde8\uc18c"
        )
    }

    /**
     * Back acts like the close button and also leaves the callback uncalled.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    companion object {
        /** The confirm (save) button's click, as [o.SaveConfirmClickListener] hands it on. */
        @JvmStatic
        fun onSaveClick(fragment: FenvoZaSaveConfirmDialogFragment) {
            fragment.onConfirmClicked()
        }

        /** The cancel button's click, as [o.Date1] hands it on. */
        @JvmStatic
        fun handleClick(fragment: FenvoZaSaveConfirmDialogFragment) {
            fragment.onCancelClicked()
        }

        /**
         * The callback is not put in fragment arguments, only assigned to the new instance.
         */
        fun newInstance(callback: (isConfirmed: Boolean) -> Unit): FenvoZaSaveConfirmDialogFragment {
            return FenvoZaSaveConfirmDialogFragment().apply {
                this.callback = callback
            }
        }
    }
}
