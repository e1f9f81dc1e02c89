/*
 * Used as a no-argument callback, it reports the shared state paired with null, then shows a
 * PickerDialog whose dismiss listener is a DialogResultHandler holding the same state.
 */
package ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager

internal class DialogOpener(
    private val context: Context,
    private val state: MutableState<Reusable?>
) : () -> Unit {
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        // The second slot is null here; DialogResultHandler makes this same call later with the
        // picked value in that slot.
        ScreenActions.reportState(arrayOf<Any?>(state, null), 38609311, -38609311, System.currentTimeMillis().toInt())
        PickerDialog
            .newInstance(
                DialogConfig.DEFAULT,
                onDismissListener = DialogResultHandler(state)
            )
            .show(
                FragmentHelpers.fragmentManagerFor(arrayOf<Any?>(context), 1477412290, -1477412290, System.currentTimeMillis().toInt()) as FragmentManager,
                null
            )
    }
}
