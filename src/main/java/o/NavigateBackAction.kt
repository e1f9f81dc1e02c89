/*
 * Records a CLOSE navigation event for the sid of the trade state's current item, then navigates
 * back through the fragment's NavController. The record is made before navigating, and a null
 * currentItem() makes the !! throw NullPointerException before either step.
 */
package o

import androidx.navigation.fragment.findNavController

/**
 * Navigation action that reports the close event and follows the back direction.
 */
class NavigateBackAction(private val volume: TradeFragment) : () -> Unit {
    override fun invoke() {
        navigateBack()
    }

    private fun navigateBack() {
        val navigationActivityProvider = TradeFragment.navigator(volume)
        val tradeDataState = TradeFragment.tradeState(volume).currentItem()!!

        navigationActivityProvider.setNavigation(
            tradeDataState.sid(),
            NavigationEvent.Mode.CLOSE,
            false
        )

        volume.findNavController().navigateSafely(
            TradeFragmentDirections.actionBack()
        )
    }
}
