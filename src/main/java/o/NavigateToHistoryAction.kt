/*
 * Records a HISTORY navigation for the current item's sid with the flag false, then navigates to
 * the history destination. The record precedes navigation, and a null currentItem() throws
 * NullPointerException before either.
 */
package o

import androidx.navigation.fragment.findNavController

/**
 * Navigation action for opening the order history page.
 */
class NavigateToHistoryAction(private val volume: TradeFragment) : () -> Unit {
    override fun invoke() {
        navigateToHistory()
    }

    private fun navigateToHistory() {
        val navigationActivityProvider = TradeFragment.navigator(volume)
        val sid = TradeFragment.tradeState(volume).currentItem()!!.sid()

        navigationActivityProvider.setNavigation(
            sid,
            NavigationEvent.Mode.HISTORY,
            false
        )

        volume.findNavController().navigateSafely(
            TradeFragmentDirections.actionHistory()
        )
    }
}
