package o

import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.ui.bottomsheet.OneButtonBottomSheetDialogFragment

/**
 * The help sheet of a theme list: its title and description over one confirm button, as a
 * OneButtonBottomSheetDialogFragment.
 */
object ThemeHelpDialog {
    @JvmStatic
    fun newInstance(title: String, description: String): DialogFragment =
        OneButtonBottomSheetDialogFragment.newInstance(title, description, "확인")
}
