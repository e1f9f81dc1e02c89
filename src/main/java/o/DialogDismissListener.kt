/*
 * Dismisses the held dialog whenever a view using this listener is clicked.
 */
package o

import android.view.View

class DialogDismissListener(
	val dialog: ClosableDialog
): View.OnClickListener {
	/**
	 * The clicked view is ignored and may be null.
	 */
	override fun onClick(view: View?) {
		dialog.dismiss()
	}
}
