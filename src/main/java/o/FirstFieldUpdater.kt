/*
 * Text-change callback that stores each new value in firstField, then tells the fragment through
 * onValuesChanged.
 */
package o

internal class FirstFieldUpdater(
    private val listener: FormFragment,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val fields = FormFragment.getFormState(listener)
        fields.firstField.setValue(value)
        FormFragment.onValuesChanged(listener)
    }
}
