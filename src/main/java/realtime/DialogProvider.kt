package realtime

import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.ui.bottomsheet.OneButtonBottomSheetDialogFragment

/** The screens' information dialogs. */
object DialogProvider {
    /** An information sheet: [title] and [message] over one confirm button. */
    fun create(title: String, message: String): DialogFragment =
        OneButtonBottomSheetDialogFragment.newInstance(title, message, "확인")
}
