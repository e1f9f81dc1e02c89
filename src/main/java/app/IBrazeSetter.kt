/*
 * Callback that stores a picker's chosen Selection in secondarySelection, replacing any earlier
 * value.
 */
package app

class IBrazeSetter(private val task: HostFragment) : Function1<Selection, Unit> {
    override fun invoke(selection: Selection) {
        setIBraze(selection)
    }

    fun setIBraze(selection: Selection) {
        HostFragment.getViewModel(task).secondarySelection.value = selection
    }
}
