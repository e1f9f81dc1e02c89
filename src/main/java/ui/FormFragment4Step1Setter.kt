/*
 * Picker callback that stores the chosen option as the list selection and then calls
 * onSelectionChanged, after the value is set.
 */
package ui

import kotlin.jvm.internal.Lambda

class FormFragment4Step1Setter(private val owner: FormFragment): Lambda<Unit>(1), Function1<PickerOption, Unit> {
    override fun invoke(value: PickerOption) {
        FormFragment.getViewModel(owner).listSelection.value = value
        FormFragment.onSelectionChanged(owner)
    }
}
