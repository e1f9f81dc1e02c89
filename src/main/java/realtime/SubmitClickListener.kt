package realtime

import android.view.View
import com.torlavia.stockplus.ui.bottomsheet.OneButtonBottomSheetDialogFragment

/** The one-button sheet's button: runs the sheet's callback, then dismisses it. */
class SubmitClickListener(private val fragment: OneButtonBottomSheetDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        OneButtonBottomSheetDialogFragment.onButtonClicked(fragment)
    }
}
