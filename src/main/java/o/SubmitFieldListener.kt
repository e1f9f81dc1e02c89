/*
 * On any step result, copies the captured field's text into title and revalidates the form.
 */
package o

class SubmitFieldListener(
    private val realtime: Realtime,
    private val field: FieldInput,
) : StepListener {
    override fun onStepResult(step: FormStep, remainingAttempts: Int) {
        Realtime.formState(realtime).title.value = field.text()
        Realtime.validateForm(realtime)
    }
}
