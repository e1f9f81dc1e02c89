/*
 * Picker callback that stores the chosen option as the wheel selection and then calls
 * onSelectionChanged, after the value is set.
 */
package ui

import kotlin.jvm.internal.Lambda

class FormFragment4Step5Setter(private val owner: FormFragment): Lambda<Unit>(1), Function1<PickerOption, Unit> {
    override fun invoke(value: PickerOption) {
        FormFragment.getViewModel(owner).wheelSelection.value = value
        FormFragment.onSelectionChanged(owner)
    }
}
