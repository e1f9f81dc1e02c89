/*
 * Text-change callback that stores each new value in secondField, then tells the fragment through
 * onValuesChanged.
 */
package o

internal class SecondFieldUpdater(
    private val listener: FormFragment,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val fields = FormFragment.getFormState(listener)
        fields.secondField.setValue(value)
        FormFragment.onValuesChanged(listener)
    }
}
