/*
 * When invoked, asks the fragment's navigator to navigate.
 */
package o

class NavigateAwayAction(private val fragment: FlowFragment) : () -> Unit {
    override fun invoke() {
        FlowFragment.getNavigator(fragment).navigate()
    }
}
