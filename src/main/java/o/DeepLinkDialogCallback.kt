/*
 * Retry-limit dialog listener: confirm requests authorization again for the activity's stored
 * code, and cancel finishes the activity.
 */
package o

import common.ConfirmDialog

class DeepLinkDialogCallback(private val activity: DeepLinkActivity) :
    ConfirmDialog.Listener {

    override fun onConfirm() {
        AuthModule.linkAuthClient().requestAuth(activity.stringsSchemeLink, activity)
    }

    override fun onCancel() {
        activity.finish()
    }
}
