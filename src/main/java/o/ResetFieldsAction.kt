/*
 * Resets the form for a selected index by setting agreed, emptying the four text fields, then
 * validating locally and through the view model.
 */
package o

import kotlin.jvm.internal.Lambda

class ResetFieldsAction(
    private val realtime: Realtime,
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(index: Int) {
        // Only index 0 sets agreed to true; any other value, including a negative one, sets it to
        // false.
        if (index == 0) {
            Realtime.formState(realtime).agreed.value = true
        } else {
            Realtime.formState(realtime).agreed.value = false
        }
        Realtime.formState(realtime).lastName.value = ""
        Realtime.formState(realtime).email.value = ""
        Realtime.formState(realtime).firstName.value = ""
        Realtime.formState(realtime).title.value = ""
        Realtime.validateForm(realtime)
        realtime.viewModel().validate()
    }
}
