/*
 * Invalid-link dialog listener: confirm finishes the activity, and cancel leaves it open.
 */
package o

import common.ConfirmDialog

class FinishDialogCallback(private val activity: DeepLinkActivity) :
    ConfirmDialog.Listener {

    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
    }
}
