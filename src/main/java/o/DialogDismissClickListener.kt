package o

import android.app.Dialog
import android.view.View

/** Click listener that passes the value to the callback and then dismisses the dialog.  */
class DialogDismissClickListener : View.OnClickListener {
    @JvmField
    val onSelect: (String) -> Unit
    @JvmField
    val breached: String
    @JvmField
    val dialog: SelectionDialog

    constructor(onSelect: (String) -> Unit, breached: String, dialog: SelectionDialog) {
        this.onSelect = onSelect
        this.breached = breached
        this.dialog = dialog
    }

    override fun onClick(v: View) {
        val dialog: Dialog = this.dialog
        onSelect(breached)
        dialog.dismiss()
    }
}
