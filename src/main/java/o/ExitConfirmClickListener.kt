package o

import android.view.View

/**
 * Click on the exit dialog's confirm button: runs the dialog's confirm step.
 */
class ExitConfirmClickListener(private val onConfirm: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onConfirm()
    }
}
