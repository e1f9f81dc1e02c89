/*
 * Action that clears the grid selection, passes a grid picker with fixed bounds and step to the
 * dispatcher, and then shows the fragment's picker dialog.
 */
package ui

import kotlin.jvm.internal.Lambda

class FormFragment4Step4(private val owner: FormFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        execute()
    }

    fun execute() {
        val state = FormFragment.getViewModel(owner)

        state.gridSelection.value = null

        // passes the owner and the new picker dialog to the dispatcher
        MethodDispatcher.dispatch(arrayOfNulls<Any?>(2).apply {
            this[0] = owner
            set(1, PickerDialog.newInstance(
                type = PickerType.GRID,
                minValue = 6,
                maxValue = 6,
                step = 4,
                onSelected = FormFragment4Step4Setter(owner)
            ))
        }, 645606568, -645606568, System.identityHashCode(owner))

        // Unlike the range pickers, these bounds are constants, not read from RangeConfig; nothing
        // is shown if pickerDialog is null.
        owner.pickerDialog?.run {
            show(owner.childFragmentManager)
        }
    }
}
