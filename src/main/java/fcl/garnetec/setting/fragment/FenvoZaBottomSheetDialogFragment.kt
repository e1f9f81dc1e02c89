/*
 * Base for the app's bottom sheet dialogs. It applies a shared theme and, once the view exists,
 * opens the sheet fully expanded with skipCollapsed set, so dragging it down hides it rather than
 * leaving it half open.
 */
package fcl.garnetec.setting.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fcl.garnetec.R

abstract class FenvoZaBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.FenvoZaBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }
}
