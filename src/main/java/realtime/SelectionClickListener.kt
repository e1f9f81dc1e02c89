package realtime

import android.app.Dialog
import android.view.View

/**
 * Click on one entry of a selection dialog: hands the entry to the callback, then closes the dialog.
 */
class SelectionClickListener(
    private val function: (String) -> Unit,
    private val value: String,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        function(value)
        dialog.dismiss()
    }
}
