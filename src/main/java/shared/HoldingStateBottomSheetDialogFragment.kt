package shared

import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.ui.bottomsheet.OneButtonBottomSheetDialogFragment

/**
 * The holding-state help sheet of a holding group: its title and description over one confirm
 * button, as a OneButtonBottomSheetDialogFragment.
 */
object HoldingStateBottomSheetDialogFragment {
    @JvmStatic
    fun newInstance(title: String, description: String): DialogFragment =
        OneButtonBottomSheetDialogFragment.newInstance(title, description, "확인")
}
