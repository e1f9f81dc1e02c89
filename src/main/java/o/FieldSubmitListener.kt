/*
 * On any step result, copies the captured field's text into firstName and revalidates the form.
 */
package o

class FieldSubmitListener(
    private val realtime: Realtime,
    private val field: FieldInput,
) : StepListener {
    override fun onStepResult(step: FormStep, remainingAttempts: Int) {
        Realtime.formState(realtime).firstName.value = field.text()
        Realtime.validateForm(realtime)
    }
}
