/*
 * Shows a loading dialog in the fragment's child fragment manager when given true and dismisses it
 * when given false, so a loading flag can drive it directly.
 */
package o

import kotlin.jvm.internal.Lambda
import realtime.LoadingDialog

internal class ChildFragmentToggleHandler(private val variable: ControlsFragment) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) { onToggle(value) }

    fun onToggle(value: Boolean) {
        if (value) {
            val childFragmentManager = variable.childFragmentManager
            LoadingDialog.show(childFragmentManager)
        } else {
            val childFragmentManager = variable.childFragmentManager
            LoadingDialog.dismiss(childFragmentManager)
        }
    }
}
