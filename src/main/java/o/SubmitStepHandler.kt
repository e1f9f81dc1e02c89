/*
 * Forwards each field input with the fixed step to the view model; its SubmitFieldListener copies
 * the text into title on result.
 */
package o

import kotlin.jvm.internal.Lambda

class SubmitStepHandler(
    private val realtime: Realtime,
    private val step: FormStep,
) : Lambda<Unit>(1), (FieldInput) -> Unit {
    override fun invoke(field: FieldInput) {
        realtime.viewModel().submitField(
            field,
            step,
            listener = SubmitFieldListener(realtime, field),
        )
    }
}
