/*
 * Tracks a dialog-open event, then shows a SimpleTradeDialogFragment in the fragment's child
 * FragmentManager, built from viewModelLazy's value, the controller's trade data and a
 * ControllerDismissAction. Tracking still happens when tradeData() is null and the !! then throws.
 */
package o

/**
 * Opens the trade dialog for the controller's current data.
 */
class TradeDialogLauncher(private val volume: TradeFragment) : () -> Unit {
    override fun invoke() {
        launch()
    }

    private fun launch() {
        EventTracker.tracker().track(
            TrackingScreen.SIMPLE_TRADE,
            TrackingCategory.TRADE,
            TrackingAction.OPEN_DIALOG
        )

        val fragment = volume.viewModelLazy.value
        val controller = volume.controller

        val data = controller.tradeData()!!
        SimpleTradeDialogFragment(fragment, data, ControllerDismissAction(volume), NoOpAction)
            .show(volume.childFragmentManager, null)
    }
}
