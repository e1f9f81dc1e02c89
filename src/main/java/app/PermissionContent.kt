package app

import android.app.Activity
import android.app.AlertDialog

/**
 * The permission dialog: its title and message, the button that goes on (asks for the
 * permissions, or opens the app's settings) and the one that gives up, and what each does.
 */
class PermissionContent(
    private val activity: Activity,
    val title: String,
    val message: String,
    val positiveText: String,
    val negativeText: String,
    val cancelable: Boolean,
    val action: PermissionAction,
) {
    /** What the dialog's two buttons do. */
    interface PermissionAction {
        fun onGranted()

        fun onDenied()
    }

    fun show(): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveText) { _, _ -> action.onGranted() }
        .setNegativeButton(negativeText) { _, _ -> action.onDenied() }
        .show()
}
