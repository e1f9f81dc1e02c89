/*
 * Records an OPEN navigation with the flag false for the current item's sid, then navigates to
 * settings; the detail action uses the same mode with the flag true. A null currentItem() throws
 * NullPointerException first.
 */
package o

import androidx.navigation.fragment.findNavController

/**
 * Navigation action for opening the settings page.
 */
class NavigateToSettingsAction(private val volume: TradeFragment) : () -> Unit {
    override fun invoke() {
        navigateToSettings()
    }

    private fun navigateToSettings() {
        val navigationActivityProvider = TradeFragment.navigator(volume)
        val sid = TradeFragment.tradeState(volume).currentItem()!!.sid()

        navigationActivityProvider.setNavigation(
            sid,
            NavigationEvent.Mode.OPEN,
            false
        )

        volume.findNavController().navigateSafely(
            TradeFragmentDirections.actionSettings()
        )
    }
}
