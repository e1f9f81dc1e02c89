/*
 * No-argument callback that dismisses the OptionsDialog it was built with.
 */
package o

import app.OptionsDialog

internal class DismissOwnerAction(internal val owner: OptionsDialog) : () -> Unit {

    override fun invoke() {
        dismissOwner()
    }

    fun dismissOwner() {
        owner.dismiss()
    }
}
