/*
 * Action that clears the range start, passes a range picker capped by the current RangeConfig
 * maximum to the dispatcher, and then shows the fragment's picker dialog.
 */
package ui

import kotlin.jvm.internal.Lambda

class FormFragment4Step2(private val owner: FormFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        execute()
    }

    fun execute() {
        val state = FormFragment.getViewModel(owner)

        // This is cleared first, so the field stays null until FormFragment4Step2Setter stores a
        // pick; the cap is read fresh on each run.
        state.rangeStartSelection.value = null

        // passes the owner and the new picker dialog to the dispatcher
        MethodDispatcher.dispatch(arrayOfNulls<Any?>(2).apply {
            this[0] = owner
            set(1, PickerDialog.newInstance(
                type = PickerType.RANGE,
                maxValue = RangeConfig.current().maxValue,
                onSelected = FormFragment4Step2Setter(owner)
            ))
        }, 645606568, -645606568, System.identityHashCode(owner))

        owner.pickerDialog?.run {
            show(owner.childFragmentManager)
        }
    }
}
