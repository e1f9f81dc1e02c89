/*
 * Reports each value a PickerDialog hands back, paired with the shared state, through the same
 * ScreenActions.reportState call that DialogOpener makes with null.
 */
package ui

import androidx.compose.runtime.MutableState

internal class DialogResultHandler(
    private val state: MutableState<Reusable?>
) : (Reusable) -> Unit {
    override fun invoke(p1: Reusable) {
        onResult(p1)
    }

    fun onResult(reusable: Reusable) {
        ScreenActions.reportState(arrayOf<Any?>(state, reusable), 38609311, -38609311, System.currentTimeMillis().toInt())
    }
}
