/*
 * Callback that attaches a received EmbeddedView to the owning OptionsDialog, then sets the
 * dialog's confirm action to an IconSizeUpdater over the same Boolean state.
 */
package o

import androidx.compose.runtime.MutableState

internal class DeeplinkPathHandler(
    internal val owner: OptionsDialog,
    internal val state: MutableState<Boolean>
) : (EmbeddedView) -> Unit {

    override fun invoke(view: EmbeddedView) {
        handlePath(view)
    }

    fun handlePath(view: EmbeddedView) {
        OptionsDialog.attachView(owner, view)
        OptionsDialog.setConfirmAction(owner, IconSizeUpdater(state))
    }
}
