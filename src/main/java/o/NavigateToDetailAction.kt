/*
 * Records an OPEN navigation for the current item's sid with the flag set to true, then navigates
 * to the detail destination. A null currentItem() makes the !! throw NullPointerException before
 * anything is recorded.
 */
package o

import androidx.navigation.fragment.findNavController

/**
 * Navigation action for opening the trade detail view.
 */
class NavigateToDetailAction(private val volume: TradeFragment) : () -> Unit {
    override fun invoke() {
        navigateToDetail()
    }

    private fun navigateToDetail() {
        val navigationActivityProvider = TradeFragment.navigator(volume)
        val sid = TradeFragment.tradeState(volume).currentItem()!!.sid()

        navigationActivityProvider.setNavigation(
            sid,
            NavigationEvent.Mode.OPEN,
            true
        )

        volume.findNavController().navigateSafely(
            TradeFragmentDirections.actionDetail()
        )
    }
}
