/*
 * Failed-request dialog listener: confirm runs requestLinkResult again, and cancel finishes the
 * activity.
 */
package o

import common.ConfirmDialog

class RestartDialogCallback(private val activity: DeepLinkActivity) : ConfirmDialog.Listener {

    override fun onConfirm() {
        activity.requestLinkResult()
    }

    override fun onCancel() {
        activity.finish()
    }
}
