/*
 * Shows league information in a bottom sheet with confirm and close buttons, and reports whether
 * the user confirmed. Confirm sets the confirmed flag and then dismisses. Close, back press and
 * touching outside only dismiss. onDismiss passes the flag to the callback, and shortly after
 * setup the sheet is forced fully open.
 */
package com.torlavia.stockplus.ui.community.league

import android.content.DialogInterface
import android.widget.FrameLayout
import com.torlavia.stockplus.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import realtime.BaseBottomSheetFragment
import realtime.CloseClickListener
import realtime.ConfirmClickListener
import realtime.DefaultPreferences
import binding.DialogBottomSheetLeagueInfoBinding
import common.Injected
import common.MainHandler

class LeagueInfoBottomSheetDialogFragment : o.HiltRealtimeBottomSheetFragment<DialogBottomSheetLeagueInfoBinding>() {
    @Injected
    lateinit var defaultPref: DefaultPreferences

    /**
     * Only onConfirmClicked sets this, so any other way of dismissing leaves it false for the
     * callback.
     */
    @JvmField
    var confirmed = false
    /**
     * Called from onDismiss with the confirmed flag; if it is null, the result is dropped.
     */
    var callback: ((Boolean) -> Unit)? = null

    override val skipCollapsed: Boolean = false
    override val isDismissibleOnTouchOutside: Boolean = true
    override val layoutId: Int = R.layout.dialog_bottom_sheet_league_info

    companion object {
        fun newInstance(): LeagueInfoBottomSheetDialogFragment = LeagueInfoBottomSheetDialogFragment()

        // Click handlers invoked by the button listeners
        @JvmStatic
        fun onConfirmClicked(fragment: LeagueInfoBottomSheetDialogFragment) {
            // Must be set before dismiss, because onDismiss reads it when invoking the callback.
            fragment.confirmed = true
            fragment.dismiss()
        }

        @JvmStatic
        fun onCloseClicked(fragment: LeagueInfoBottomSheetDialogFragment) {
            fragment.dismiss()
        }
    }

    override fun setupViews() {
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        // Expand the sheet fully shortly after it is shown
        MainHandler.postDelayed(100L) {
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    override fun handleBackPressed(): Boolean {
        // Back press is consumed and treated like close, so the callback gets false unless confirm
        // already ran.
        dismiss()
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the superclass handles the dismissal.
        callback?.invoke(confirmed)
        super.onDismiss(dialog)
    }

    override fun onSheetReady() {}
}
