/*
 * Forwards each field input with the fixed step to the view model; its FieldSubmitListener copies
 * the text into firstName on result.
 */
package o

import kotlin.jvm.internal.Lambda

class FieldChangeHandler(
    private val realtime: Realtime,
    private val step: FormStep,
) : Lambda<Unit>(1), (FieldInput) -> Unit {
    override fun invoke(field: FieldInput) {
        realtime.viewModel().submitField(
            field,
            step,
            listener = FieldSubmitListener(realtime, field),
        )
    }
}
