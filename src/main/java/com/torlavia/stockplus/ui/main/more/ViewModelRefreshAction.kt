/*
 * This click action gets the MoreViewModel through MoreFragment.dispatch. It then forwards the
 * target of the visible floating button to the view model's floatingButtonHandler.
 */
package com.torlavia.stockplus.ui.main.more

internal class ViewModelRefreshAction(
    private val fragment: MoreFragment,
    private val floatingButtonState: MoreViewModel.FloatingButtonState
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = MoreFragment.dispatch(
            arrayOf<Any?>(fragment),
            -1296036865,
            1296036865,
            System.currentTimeMillis().toInt()
        ) as MoreViewModel
        // Requires a Visible state, because any other FloatingButtonState makes this cast throw
        // ClassCastException.
        val target = (floatingButtonState as MoreViewModel.FloatingButtonState.Visible).target
        viewModel.floatingButtonHandler.handle(target)
    }
}
