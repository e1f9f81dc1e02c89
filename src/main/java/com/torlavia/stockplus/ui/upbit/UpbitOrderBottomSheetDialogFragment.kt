/*
 * Shows a Compose order sheet inside a bottom sheet dialog with no scrim. One state flag drives
 * the sheet's checked row, and confirming hands that flag to the submit callback and then
 * dismisses the sheet. A show listener is set when the dialog is created, and setupBottomSheet,
 * reached through onDialogShown, pins the sheet at a fixed collapsed height that cannot be hidden.
 */
package com.torlavia.stockplus.ui.upbit

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torlavia.stockplus.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import o.Dimens as DimenUtil
import common.FragmentComposeViewBinding
import o.UpbitOrderSheet

class UpbitOrderBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    override fun getLayoutResId() = R.layout.fragment_compose_view

    /**
     * This is Compose state, so each toggle recomposes the sheet. It is a plain field, so a
     * recreated fragment starts again at false.
     */
    private val isExpanded = mutableStateOf(false)
    /**
     * It stays null unless a caller sets it; confirming then only dismisses the sheet.
     */
    var submitCallback: ((Boolean) -> Unit)? = null

    /** Sets what the sheet's confirm hands the checked state to (UpbitLauncher sets it). */
    @JvmName("onSubmit")
    fun setSubmitCallback(callback: (Boolean) -> Unit) {
        submitCallback = callback
    }

    override fun isScrimVisible(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is configured from the show listener, so it runs only once the dialog has been
        // shown.
        dialog.setOnShowListener(o.OrderSheetShowListener(this))
        return dialog
    }

    override fun setIconSize() { }

    override fun initViewDataBinding() {
        binding.composeView.apply {
            // The composition is disposed together with the fragment's view lifecycle, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UpbitOrderSheet(
                    checked = isExpanded.value,
                    onRowClick = { isExpanded.value = !isExpanded.value },
                    onConfirmClick = {
                        submitCallback?.invoke(isExpanded.value)
                        dismiss()
                    },
                )
            }
        }
    }

    companion object {
        fun newInstance(): UpbitOrderBottomSheetDialogFragment =
            UpbitOrderBottomSheetDialogFragment()

        /** The dialog's show, as [o.OrderSheetShowListener] hands it on. */
        @JvmStatic
        fun onDialogShown(fragment: UpbitOrderBottomSheetDialogFragment) = setupBottomSheet(fragment)

        // Pins the sheet to a fixed collapsed height that cannot be hidden.
        fun setupBottomSheet(fragment: UpbitOrderBottomSheetDialogFragment) {
            val peekHeightDp = 262f
            val peekPx = DimenUtil.dpToPx(peekHeightDp)

            // The safe cast gives null when there is no dialog or it is not a BottomSheetDialog,
            // and then nothing is configured.
            val bottomSheet = fragment.dialog
                ?.let { it as? BottomSheetDialog }
                ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                with(BottomSheetBehavior.from(sheet)) {
                    peekHeight = peekPx
                    // Hiding is turned off, so the sheet cannot be dragged away and stays at the
                    // collapsed state set just below.
                    skipCollapsed = false
                    isHideable = false
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // Setting the view height to the same pixel value as the peek makes the collapsed
                // and full sizes match, so dragging up cannot enlarge the sheet.
                sheet.layoutParams.height = peekPx
            }
        }
    }
}
