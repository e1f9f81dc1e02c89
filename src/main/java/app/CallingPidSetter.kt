/*
 * Callback that stores a picker's chosen Selection in primarySelection, replacing any earlier
 * value.
 */
package app

class CallingPidSetter(private val task: HostFragment) : Function1<Selection, Unit> {
    override fun invoke(selection: Selection) {
        setCallingPid(selection)
    }

    fun setCallingPid(selection: Selection) {
        HostFragment.getViewModel(task).primarySelection.value = selection
    }
}
