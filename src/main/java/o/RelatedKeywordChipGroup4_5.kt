/*
 * When invoked, dispatches a trade launch for the group's trade controller, passing the ORIGIN
 * option and an option chosen from the view model's selection state.
 */
package o

import com.torlavia.simpletrade.SimpleTradeController

internal class RelatedKeywordChipGroup4_5(private val group: RelatedKeywordChipGroup) : () -> Unit {
    override fun invoke() {
        launchTrade()
    }

    fun launchTrade() {
        val controller = group.tradeController
        val interest = TradeLaunchOption.ORIGIN
        // A selected view model maps to SELECTED; anything else maps to UNSELECTED.
        val newestReadyNewsIds = if (group.viewModel().isSelected()) {
            TradeLaunchOption.SELECTED
        } else {
            TradeLaunchOption.UNSELECTED
        }
        SimpleTradeController.dispatch(arrayOf(controller, interest, newestReadyNewsIds, true), -378512561, 378512561, System.identityHashCode(controller))
    }
}
