package o

import android.view.View

/**
 * Click on the exit dialog's close button: runs the dialog's close step.
 */
class ExitCloseClickListener(private val onClose: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClose()
    }
}
