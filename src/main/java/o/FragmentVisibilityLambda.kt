/*
 * Shows or dismisses ProgressDialogFragment in the host fragment's child fragment manager,
 * depending on a Boolean flag.
 */
package o

import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Lambda

internal class FragmentVisibilityLambda(
    private val outer: HostFragment,
) : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) = toggleDialog(p1)

    fun toggleDialog(p1: Boolean?) {
        // A null flag makes the !! throw NullPointerException; true shows the dialog and false
        // dismisses it.
        if (p1!!) {
            val factory = ProgressDialogFragment.Companion
            val childFragmentManager: FragmentManager = outer.childFragmentManager
            factory.show(
                childFragmentManager,
            )
        } else {
            val factory = ProgressDialogFragment.Companion
            val childFragmentManager: FragmentManager = outer.childFragmentManager
            factory.dismiss(
                childFragmentManager,
            )
        }
    }
}
