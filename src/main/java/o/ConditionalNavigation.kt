/*
 * Exit callback that checks a shared boolean flag each time it runs: if set, it pops the back
 * stack and reports flow closure; if not, it passes the navigator's exit target and the action to
 * the fragment's exit handling.
 */
package o

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Ref

internal class ConditionalNavigation(
    private val flag: Ref.BooleanRef,
    private val fragment: FlowFragment,
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (flag.element) {
            fragment.findNavController().popBackStack()
            EventReporter.report(ReportedEvent.FLOW_CLOSED)
        } else {
            FlowFragment.handleExit(fragment, FlowFragment.getNavigator(fragment).exitTarget(), action)
        }
    }
}
