/*
 * Turns a route name and an argument into a navigation direction, then navigates through the
 * safe-navigation helper.
 */
package o

import androidx.navigation.fragment.findNavController

internal class NavigateToDestination(
    private val destination: String,
    private val fragment: FlowFragment,
    private val argument: String,
) : () -> Unit {

    override fun invoke() = navigate()

    private fun navigate() {
        NavigationHelper.navigateSafely(
            fragment.findNavController(),
            when {
                // The named routes are checked first, so the argument matters only when the
                // destination matches neither of them.
                destination == FlowRoutes.Route.First.routeName() -> {
                    FlowDirections.Companion.toFirst()
                }

                destination == FlowRoutes.Route.Second.routeName() -> {
                    FlowDirections.Companion.toSecond()
                }

                // A destination that matches neither route goes to the supported screen if the
                // route checker accepts the argument, and to the fallback otherwise.
                FlowFragment.getRouteChecker(fragment).isSupported(argument) -> {
                    FlowDirections.Companion.toSupported()
                }

                else -> FlowDirections.Companion.toFallback()
            },
        )
    }
}
