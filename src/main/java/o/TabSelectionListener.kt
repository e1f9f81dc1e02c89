/*
 * Handles an item pick by copying the label into the form selection and notifying the fragment,
 * then advancing focus and showing the keyboard.
 */
package o

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.RequestPushPermissionStep

internal class FormItemSelectedListener(
    private val listener: FormFragment,
    private val reusable: SelectableItem,
    private val manager: FocusManager?,
    private val controller: SoftwareKeyboardController?,
) : OnItemSelectedListener {
    /**
     * step and position are ignored; the stored label always comes from reusable.
     */
    override fun onItemSelected(step: RequestPushPermissionStep, position: Int) {
        val fields = FormFragment.getFormState(listener)
        fields.selection.setValue(reusable.label())
        FormFragment.onValuesChanged(listener)

        // After a short delay, move focus to the next field and show the keyboard.
        listener.viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycleScope, so destroying the view during the 100 ms wait
            // cancels it.
            delay(100)
            manager?.moveFocus(FocusDirection.Next)
            controller?.show()
        }
    }
}
