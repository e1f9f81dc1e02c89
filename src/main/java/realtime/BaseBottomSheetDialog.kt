package realtime

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet drawn from its data-bound layout that says whether a touch outside cancels it
 * and hears when it is dragged down to its collapsed state. It is on the Hilt-style base of
 * [BaseBottomSheetFragment], so the component fills its screens' members when they attach.
 */
abstract class BaseBottomSheetDialog<VB : ViewDataBinding> : o.HiltRealtimeBottomSheetFragment<VB>() {

    /** Whether a touch outside the sheet cancels it. */
    open val isCancelableOnTouchOutside: Boolean
        get() = true

    override val isDismissibleOnTouchOutside: Boolean
        get() = isCancelableOnTouchOutside

    /** Called each time the sheet settles in its collapsed state. */
    open fun onSheetCollapsed() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) onSheetCollapsed()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return dialog
    }
}
