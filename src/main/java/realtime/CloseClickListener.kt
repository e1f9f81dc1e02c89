package realtime

import android.view.View
import androidx.fragment.app.DialogFragment

/** The close button of a bottom sheet or dialog: a tap dismisses it. */
class CloseClickListener(private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismiss()
    }
}
