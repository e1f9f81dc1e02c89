/*
 * Closes the entry picker dialog when invoked as a callback.
 */
package o

internal class DismissSyncAction(private val dialog: EntryPickerDialog) : Function0<Unit> {
    override fun invoke() {
        dismissDialog()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
