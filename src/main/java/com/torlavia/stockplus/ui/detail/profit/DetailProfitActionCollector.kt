/*
 * Routes profit events from the view model to the fragment. A buy-input request opens the input
 * screen in buy mode, and a refresh calls authToken on the fragment's view model; every other
 * event is ignored.
 */
package com.torlavia.stockplus.ui.detail.profit

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class DetailProfitActionCollector<T>(
    private val fragment: DetailProfitFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is checked at run time, so a value that is not a ProfitEvent throws
        // ClassCastException instead of reaching the else branch.
        when (value as DetailViewModel.ProfitEvent) {
            DetailViewModel.ProfitEvent.OpenBuyInput -> {
                fragment.getMode(ProfitInputActivity.Mode.Buy)
            }
            DetailViewModel.ProfitEvent.Refresh -> {
                fragment.viewModel.authToken(false, 3)
            }
            else -> Unit
        }
    }
}
