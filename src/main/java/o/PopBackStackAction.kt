/*
 * Pops the fragment's back stack, then runs the fragment's exit hook.
 */
package o

import androidx.navigation.fragment.findNavController

class PopBackStackAction(private val fragment: FlowFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
        FlowFragment.onExit()
    }
}
