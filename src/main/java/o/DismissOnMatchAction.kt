/*
 * Click action for one dialog option: it saves and publishes the option's value only when that
 * value differs from the stored one, then always dismisses the dialog.
 */
package o

internal class DismissOnMatchAction(
    private val info: SelectionOption,
    private val dialog: SelectionDialog
) : () -> Unit {
    override fun invoke() {
        applySelection()
    }

    fun applySelection() {
        if (info.value != PreferenceHolder.getPreferences().getSelectedValue()) {
            PreferenceHolder.getPreferences().setSelectedValue(info.value)
            PreferenceHolder.getPreferences().save()
            ChangeNotifier.publish(PlatformTextInputSession.isCompatVectorFromResourcesEnabled)
        }
        dialog.dismiss()
    }
}
