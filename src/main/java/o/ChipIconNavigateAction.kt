/*
 * Invoking the action logs a navigate event, then copies the current icon's label into the
 * fragment's label view, then navigates to the id from ActionTarget.target.resolve().
 */
package o

import androidx.navigation.fragment.findNavController

class ChipIconNavigateAction(private val owner: SimpleTradeFragment) : () -> Unit {

    override fun invoke() {
        ChipIconNavigate(owner).navigate()
    }
}

class ChipIconNavigate(private val owner: SimpleTradeFragment) {

    fun navigate() {
        EventTracker.getLogger()
            .log(EventScreen.separatorState, EventCategory.navigate, EventAction.navigate)

        val size = SimpleTradeFragment.iconHolder(owner).currentIcon()
        // With no current icon or no label, the text is left as it was and navigation still runs.
        size?.label()?.let { label ->
            SimpleTradeFragment.iconLabel(owner).text = label
        }
        val nav = owner.findNavController()
        val actionId = ActionTarget.target.resolve()
        NavigationHelper.navigate(nav, actionId)
    }
}
