/*
 * Handles a detail click: it logs a navigation event, pushes the selected item's code into the
 * trade view model, then navigates to the detail destination.
 */
package o

import androidx.navigation.fragment.findNavController

internal class NavigateLambda(
    private val index: SimpleTradeFragment
) : () -> Unit {
    override fun invoke() {
        EventTracker.getInstance().logEvent(
            EventScreen.TRADE_DETAIL,
            EventCategory.NAVIGATE,
            EventAction.CLICK_DETAIL
        )

        val map = SimpleTradeFragment.getItemSelection(index).getSelectedItem()
        val code = map?.getCode()
        // With no selected item or a null code, the selection step is skipped but navigation still
        // happens.
        if (code != null) {
            SimpleTradeFragment.getTradeViewModel(index).selectCode(code)
        }

        val navController = index.findNavController()
        NavigationHelper.navigate(navController, SimpleTradeFragmentDirections.actionToDetail())
    }
}
