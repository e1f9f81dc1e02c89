/*
 * Opens a picker dialog whose choice CallingPidSetter writes to the view model's primary
 * selection. It hands the dialog to BaseFragment.dispatch, then shows task.activeDialog().
 */
package app
import o.BaseFragment

class CallingPidDialogAction(private val task: HostFragment) : Function0<Unit> {
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        val dialog = PickerDialog.newInstance(
            style = DialogStyle.STANDARD,
            title = task.getString(R.string.dialog_title),
            accentColor = ThemeProvider.current().accentColor(),
            onSelected = CallingPidSetter(task)
        )
        // Passes the fragment and the new dialog to the shared dispatcher.
        BaseFragment.dispatch(arrayOf<Any?>(task, dialog), 645606568, -645606568, System.identityHashCode(task))
        // Nothing is shown when activeDialog() returns null.
        task.activeDialog()?.show(task.childFragmentManager, null)
    }
}
